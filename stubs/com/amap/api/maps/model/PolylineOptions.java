// Stand-in for AMap's PolylineOptions: the points and look of a new line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width;
    int color;
    final List<Integer> colorValues = new ArrayList<>();

    public PolylineOptions addAll(Iterable<LatLng> ps) {
        for (LatLng p : ps) {
            points.add(p);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
        colorValues.addAll(colors);
        return this;
    }

    /**
     * Ignores its flag here, as useGradient does; AMap's PolylineOptions stores both settings.
     */
    public PolylineOptions geodesic(boolean b) {
        return this;
    }

    public PolylineOptions useGradient(boolean b) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
