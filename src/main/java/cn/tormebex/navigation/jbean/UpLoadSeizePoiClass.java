/*
 * Carries a place the user occupies for upload: a name, an address, coordinates and a point id.
 * The constructor sets them, and getter and setter pairs then read or replace each one. Field
 * names follow the sample keys, plus user_name and occupy_poi_id, which the sample leaves out.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;

//上传包
public class UpLoadSeizePoiClass implements Serializable {
    /**
     "occupy_name":"xxx公园",
     "occupy_address":"xxx市xxx县xxx乡xxx路xxx号",
     "occupy_longitude":110,
     "occupy_latitude":39
     */
    private String user_name;
    private String occupy_name;
    private String occupy_address;
    private double occupy_longitude;
    private double occupy_latitude;
    private String occupy_poi_id;

    /**
     * Order is user, name, address, latitude, longitude, then the point id last, which differs
     * from the field order; for example (u, "park", "addr", 39, 110, id) stores latitude 39 and
     * longitude 110, matching the sample values.
     */
    public UpLoadSeizePoiClass(String user_name,String occupy_name, String occupy_address, double occupy_latitude,double occupy_longitude  ,String occupy_poi_id) {
        this.user_name = user_name;
        this.occupy_name = occupy_name;
        this.occupy_address = occupy_address;
        this.occupy_longitude = occupy_longitude;
        this.occupy_latitude = occupy_latitude;
        this.occupy_poi_id = occupy_poi_id;
    }

    public String getOccupy_poi_id() {
        return occupy_poi_id;
    }

    public void setOccupy_poi_id(String occupy_poi_id) {
        this.occupy_poi_id = occupy_poi_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getOccupy_name() {
        return occupy_name;
    }

    public void setOccupy_name(String occupy_name) {
        this.occupy_name = occupy_name;
    }

    public String getOccupy_address() {
        return occupy_address;
    }

    public void setOccupy_address(String occupy_address) {
        this.occupy_address = occupy_address;
    }

    public double getOccupy_longitude() {
        return occupy_longitude;
    }

    public void setOccupy_longitude(double occupy_longitude) {
        this.occupy_longitude = occupy_longitude;
    }

    public double getOccupy_latitude() {
        return occupy_latitude;
    }

    public void setOccupy_latitude(double occupy_latitude) {
        this.occupy_latitude = occupy_latitude;
    }
}
