// Stand-in for AMap's PoiItemExtension: a place's rating.
package com.amap.api.services.poisearch;

public class PoiItemExtension {
    private final String rating;

    public PoiItemExtension(String rating) {
        this.rating = rating;
    }

    public String getmRating() {
        return rating;
    }
}
