// Stand-in for AMap's AMapLocationQualityReport: the satellite count of a fix.
package com.amap.api.location;

public class AMapLocationQualityReport {
    private final int gpsSatellites;

    AMapLocationQualityReport(int gpsSatellites) {
        this.gpsSatellites = gpsSatellites;
    }

    public int getGPSSatellites() {
        return gpsSatellites;
    }
}
