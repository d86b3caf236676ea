/*
 * Carries one step of a simulated navigation: either a walking leg, given by a start and an end
 * point, or a bus leg, given by the stations passed and a polyline of points. Each constructor
 * fills only one of these two field groups. The fields of the other group stay null until a setter
 * assigns them. Callers read isWalkOrBus first to know which getters hold data. Points and lists
 * are stored and returned by reference, without copying.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import java.io.Serializable;
import java.util.List;

/**
 * 模拟导航信息
 * WALK
 */
public class SimulateInfo implements Serializable {

    // true代表步行，false代表乘公交
    private boolean isWalkOrBus;
    // WALK
    private LatLonPointInfo latLonPointWalkStart;
    private LatLonPointInfo latLonPointWalkEnd;



    // BUS
    private List<BusStationInfo> passStations;
    /**
     * Set together with passStations for the bus case, but the two lists are independent and
     * nothing here requires their lengths to match.
     */
    private List<LatLonPointInfo> polyline;



    public boolean isWalkOrBus() {
        return isWalkOrBus;
    }

    public void setWalkOrBus(boolean walkOrBus) {
        isWalkOrBus = walkOrBus;
    }

    public LatLonPointInfo getLatLonPointWalkStart() {
        return latLonPointWalkStart;
    }

    public void setLatLonPointWalkStart(LatLonPointInfo latLonPointWalkStart) {
        this.latLonPointWalkStart = latLonPointWalkStart;
    }

    public LatLonPointInfo getLatLonPointWalkEnd() {
        return latLonPointWalkEnd;
    }

    public void setLatLonPointWalkEnd(LatLonPointInfo latLonPointWalkEnd) {
        this.latLonPointWalkEnd = latLonPointWalkEnd;
    }

    public List<BusStationInfo> getPassStations() {
        return passStations;
    }

    public void setPassStations(List<BusStationInfo> passStations) {
        this.passStations = passStations;
    }

    public List<LatLonPointInfo> getPolyline() {
        return polyline;
    }

    public void setPolyline(List<LatLonPointInfo> polyline) {
        this.polyline = polyline;
    }



    public SimulateInfo(boolean isWalkOrBus, LatLonPointInfo latLonPointWalkStart, LatLonPointInfo latLonPointWalkEnd) {
        this.isWalkOrBus = isWalkOrBus;
        this.latLonPointWalkStart = latLonPointWalkStart;
        this.latLonPointWalkEnd = latLonPointWalkEnd;
    }

    public SimulateInfo(boolean isWalkOrBus, List<BusStationInfo> passStations, List<LatLonPointInfo> polyline) {
        this.isWalkOrBus = isWalkOrBus;
        this.passStations = passStations;
        this.polyline = polyline;
    }

}
