/*
 * Holds one navigation error report: a user name, an int error type and a longitude/latitude pair,
 * set in one constructor call and exposed through getters and setters.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class NaviErrorClass implements Serializable{
    private String user_name;
    private int navi_error_type;
    private double navi_longitude;
    private double navi_lattitude;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getNavi_error_type() {
        return navi_error_type;
    }

    public void setNavi_error_type(int navi_error_type) {
        this.navi_error_type = navi_error_type;
    }

    public double getNavi_longitude() {
        return navi_longitude;
    }

    public void setNavi_longitude(double navi_longitude) {
        this.navi_longitude = navi_longitude;
    }

    public double getNavi_lattitude() {
        return navi_lattitude;
    }

    public void setNavi_lattitude(double navi_lattitude) {
        this.navi_lattitude = navi_lattitude;
    }

    /**
     * Arguments run longitude first, then latitude, which is the reverse of LocationShareUpClass
     * and PositionQueryClass. A point at latitude 30, longitude 120 is passed as (name, type, 120,
     * 30).
     */
    public NaviErrorClass(String user_name, int navi_error_type, double navi_longitude, double navi_lattitude) {
        this.user_name = user_name;
        this.navi_error_type = navi_error_type;
        this.navi_longitude = navi_longitude;
        this.navi_lattitude = navi_lattitude;
    }
}
