// Stand-in for AMap's AMapNaviLocation: the walker's position as the engine sees it.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private final NaviLatLng coord;
    private final float bearing;
    private final float speed;
    private final float accuracy;
    private final long time;

    public AMapNaviLocation(NaviLatLng coord, float bearing, float speed, float accuracy, long time) {
        this.coord = coord;
        this.bearing = bearing;
        this.speed = speed;
        this.accuracy = accuracy;
        this.time = time;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public float getBearing() {
        return bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public Long getTime() {
        return time;
    }
}
