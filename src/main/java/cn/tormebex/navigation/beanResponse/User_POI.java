/*
 * Holds one place's data: its name, coordinates, distance, address, directions and a search count.
 * Latitude and longitude are kept twice, as doubles and as strings, and nothing converts between
 * the two forms. Each constructor fills only its own subset of fields. The rest keep Java
 * defaults: 0.0 or 0 for numbers and null for strings.
 */
package cn.tormebex.navigation.beanResponse;

/**
 * 地点类
 */

public class User_POI {
    private String poi_name;
    private double d_poi_lat;
    private double d_poi_lng;
    private double d_poi_distance;
    private String s_poi_address;

    private String s_poi_directions;
    private String s_poi_lat;
    private String s_poi_lng;
    /**
     * Package-private, and set only by the six-argument constructor. No setter exists, so it stays
     * 0 for objects built any other way.
     */
    int i_poi_searchtime;
public User_POI(String poi_name, double lat, double lng){
    this.poi_name = poi_name;
    this.d_poi_lat = lat;
    this.d_poi_lng = lng;
}
    /**
     * Address, like the search count, can only be set through a constructor, because no setter
     * exists for it.
     */
    public User_POI(String poi_name, double lat, double lng, double poi_distance, String s_poi_address){
        this.poi_name = poi_name;
        this.d_poi_lat = lat;
        this.d_poi_lng = lng;
        this.d_poi_distance = poi_distance;
        this.s_poi_address = s_poi_address;
    }
    public User_POI(String poi_name, double lat, double lng, double poi_distance, String s_poi_address,int i_poi_searchtime) {
        this.poi_name = poi_name;
        this.d_poi_lat = lat;
        this.d_poi_lng = lng;
        this.d_poi_distance = poi_distance;
        this.s_poi_address = s_poi_address;
        this.i_poi_searchtime = i_poi_searchtime;
    }
    /**
     * Fills only the string coordinates. getDPoiLat and getDPoiLng then return 0.0 for this
     * object.
     */
    public User_POI(String poi_name, String lat, String lng){
        this.poi_name = poi_name;
        this.s_poi_lat = lat;
        this.s_poi_lng = lng;
    }
    /**
     * Builds a direction entry that has no coordinates. Both coordinate forms stay unset, at 0.0
     * and null.
     */
    public User_POI(String poi_name, double poi_distance, String poi_nav_direction){
        this.poi_name = poi_name;
        this.d_poi_distance = poi_distance;
        this.s_poi_directions = poi_nav_direction;
    }

    public void setPoiName(String name){
        this.poi_name = name ;
    }
    public void setPoiLat(double lat){
        this.d_poi_lat = lat ;
    }
    public void setPoiLng(double lng){
        this.d_poi_lng = lng ;
    }
    /**
     * Overloaded by argument type: the String version writes s_poi_lat and leaves d_poi_lat
     * unchanged, so read it back with getSPoiLat.
     */
    public void setPoiLat(String s_poi_lat){
        this.s_poi_lat = s_poi_lat ;
    }
    public void setPoiLng(String s_poi_lng){
        this.s_poi_lng = s_poi_lng ;
    }
    public void setPoisDistance(double d) {
        this.d_poi_distance = d;
    }
    public void setPoiDirections(String nav){
        this.s_poi_directions = nav ;
    }

    public String getSPoiLat(){
        return s_poi_lat;
    }
    public String getSPoiLng(){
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
    public int getIPoiSearchTimes(){return i_poi_searchtime;}
    public String getSPoiAddress() {return s_poi_address;}
    public String getSPoiDirections(){return s_poi_directions;}


}
