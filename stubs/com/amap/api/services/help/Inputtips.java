// Stand-in for AMap's Inputtips: tips for typed text from the stand-in's places and bus lines, nearest first;
// answers on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapData;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Inputtips {
    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * The tips are built at once on the calling thread and only the callback is posted, always
     * with the success code; AMap's call asks its online service in the background and can answer
     * with an error code instead.
     */
    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        AMapData data = AMapData.get(context);
        if (query.keyword != null && !query.keyword.trim().isEmpty()
                && (!query.cityLimit || AMapData.cityMatches(data.city(), query.city))) {
            List<PoiItem> pois = data.pois();
            if (query.location != null) {
                Collections.sort(pois, new Comparator<PoiItem>() {
                    @Override
                    public int compare(PoiItem a, PoiItem b) {
                        return Float.compare(AMapData.distance(query.location, a.getLatLonPoint()), AMapData.distance(query.location, b.getLatLonPoint()));
                    }
                });
            }
            for (PoiItem p : pois) {
                if (p.getTitle().contains(query.keyword.trim())) {
                    tips.add(new Tip(p.getPoiId(), p.getTitle(), data.city() + p.getAdName(), p.getSnippet(), p.getLatLonPoint()));
                }
            }
            for (JsonElement e : data.lines()) {
                JsonObject l = e.getAsJsonObject();
                String shortName = AMapData.str(l, "name").split("\\(")[0];
                if (shortName.contains(query.keyword.trim())) {
                    tips.add(new Tip(AMapData.str(l, "id"), shortName, data.city(), "", null));
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
