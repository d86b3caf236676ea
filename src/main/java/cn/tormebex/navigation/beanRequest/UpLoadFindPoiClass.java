/*
 * Serializable holder for a found place: a user name, a place id, a name and an address, plus the
 * place's coordinates as doubles. The constructor sets all six fields, and each field has its own
 * getter and setter.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class UpLoadFindPoiClass implements Serializable{

    private String user_name;
    /**
     * Kept as a String, so leading zeros and non-digit characters are preserved exactly as given.
     */
    private String find_locate_poi_id;
    private String find_locate_name;
    private String find_locate_address;
    /**
     * Longitude is declared before latitude here, but the constructor takes latitude first.
     */
    private double find_locate_longitude;
    private double find_locate_latitude;

    /**
     * Takes latitude before longitude. Because both are plain doubles, the compiler cannot catch a
     * swap; for example, passing (..., 116.4, 39.9) stores 116.4 as the latitude.
     */
    public UpLoadFindPoiClass(String user_name, String find_locate_poi_id, String find_locate_name, String find_locate_address, double find_locate_latitude, double find_locate_longitude) {
        this.user_name = user_name;
        this.find_locate_poi_id = find_locate_poi_id;
        this.find_locate_name = find_locate_name;
        this.find_locate_address = find_locate_address;
        // Each value is assigned by name, so the parameter order differing from the field order
        // still puts each value in its matching field.
        this.find_locate_longitude = find_locate_longitude;
        this.find_locate_latitude = find_locate_latitude;
    }

    public String getFind_locate_poi_id() {
        return find_locate_poi_id;
    }

    public void setFind_locate_poi_id(String find_locate_poi_id) {
        this.find_locate_poi_id = find_locate_poi_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getFind_locate_name() {
        return find_locate_name;
    }

    public void setFind_locate_name(String find_locate_name) {
        this.find_locate_name = find_locate_name;
    }

    public String getFind_locate_address() {
        return find_locate_address;
    }

    public void setFind_locate_address(String find_locate_address) {
        this.find_locate_address = find_locate_address;
    }

    public double getFind_locate_longitude() {
        return find_locate_longitude;
    }

    public void setFind_locate_longitude(double find_locate_longitude) {
        this.find_locate_longitude = find_locate_longitude;
    }

    public double getFind_locate_latitude() {
        return find_locate_latitude;
    }

    public void setFind_locate_latitude(double find_locate_latitude) {
        this.find_locate_latitude = find_locate_latitude;
    }
}
