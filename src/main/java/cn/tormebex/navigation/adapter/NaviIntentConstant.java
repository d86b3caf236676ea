/*
 * Carries navigation endpoints between screens as a Serializable object holding start and end
 * coordinates, a city name, start and end place names, and an integer flag. Several constructors
 * fill different subsets and leave the other fields null. Readers must therefore allow for a
 * missing end point, city or name, depending on how the object was built. Getters and setters
 * cover the coordinates and names, and toString prints those five fields.
 */
package cn.tormebex.navigation.adapter;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

/**
 * 传递导航必备信息
 */
public class NaviIntentConstant implements Serializable {

    /**
     * Serializable only marks the class; serialising succeeds only if every non-null field's type
     * is itself serialisable.
     */
    private LatLonPoint start_poi_point;//起点经纬度
    private LatLonPoint end_poi_point;//终点经纬度
    private String city_name;
    private String start_name;
    private String end_name;

    private Integer flag;



    /**
     * Start-only form with a flag; the end point, city and end name stay null.
     */
    public NaviIntentConstant(LatLonPoint start_poi_point,String start_name,Integer flag) {
        this.start_poi_point = start_poi_point;
        this.start_name=start_name;
        this.flag=flag;
    }

    public NaviIntentConstant(LatLonPoint start_poi_point, LatLonPoint end_poi_point, String city_name, String start_name, String end_name, Integer flag) {
        this.start_poi_point = start_poi_point;
        this.end_poi_point = end_poi_point;
        this.city_name = city_name;
        this.start_name=start_name;
        this.end_name=end_name;
        this.flag=flag;
    }

    /**
     * Start point with city and flag; the end point and end name stay null.
     */
    public NaviIntentConstant(LatLonPoint start_poi_point,String city_name,String start_name,Integer flag) {
        this.start_poi_point = start_poi_point;
        this.city_name = city_name;
        this.start_name=start_name;
        this.flag=flag;
    }

    public LatLonPoint getStart_poi_point() {
        return start_poi_point;
    }

    public void setStart_poi_point(LatLonPoint start_poi_point) {
        this.start_poi_point = start_poi_point;
    }

    public LatLonPoint getEnd_poi_point() {
        return end_poi_point;
    }

    public void setEnd_poi_point(LatLonPoint end_poi_point) {
        this.end_poi_point = end_poi_point;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getStart_name() {
        return start_name;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public String getEnd_name() {
        return end_name;
    }

    public void setEnd_name(String end_name) {
        this.end_name = end_name;
    }

    /**
     * Only the start point is set; every other field stays null.
     */
    public NaviIntentConstant(LatLonPoint start_poi_point) {
        this.start_poi_point = start_poi_point;
    }

    public NaviIntentConstant(LatLonPoint start_poi_point, String start_name) {
        this.start_poi_point = start_poi_point;
        this.start_name=start_name;
    }

    /**
     * Full route form without a flag, so the flag stays null.
     */
    public NaviIntentConstant(LatLonPoint start_poi_point, LatLonPoint end_poi_point, String city_name, String start_name, String end_name) {
        this.start_poi_point = start_poi_point;
        this.end_poi_point = end_poi_point;
        this.city_name = city_name;
        this.start_name=start_name;
        this.end_name=end_name;
    }

    @Override
    public String toString() {
        // Field values are concatenated, so unset fields print as null.
        return "NaviIntentConstant{" +
                "start_poi_point=" + start_poi_point +
                ", end_poi_point=" + end_poi_point +
                ", city_name='" + city_name + '\'' +
                ", start_name='" + start_name + '\'' +
                ", end_name='" + end_name + '\'' +
                '}';
    }
}
