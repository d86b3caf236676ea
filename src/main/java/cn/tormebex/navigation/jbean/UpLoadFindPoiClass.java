/*
 * Carries the details of a found place to be uploaded for a user: a name and address, a point id,
 * and a coordinate pair. The constructor fills every field, and getter and setter pairs then read
 * or replace each one. Field names mirror the keys in the sample below, except user_name and
 * find_locate_poi_id, which the sample leaves out.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;

//上传包
public class UpLoadFindPoiClass implements Serializable {
    /**
     "find_locate_name":"xxx公园",
     "find_locate_address":"xxx市xxx县xxx乡xxx路xxx号",
     "find_locate_longitude":110,
     "find_locate_latitude":39
     */
    private String user_name;
    /**
     * Nothing checks for null: a null id, name or address passes through the constructor and
     * setters unchanged.
     */
    private String find_locate_poi_id;
    private String find_locate_name;
    private String find_locate_address;
    private double find_locate_latitude;
    private double find_locate_longitude;


    /**
     * Takes latitude before longitude, the reverse of the sample's key order, so a caller passing
     * (longitude, latitude) out of habit silently swaps the two doubles; neither value is
     * range-checked.
     */
    public UpLoadFindPoiClass(String user_name, String find_locate_poi_id, String find_locate_name, String find_locate_address, double find_locate_latitude, double find_locate_longitude) {
        this.user_name = user_name;
        this.find_locate_poi_id = find_locate_poi_id;
        this.find_locate_name = find_locate_name;
        this.find_locate_address = find_locate_address;
        this.find_locate_latitude = find_locate_latitude;
        this.find_locate_longitude = find_locate_longitude;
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
