/*
 * Immutable, Serializable latitude/longitude pair; its constructor takes latitude first, the
 * reverse of the lon,lat string CloudMapRetrofit sends.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import java.io.Serializable;

public class LatLonPointInfo implements Serializable {
    private double latitude;
    private double longitude;

    public LatLonPointInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
