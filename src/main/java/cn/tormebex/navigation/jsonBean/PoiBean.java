package cn.tormebex.navigation.jsonBean;

/**
 * Package-private, so only code in cn.tormebex.navigation.jsonBean can use it. The only
 * constructor needs all four values, and there is no no-argument form.
 */
class PoiBean {

    private String PoiName;
    private String PoiAddress;
    private double PoiLat;
    private double PoiLng;


    public PoiBean(String poiName, String poiAddress, double poiLat, double poiLng) {
        PoiName = poiName;
        PoiAddress = poiAddress;
        PoiLat = poiLat;
        PoiLng = poiLng;
    }


    public String getPoiName() {
        return PoiName;
    }

    public void setPoiName(String PoiName) {
        this.PoiName = PoiName;
    }

    public String getPoiAddress() {
        return PoiAddress;
    }

    public void setPoiAddress(String PoiAddress) {
        this.PoiAddress = PoiAddress;
    }

    public double getPoiLat() {
        return PoiLat;
    }

    public void setPoiLat(double PoiLat) {
        this.PoiLat = PoiLat;
    }

    public double getPoiLng() {
        return PoiLng;
    }

    public void setPoiLng(double PoiLng) {
        this.PoiLng = PoiLng;
    }

}
