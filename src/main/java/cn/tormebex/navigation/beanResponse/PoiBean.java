/*
 * Holds one point's name, address, latitude and longitude; the class is package-private and,
 * unlike the response beans beside it, not Serializable.
 */
package cn.tormebex.navigation.beanResponse;

/**
 * poi数据的实体类
 */

class PoiBean {
    private String PoiName;
    private String PoiAddress;
    private double PoiLat;
    private double PoiLng;

    /**
     * Takes latitude before longitude, and swapping the two double arguments still compiles; it is
     * the only constructor, so no instance can be made without all four values.
     */
    public PoiBean(String poiName, String poiAddress, double poiLat, double poiLng) {
        PoiName = poiName;
        PoiAddress = poiAddress;
        PoiLat = poiLat;
        PoiLng = poiLng;
    }

    public String getPoiName() {
        return PoiName;
    }

    public void setPoiName(String poiName) {
        PoiName = poiName;
    }

    public String getPoiAddress() {
        return PoiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        PoiAddress = poiAddress;
    }

    public double getPoiLat() {
        return PoiLat;
    }

    public void setPoiLat(double poiLat) {
        PoiLat = poiLat;
    }

    public double getPoiLng() {
        return PoiLng;
    }

    public void setPoiLng(double poiLng) {
        PoiLng = poiLng;
    }
}
