/*
 * Same shape as NaviLatLngSearchInfo plus a poiString: one navigation coordinate, a
 * point-of-interest text, an integer type code and a road-angle text, all changeable through
 * setters.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import com.amap.api.navi.model.NaviLatLng;

public class NaviLatLngSpeakInfo {
    private NaviLatLng naviLatLng;
    private String poiString;
    private int type;
    private String road_angle_string;

    /**
     * Leaves naviLatLng null, which toString cannot handle until setNaviLatLng runs.
     */
    public NaviLatLngSpeakInfo() {
    }

    public NaviLatLng getNaviLatLng() {
        return naviLatLng;
    }

    public void setNaviLatLng(NaviLatLng naviLatLng) {
        this.naviLatLng = naviLatLng;
    }

    public String getRoad_angle_string() {
        return road_angle_string;
    }

    public void setRoad_angle_string(String road_angle_string) {
        this.road_angle_string = road_angle_string;
    }

    public String getPoiString() {
        return poiString;
    }

    public void setPoiString(String poiString) {
        this.poiString = poiString;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NaviLatLngSpeakInfo(NaviLatLng naviLatLng, String poiString, int type, String road_angle_string) {
        this.naviLatLng = naviLatLng;
        this.poiString = poiString;
        this.type = type;
        this.road_angle_string = road_angle_string;
    }

    /**
     * Prints latitude and longitude separated by a single apostrophe rather than a comma. Both
     * values are read from naviLatLng directly, so a null point throws NullPointerException.
     */
    @Override
    public String toString() {
        return "NaviLatLngSpeakInfo{" +
                "naviLatLng=" + naviLatLng.getLatitude() + "\'" + naviLatLng.getLongitude() +
                ", poiString='" + poiString + '\'' +
                ", type=" + type +
                ", road_angle_string='" + road_angle_string + '\'' +
                '}';
    }
}
