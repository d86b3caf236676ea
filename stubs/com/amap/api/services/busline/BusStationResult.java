// Stand-in for AMap's BusStationResult: the stops found.
package com.amap.api.services.busline;

import java.util.List;

/**
 * Carries only the stops, while AMap's BusStationResult also gives page count, query and search
 * suggestions.
 */
public class BusStationResult {
    private final List<BusStationItem> busStations;

    BusStationResult(List<BusStationItem> busStations) {
        this.busStations = busStations;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }
}
