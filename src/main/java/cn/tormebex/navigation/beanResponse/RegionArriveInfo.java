/*
 * Pairs a TormebexSchoolRegionRoutePoi with an int distance. Both values can be replaced through
 * setters.
 */
package cn.tormebex.navigation.beanResponse;

import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionRoutePoi;

public class RegionArriveInfo {
    private TormebexSchoolRegionRoutePoi regionRoutePoi;

    private int distance;

    public RegionArriveInfo(TormebexSchoolRegionRoutePoi regionRoutePoi, int distance) {
        this.regionRoutePoi = regionRoutePoi;
        this.distance = distance;
    }

    public TormebexSchoolRegionRoutePoi getRegionRoutePoi() {
        return regionRoutePoi;
    }

    public void setRegionRoutePoi(TormebexSchoolRegionRoutePoi regionRoutePoi) {
        this.regionRoutePoi = regionRoutePoi;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * The POI is concatenated through its own toString. A null POI prints as "null", so this never
     * fails on a missing POI.
     */
    @Override
    public String toString() {
        return "RegionArriveInfo{" +
                "regionRoutePoi=" + regionRoutePoi +
                ", distance=" + distance +
                '}';
    }
}
