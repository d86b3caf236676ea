// Stand-in for AMap's SmoothMoveMarker: moves a marker along points over a duration (main-thread timer).
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private static final int TICK_MS = 100;
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private int totalSeconds = 1;
    private int tick, ticks;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    public void setPoints(List<LatLng> ps) {
        points.clear();
        points.addAll(ps);
        if (!points.isEmpty()) {
            getMarker().setPosition(points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalSeconds = seconds;
    }

    public Marker getMarker() {
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().icon(descriptor).position(points.isEmpty() ? null : points.get(0)));
        }
        return marker;
    }

    public LatLng getPosition() {
        return marker == null ? null : marker.getPosition();
    }

    public void startSmoothMove() {
        handler.removeCallbacksAndMessages(null);
        if (points.size() < 2) {
            return;
        }
        tick = 0;
        ticks = Math.max(1, totalSeconds * 1000 / TICK_MS);
        handler.post(new Runnable() {
            @Override
            public void run() {
                tick++;
                // Gives every segment an equal share of the time, however long it is; AMap's
                // SmoothMoveMarker keeps a steady speed by sharing the duration out by distance.
                double f = (double) tick / ticks * (points.size() - 1);
                int i = Math.min((int) f, points.size() - 2);
                double t = Math.min(1, f - i);
                LatLng a = points.get(i), b = points.get(i + 1);
                getMarker().setPosition(new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t));
                if (tick < ticks) {
                    handler.postDelayed(this, TICK_MS);
                }
            }
        });
    }
}
