// Stand-in for AMap's PoiItem: one place found by a search.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.PoiItemExtension;

public class PoiItem {
    private final String poiId;
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String typeDes;
    private final String tel;
    private final String cityName;
    private final String adName;
    private final PoiItemExtension extension;
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet, String typeDes, String tel,
                   String cityName, String adName, String rating) {
        this.poiId = poiId;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
        this.typeDes = typeDes;
        this.tel = tel;
        this.cityName = cityName;
        this.adName = adName;
        this.extension = new PoiItemExtension(rating);
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /**
     * Gives the place's own point in this stub; AMap returns a separate entrance point, which can
     * be null.
     */
    public LatLonPoint getEnter() {
        return latLonPoint;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getTel() {
        return tel;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public PoiItemExtension getPoiExtension() {
        return extension;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return title;
    }
}
