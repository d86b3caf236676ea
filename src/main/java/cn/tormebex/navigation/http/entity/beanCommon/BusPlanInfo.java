/*
 * Gathers one transit plan: start and end coordinates, a list of walking detail strings, a list of
 * BusChildInfo legs, a name and a walk-or-bus flag. No constructor sets the coordinates or
 * walkDetailList. Those are filled only through setters and read as null until then.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import java.io.Serializable;
import java.util.ArrayList;

public class BusPlanInfo implements Serializable {
    private LatLonPointInfo latLonPointStart;//开始地经纬度
    private LatLonPointInfo latLonPointSop;//结束地经纬度

    private ArrayList<String> walkDetailList;//走路详情
    /**
     * Each entry is one leg, carrying its own stations and polyline.
     */
    private ArrayList<BusChildInfo> busDetailList;


    private String name;
    /**
     * Set by every constructor except the no-argument one, which leaves it false.
     */
    private boolean walkOrBus;

    public LatLonPointInfo getLatLonPointStart() {
        return latLonPointStart;
    }

    public void setLatLonPointStart(LatLonPointInfo latLonPointStart) {
        this.latLonPointStart = latLonPointStart;
    }

    public LatLonPointInfo getLatLonPointSop() {
        return latLonPointSop;
    }

    public void setLatLonPointSop(LatLonPointInfo latLonPointSop) {
        this.latLonPointSop = latLonPointSop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isWalkOrBus() {
        return walkOrBus;
    }

    public void setWalkOrBus(boolean walkOrBus) {
        this.walkOrBus = walkOrBus;
    }

    public ArrayList<String> getWalkDetailList() {
        return walkDetailList;
    }

    public void setWalkDetailList(ArrayList<String> walkDetailList) {
        this.walkDetailList = walkDetailList;
    }

    public ArrayList<BusChildInfo> getBusDetailList() {
        return busDetailList;
    }

    public void setBusDetailList(ArrayList<BusChildInfo> busDetailList) {
        this.busDetailList = busDetailList;
    }

    public BusPlanInfo() {
    }

    /**
     * Leaves busDetailList null, so readers of getBusDetailList must allow for null.
     */
    public BusPlanInfo(String name, boolean walkOrBus) {
        this.name = name;
        this.walkOrBus = walkOrBus;
    }

    /**
     * Leaves name null, unlike the three-argument form below.
     */
    public BusPlanInfo(boolean walkOrBus, ArrayList<BusChildInfo> busDetailList) {
        this.walkOrBus = walkOrBus;
        this.busDetailList = busDetailList;
    }

    public BusPlanInfo(String name, boolean walkOrBus, ArrayList<BusChildInfo> busDetailList) {
        this.name = name;
        this.walkOrBus = walkOrBus;
        this.busDetailList = busDetailList;
    }
}
