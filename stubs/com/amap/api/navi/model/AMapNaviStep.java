// Stand-in for AMap's AMapNaviStep: a straight part of a navigation path, its links and the turn at its end.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviStep {
    private final List<NaviLatLng> coords;
    private final List<AMapNaviLink> links;
    private final int length;
    private final int iconType;
    private final int startIndex;

    public AMapNaviStep(List<NaviLatLng> coords, List<AMapNaviLink> links, int length, int iconType, int startIndex) {
        this.coords = coords;
        this.links = links;
        this.length = length;
        this.iconType = iconType;
        this.startIndex = startIndex;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }

    public List<AMapNaviLink> getLinks() {
        return links;
    }

    public int getLength() {
        return length;
    }

    public int getTime() {
        return Math.round(length / 1.2f);
    }

    public int getIconType() {
        return iconType;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return startIndex + coords.size() - 1;
    }

    /**
     * Always 0 in this stub, while AMap counts the traffic lights on the step.
     */
    public int getTrafficLightNumber() {
        return 0;
    }
}
