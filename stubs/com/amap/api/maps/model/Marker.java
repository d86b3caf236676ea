// Stand-in for AMap's Marker: a point kept on the map (not drawn).
package com.amap.api.maps.model;

public class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private final String snippet;
    private boolean removed;

    public Marker(MarkerOptions o) {
        position = o.position;
        icon = o.icon;
        snippet = o.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getSnippet() {
        return snippet;
    }

    /**
     * Only flags the marker here; AMap's remove takes it off the map.
     */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
