// Stand-in for AMap's AMapNaviLink: a stretch of one road within a navigation step.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviLink {
    private final List<NaviLatLng> coords;
    private final int length;
    private final String roadName;

    public AMapNaviLink(List<NaviLatLng> coords, int length, String roadName) {
        this.coords = coords;
        this.length = length;
        this.roadName = roadName;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }

    public int getLength() {
        return length;
    }

    public int getTime() {
        return Math.round(length / 1.2f);
    }

    public String getRoadName() {
        return roadName;
    }

    /** Walkways: road class 10, road type 0. */
    public int getRoadClass() {
        return 10;
    }

    public int getRoadType() {
        return 0;
    }

    public boolean getTrafficLights() {
        return false;
    }
}
