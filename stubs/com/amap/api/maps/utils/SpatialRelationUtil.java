// Stand-in for AMap's SpatialRelationUtil: nearest point on a polyline to a given point.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    /** Returns the index of the segment's first point and the foot of the perpendicular on it. */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng p) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        if (points.size() == 1) {
            return new Pair<>(0, points.get(0));
        }
        double kx = Math.cos(Math.toRadians(p.latitude));
        int best = 0;
        LatLng bestPoint = points.get(0);
        double bestD = Double.MAX_VALUE;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            double ax = a.longitude * kx, ay = a.latitude, bx = b.longitude * kx, by = b.latitude;
            double px = p.longitude * kx, py = p.latitude;
            double dx = bx - ax, dy = by - ay, len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (py - ay) * dy) / len));
            double fx = ax + t * dx, fy = ay + t * dy;
            double d = (px - fx) * (px - fx) + (py - fy) * (py - fy);
            if (d < bestD) {
                bestD = d;
                best = i;
                bestPoint = new LatLng(fy, fx / kx);
            }
        }
        return new Pair<>(best, bestPoint);
    }
}
