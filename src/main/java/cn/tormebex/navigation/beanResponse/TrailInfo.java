/*
 * Holds a route name, an address and a latitude and longitude pair. The single constructor
 * requires all four values, and each can be replaced afterwards through its setter.
 */
package cn.tormebex.navigation.beanResponse;

public class TrailInfo {

    private String routeName;
    private String poiAddress;
    private double poiLat;
    private double poiLng;

    public TrailInfo(String routeName, String poiAddress, double poiLat, double poiLng) {
        this.routeName = routeName;
        this.poiAddress = poiAddress;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public double getPoiLat() {
        return poiLat;
    }

    public void setPoiLat(double poiLat) {
        this.poiLat = poiLat;
    }

    public double getPoiLng() {
        return poiLng;
    }

    public void setPoiLng(double poiLng) {
        this.poiLng = poiLng;
    }
}
