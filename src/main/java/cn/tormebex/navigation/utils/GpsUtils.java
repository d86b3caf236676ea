/*
 * Checks whether the device's GPS location provider is switched off by asking the system
 * LocationManager, and reports the result inverted.
 */
package cn.tormebex.navigation.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {
    /**
     * 初始化GPS
     *
     * @return GPS未开启时返回true
     */
    public static boolean initGPS(Activity context) {
        // 判断GPS模块是否开启
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isOpen = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        // true means GPS is disabled and false means it is enabled.
        return !isOpen;
    }

}
