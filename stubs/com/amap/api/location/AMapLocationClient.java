// Stand-in for AMap's AMapLocationClient: passes on the fixes of Android's GPS provider (LocationManager) as AMapLocation,
// with the address of the nearest place in the stand-in's place data.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapData;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only the GPS provider is asked for fixes, whatever the option's mode, while AMap's
            // client can also locate by network and Wi-Fi.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0, gpsListener, Looper.getMainLooper());
            started = true;
            final Location last = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(last);
                    }
                });
            }
        } catch (SecurityException e) {
            final AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            failed.setErrorInfo("缺少定位权限");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onLocationChanged(failed);
                    }
                }
            });
        }
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        AMapLocation fix = new AMapLocation(location);
        AMapData.fillAddress(context, fix);
        if (option.isOnceLocationLatest()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
        if (started) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gpsListener);
            started = false;
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Empty in this stub, while AMap's client keeps locating from a foreground service that shows
     * this notification.
     */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
