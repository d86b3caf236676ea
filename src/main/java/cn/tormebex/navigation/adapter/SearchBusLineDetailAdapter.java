/*
 * Shows one text row per bus stop: each item is cast to BusStationItem, and its station name goes
 * to TextRowAdapter as the row name.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import com.amap.api.services.busline.BusStationItem;

import java.util.List;

/**
 * Stops of a bus line: the station name.
 */
public class SearchBusLineDetailAdapter extends TextRowAdapter {

    public SearchBusLineDetailAdapter(Context context, List<BusStationItem> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        return ((BusStationItem) item).getBusStationName();
    }
}
