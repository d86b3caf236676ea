/*
 * Pairs the name of one station passed on a bus route with its coordinates as a LatLonPointInfo;
 * BusChildInfo keeps these in its passStations list.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import java.io.Serializable;

public class BusStationInfo implements Serializable {

    private String busStationName;//途经站点名字

    private LatLonPointInfo latLonPoint;//途经站点的经纬度


    public BusStationInfo() {
    }

    public BusStationInfo(String busStationName, LatLonPointInfo latLonPoint) {
        this.busStationName = busStationName;
        this.latLonPoint = latLonPoint;
    }

    public String getBusStationName() {
        return busStationName;
    }

    public void setBusStationName(String busStationName) {
        this.busStationName = busStationName;
    }

    public LatLonPointInfo getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPointInfo latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    /**
     * The coordinate part comes from LatLonPointInfo's own toString, and a null name or point
     * prints as "null".
     */
    @Override
    public String toString() {
        return "BusStationInfo{" +
                "busStationName='" + busStationName + '\'' +
                ", latLonPoint=" + latLonPoint +
                '}';
    }
}
