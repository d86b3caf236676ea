// Stand-in for AMap's BusStationQuery: a stop name and city.
package com.amap.api.services.busline;

public class BusStationQuery {
    final String query;
    final String city;

    public BusStationQuery(String query, String city) {
        this.query = query;
        this.city = city;
    }
}
