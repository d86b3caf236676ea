// Stand-in for AMap's BusLineSearch: finds lines in the stand-in's bus data by id or name, city and page;
// answers on the main thread.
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

public class BusLineSearch {
    private final Context context;
    private final BusLineQuery query;
    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The search runs at once on the calling thread and only the callback is posted; AMap's own
     * call queries its online service in the background and can answer with an error code.
     */
    public void searchBusLineAsyn() {
        AMapData data = AMapData.get(context);
        List<BusLineItem> found = new ArrayList<>();
        if (AMapData.cityMatches(data.city(), query.city)) {
            for (JsonElement e : data.lines()) {
                JsonObject l = e.getAsJsonObject();
                boolean hit = query.category == BusLineQuery.SearchType.BY_LINE_ID
                        ? AMapData.str(l, "id").equals(query.query)
                        : AMapData.str(l, "name").contains(query.query.replace("路", "") + "路");
                if (hit) {
                    found.add(BusData.line(data, l, true));
                }
            }
        }
        int size = Math.max(1, query.pageSize);
        int from = (Math.max(1, query.pageNumber) - 1) * size;
        final BusLineResult result = new BusLineResult(new ArrayList<>(found.subList(Math.min(from, found.size()),
                Math.min(from + size, found.size()))), (found.size() + size - 1) / size);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBusLineSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }
}
