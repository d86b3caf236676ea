/*
 * Describes a remembered route for upload: a route name, start and end coordinates, and an ordered
 * list of waypoints. Each waypoint is a NavigationDetailBean holding a spoken description and a
 * coordinate. The outer class declares no constructor, so it starts empty and is filled through
 * setters. Until setNavigation_detail is called the list is null, and the four doubles stay 0.0.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;
import java.util.List;

//上传包
//记忆路径上传包
public class UpLoadMemoryRouteClass implements Serializable {

    /**
     * "navigation_name":"我家到超市",   路线名字
     * "start_longitude", "start_latitude"   起点
     * "final_longitude", "final_latitude"   最终点
     * "navigation_detail":[{
     * "navigation_point_name":"步行到电梯门口"   详细路线的语音描述
     * "navigation_point_longitude"
     * "navigation_point_latitude"
     * }]
     */
    private String user_name;
    private String navigation_name;
    /**
     * start_longitude is declared alone while the other three coordinates share the next line; all
     * four are independent doubles with no range check.
     */
    private double start_longitude;
    private double start_latitude, final_longitude, final_latitude;
    /**
     * The setter stores, and the getter returns, this same list reference, so later changes made
     * through either show up in this object.
     */
    private List<NavigationDetailBean> navigation_detail;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNavigation_name() {
        return navigation_name;
    }

    public void setNavigation_name(String navigation_name) {
        this.navigation_name = navigation_name;
    }

    public double getStart_longitude() {
        return start_longitude;
    }

    public void setStart_longitude(double start_longitude) {
        this.start_longitude = start_longitude;
    }

    public double getStart_latitude() {
        return start_latitude;
    }

    public void setStart_latitude(double start_latitude) {
        this.start_latitude = start_latitude;
    }

    public double getFinal_longitude() {
        return final_longitude;
    }

    public void setFinal_longitude(double final_longitude) {
        this.final_longitude = final_longitude;
    }

    public double getFinal_latitude() {
        return final_latitude;
    }

    public void setFinal_latitude(double final_latitude) {
        this.final_latitude = final_latitude;
    }

    public List<NavigationDetailBean> getNavigation_detail() {
        return navigation_detail;
    }

    public void setNavigation_detail(List<NavigationDetailBean> navigation_detail) {
        this.navigation_detail = navigation_detail;
    }

    public static class NavigationDetailBean implements Serializable {
        private String navigation_point_name;
        private double navigation_point_longitude, navigation_point_latitude;

        /**
         * Parameter order is name, latitude, longitude, while the fields and the sample put
         * longitude first; the assignments map by name, so new NavigationDetailBean("gate", 22.5,
         * 113.9) stores latitude 22.5 and longitude 113.9.
         */
        public NavigationDetailBean(String navigation_point_name, double navigation_point_latitude, double navigation_point_longitude) {
            this.navigation_point_name = navigation_point_name;
            this.navigation_point_longitude = navigation_point_longitude;
            this.navigation_point_latitude = navigation_point_latitude;
        }

        public String getNavigation_point_name() {
            return navigation_point_name;
        }

        public void setNavigation_point_name(String navigation_point_name) {
            this.navigation_point_name = navigation_point_name;
        }

        public double getNavigation_point_longitude() {
            return navigation_point_longitude;
        }

        public void setNavigation_point_longitude(double navigation_point_longitude) {
            this.navigation_point_longitude = navigation_point_longitude;
        }

        public double getNavigation_point_latitude() {
            return navigation_point_latitude;
        }

        public void setNavigation_point_latitude(double navigation_point_latitude) {
            this.navigation_point_latitude = navigation_point_latitude;
        }
    }
}
