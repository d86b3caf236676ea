/*
 * Holds one leg of a bus plan: a flag for walking or riding, the line name, detail strings, a
 * route text, the stations passed and the polyline of coordinates. It is a plain mutable holder,
 * filled by its full constructor or by setters. Getters hand back the very list objects stored, so
 * a caller that changes a returned list changes this object too.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable; BusPlanInfo keeps a list of these inside its own serializable state.
 */
public class BusChildInfo implements Serializable {
    private boolean isCheck;//用于标记走路还是搭公交车
    private String busChildName;//公交名称
    private ArrayList<String> busChildInfoDetailList;
    private String contentString;//导航路网信息

    private List<BusStationInfo> passStations;//经过的所有站点

    private List<LatLonPoint> polyline;//经过的所有线段的经纬度集合

    /**
     * Leaves every field at its default, false or null, until setters run.
     */
    public BusChildInfo() {
    }

    /**
     * Arguments are not in field order: contentString comes before busChildInfoDetailList.
     */
    public BusChildInfo(boolean isCheck, String busChildName, String contentString, ArrayList<String> busChildInfoDetailList, List<BusStationInfo> passStations, List<LatLonPoint> polyline) {
        this.isCheck = isCheck;
        this.busChildName = busChildName;
        this.contentString = contentString;
        this.busChildInfoDetailList = busChildInfoDetailList;
        this.passStations = passStations;
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<BusStationInfo> getPassStations() {
        return passStations;
    }

    public void setPassStations(List<BusStationInfo> passStations) {
        this.passStations = passStations;
    }

    public String getBusChildName() {
        return busChildName;
    }

    public void setBusChildName(String busChildName) {
        this.busChildName = busChildName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Accessor pair isCheck/setCheck follows the JavaBeans boolean pattern, so introspection sees
     * the property as check, not isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public ArrayList<String> getBusChildInfoDetailList() {
        return busChildInfoDetailList;
    }

    public void setBusChildInfoDetailList(ArrayList<String> busChildInfoDetailList) {
        this.busChildInfoDetailList = busChildInfoDetailList;
    }

    public String getContentString() {
        return contentString;
    }

    public void setContentString(String contentString) {
        this.contentString = contentString;
    }
}
