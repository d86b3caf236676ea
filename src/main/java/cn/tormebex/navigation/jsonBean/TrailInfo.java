/*
 * Holds one point on a named route: the route name, an address, a latitude and a longitude, set by
 * the single constructor and changeable through setters.
 */
package cn.tormebex.navigation.jsonBean;

public class TrailInfo {
    private String poiAddress;
    private double poiLat;
    private double poiLng;
    private String routeName;
    /**
     * The parameter order is route name, address, latitude, longitude, which differs from the
     * field order, so match arguments by name when calling.
     */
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
