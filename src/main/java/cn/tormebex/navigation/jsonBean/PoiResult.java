/*
 * Stores one POI result with its coordinates kept in two parallel forms, doubles and strings, plus
 * a distance, an address, a search count and a direction. Each constructor fills one form only,
 * and the forms are never synced: setting the double latitude leaves the string one untouched, and
 * the other way round. The class is package-private, so only code in this package can use it; its
 * names and types match the public User_POI.
 */
package cn.tormebex.navigation.jsonBean;

class PoiResult {
    private String poi_name;
    private double d_poi_lat;
    private double d_poi_lng;
    private String s_poi_lat;
    private String s_poi_lng;
    private double d_poi_distance;
    /**
     * Only the six-argument constructor sets this; it has no setter, so otherwise it reads 0.
     */
    private int i_poi_searchtime;
    private String s_poi_address;
    private String s_poi_directions;//方向

    public PoiResult(String poi_name,double d_poi_lat,double d_poi_lng){
        this.poi_name=poi_name;
        this.d_poi_lat=d_poi_lat;
        this.d_poi_lng=d_poi_lng;
    }

    public PoiResult(String poi_name, double d_poi_lat, double d_poi_lng,double d_poi_distance,String s_poi_address){
        this.poi_name=poi_name;
        this.d_poi_lat=d_poi_lat;
        this.d_poi_lng=d_poi_lng;
        this.d_poi_distance=d_poi_distance;
        this.s_poi_address=s_poi_address;
    }

    public PoiResult(String poi_name, double d_poi_lat, double d_poi_lng,double d_poi_distance,String s_poi_address,int i_poi_searchtime){
        this.poi_name=poi_name;
        this.d_poi_lat=d_poi_lat;
        this.d_poi_lng=d_poi_lng;
        this.d_poi_distance=d_poi_distance;
        this.s_poi_address=s_poi_address;
        this.i_poi_searchtime=i_poi_searchtime;
    }

    /**
     * String form of the coordinates; the double fields stay 0.0, so getDPoiLat returns 0.0 for
     * objects built this way.
     */
    public PoiResult(String poi_name,String s_poi_lat, String s_poi_lng){
        this.poi_name=poi_name;
        this.s_poi_lat=s_poi_lat;
        this.s_poi_lng=s_poi_lng;
    }

    /**
     * Name, distance and direction, without coordinates.
     */
    public PoiResult(String poi_name,double d_poi_distance,String s_poi_directions){
        this.poi_name=poi_name;
        this.d_poi_distance=d_poi_distance;
        this.s_poi_directions=s_poi_directions;
    }

    public void setPoiName(String poi_name){
        this.poi_name=poi_name;
    }

    /**
     * setPoiLat and setPoiLng are overloaded: a double argument writes the double field and a
     * String argument writes the string field, so setPoiLat("31.2") changes only what getSPoiLat
     * returns.
     */
    public void setPoiLat(double d_poi_lat){
        this.d_poi_lat=d_poi_lat;
    }

    public void setPoiLng(double d_poi_lng){
        this.d_poi_lng=d_poi_lng;
    }

    public void setPoiLat(String s_poi_lat){
        this.s_poi_lat=s_poi_lat;
    }

    public void setPoiLng(String s_poi_lng){
        this.s_poi_lng=s_poi_lng;
    }

    /**
     * The parameter is a double and goes to d_poi_distance, the value getDPoisDistance returns.
     */
    public void setPoisDistance(double s_poi_distance){
        this.d_poi_distance=s_poi_distance;
    }
    public void setPoiDirections(String s_poi_directions){
        this.s_poi_directions=s_poi_directions;
    }

    public String getSPoiLat() {
        return s_poi_lat;
    }

    public String getSPoiLng() {
        return s_poi_lng;
    }


    public String getPoiName(){
        return poi_name;
    }

    public double getDPoiLat(){
        return d_poi_lat;
    }

    public double getDPoiLng(){
        return d_poi_lng;
    }

    public double getDPoisDistance(){
        return d_poi_distance;
    }

    public int getIPoiSearchTimes(){
        return i_poi_searchtime;
    }

    public String getSPoiAddress(){
        return s_poi_address;
    }

    public String getSPoiDirections(){
        return s_poi_directions;
    }

}
