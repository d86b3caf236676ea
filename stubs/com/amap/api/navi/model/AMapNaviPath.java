// Stand-in for AMap's AMapNaviPath: a planned walk: its points, steps, length and time.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private final List<AMapNaviStep> steps;
    private final List<NaviLatLng> coordList = new ArrayList<>();
    private int allLength;

    public AMapNaviPath(List<AMapNaviStep> steps) {
        this.steps = steps;
        for (AMapNaviStep s : steps) {
            List<NaviLatLng> c = s.getCoords();
            coordList.addAll(coordList.isEmpty() ? c : c.subList(1, c.size()));
            allLength += s.getLength();
        }
    }

    public List<AMapNaviStep> getSteps() {
        return steps;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public int getAllLength() {
        return allLength;
    }

    /**
     * Derived from length at a fixed 1.2 m/s; AMap's path carries the planned estimate.
     */
    public int getAllTime() {
        return Math.round(allLength / 1.2f);
    }

    public NaviLatLng getStartPoint() {
        return coordList.get(0);
    }

    public NaviLatLng getEndPoint() {
        return coordList.get(coordList.size() - 1);
    }
}
