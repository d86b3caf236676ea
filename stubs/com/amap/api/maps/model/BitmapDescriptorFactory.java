// Stand-in for AMap's BitmapDescriptorFactory: wraps a drawable id.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
