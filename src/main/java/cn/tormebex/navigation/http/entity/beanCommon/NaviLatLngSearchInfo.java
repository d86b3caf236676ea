/*
 * Wraps one navigation coordinate with an integer type code and a road-angle text. It is a plain
 * mutable holder with no logic except toString.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import com.amap.api.navi.model.NaviLatLng;

public class NaviLatLngSearchInfo {
    private NaviLatLng naviLatLng;
    private int type;
    private String road_angle_string;

    public String getRoad_angle_string() {
        return road_angle_string;
    }

    public void setRoad_angle_string(String road_angle_string) {
        this.road_angle_string = road_angle_string;
    }

    public NaviLatLng getNaviLatLng() {
        return naviLatLng;
    }

    public void setNaviLatLng(NaviLatLng naviLatLng) {
        this.naviLatLng = naviLatLng;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NaviLatLngSearchInfo(NaviLatLng naviLatLng, int type, String road_angle_string) {
        this.naviLatLng = naviLatLng;
        this.type = type;
        this.road_angle_string = road_angle_string;
    }

    public NaviLatLngSearchInfo() {
    }

    /**
     * Reads latitude and longitude straight from naviLatLng, so that field must be non-null; an
     * instance from the no-argument constructor throws NullPointerException here until
     * setNaviLatLng is called. Latitude and longitude are joined by two spaces.
     */
    @Override
    public String toString() {
        return "NaviLatLngSearchInfo{" +
                "naviLatLng=" + naviLatLng.getLatitude() + "  " + naviLatLng.getLongitude() +
                ", type=" + type +
                ", road_angle_string='" + road_angle_string + '\'' +
                '}';
    }
}
