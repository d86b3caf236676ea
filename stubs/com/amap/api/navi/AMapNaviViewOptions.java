// Stand-in for AMap's AMapNaviViewOptions: keeps the navigation view's display switches.
package com.amap.api.navi;

public class AMapNaviViewOptions {
    /**
     * Apart from layoutVisible nothing here can be read back; AMap's AMapNaviViewOptions offers
     * getters for these settings.
     */
    private boolean autoChangeZoom, compassEnabled, laneInfoShow, layoutVisible = true, naviNight, routeListButtonShow;
    private boolean trafficInfoUpdateEnabled, trafficLayerEnabled;
    private double pointToCenterX = 0.5, pointToCenterY = 0.5;

    public void setAutoChangeZoom(boolean b) {
        autoChangeZoom = b;
    }

    public void setCompassEnabled(boolean b) {
        compassEnabled = b;
    }

    public void setLaneInfoShow(boolean b) {
        laneInfoShow = b;
    }

    public void setLayoutVisible(boolean b) {
        layoutVisible = b;
    }

    public boolean isLayoutVisible() {
        return layoutVisible;
    }

    public void setNaviNight(boolean b) {
        naviNight = b;
    }

    public void setPointToCenter(double x, double y) {
        pointToCenterX = x;
        pointToCenterY = y;
    }

    public void setRouteListButtonShow(boolean b) {
        routeListButtonShow = b;
    }

    public void setTrafficInfoUpdateEnabled(boolean b) {
        trafficInfoUpdateEnabled = b;
    }

    public void setTrafficLayerEnabled(boolean b) {
        trafficLayerEnabled = b;
    }
}
