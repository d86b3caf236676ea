// Stand-in for AMap's BusStationSearch: finds stops by name in the stand-in's bus data; answers on the main thread.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapData;
import com.amap.api.services.core.AMapException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class BusStationSearch {
    private final Context context;
    private final BusStationQuery query;
    private OnBusStationSearchListener listener;

    public BusStationSearch(Context context, BusStationQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setOnBusStationSearchListener(OnBusStationSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Searches at once on the calling thread and only posts the callback, always with the success
     * code; AMap's call asks its online service in the background and can fail.
     */
    public void searchBusStationAsyn() {
        AMapData data = AMapData.get(context);
        List<BusStationItem> found = new ArrayList<>();
        String name = query.query.replace("(公交站)", "").replace("公交站", "");
        if (AMapData.cityMatches(data.city(), query.city)) {
            for (JsonElement e : data.stations()) {
                JsonObject st = e.getAsJsonObject();
                if (!name.isEmpty() && AMapData.str(st, "name").contains(name)) {
                    found.add(BusData.station(data, st));
                }
            }
        }
        final BusStationResult result = new BusStationResult(found);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBusStationSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int rCode);
    }
}
