// Not an AMap class: builds BusLineItem/BusStationItem values from the stand-in's bus data.
package com.amap.api.services.busline;

import com.amap.api.services.core.AMapData;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;

public class BusData {
    /** A line; with withStations its stops (each listing the lines that call there, without their stops). */
    public static BusLineItem line(AMapData data, JsonObject l, boolean withStations) {
        BusLineItem item = new BusLineItem();
        float length = 0;
        LatLonPoint prev = null;
        for (JsonElement s : l.getAsJsonArray("stations")) {
            JsonObject st = data.station(s.getAsString());
            LatLonPoint p = AMapData.point(st);
            item.getPolyline().add(p);
            if (prev != null) {
                length += AMapData.distance(prev, p);
            }
            prev = p;
            if (withStations) {
                item.getBusStations().add(station(data, st));
            }
        }
        item.set(AMapData.str(l, "id"), AMapData.str(l, "name"), length / 1000f, l.get("price").getAsFloat(),
                time(AMapData.str(l, "first")), time(AMapData.str(l, "last")));
        return item;
    }

    public static BusStationItem station(AMapData data, JsonObject st) {
        BusStationItem item = new BusStationItem(AMapData.str(st, "id"), AMapData.str(st, "name"), AMapData.point(st));
        for (JsonElement e : data.lines()) {
            JsonObject l = e.getAsJsonObject();
            for (JsonElement s : l.getAsJsonArray("stations")) {
                if (s.getAsString().equals(item.getBusStationName())) {
                    item.getBusLineItems().add(line(data, l, false));
                    break;
                }
            }
        }
        return item;
    }

    private static Date time(String hhmm) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.substring(0, 2)));
        c.set(Calendar.MINUTE, Integer.parseInt(hhmm.substring(2)));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
