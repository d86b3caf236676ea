// Stand-in for AMap's NaviInfo: the engine's report of where the walker is on the path.
package com.amap.api.navi.model;

public class NaviInfo {
    public double m_Latitude;
    public double m_Longitude;
    private final int curStep, curLink, curStepRetainDistance, pathRetainDistance, iconType;
    private final String currentRoadName, nextRoadName;

    public NaviInfo(double lat, double lon, int curStep, int curLink, int curStepRetainDistance, int pathRetainDistance,
                    int iconType, String currentRoadName, String nextRoadName) {
        m_Latitude = lat;
        m_Longitude = lon;
        this.curStep = curStep;
        this.curLink = curLink;
        this.curStepRetainDistance = curStepRetainDistance;
        this.pathRetainDistance = pathRetainDistance;
        this.iconType = iconType;
        this.currentRoadName = currentRoadName;
        this.nextRoadName = nextRoadName;
    }

    public int getCurStep() {
        return curStep;
    }

    public int getCurLink() {
        return curLink;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    /**
     * Derived from the remaining distance at a fixed 1.2 m/s, whereas AMap's engine supplies its
     * own estimate.
     */
    public int getPathRetainTime() {
        return Math.round(pathRetainDistance / 1.2f);
    }

    public int getIconType() {
        return iconType;
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }
}
