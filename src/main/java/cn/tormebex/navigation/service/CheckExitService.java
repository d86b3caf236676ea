package cn.tormebex.navigation.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.tormebex.navigation.services.PedometerService;
import cn.tormebex.navigation.utils.LogUtils;

/** Watches for the app being swiped away from the recent tasks: then stops the step counter and itself. */
public class CheckExitService extends Service {

    private static final String TAG = "CheckExitService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        LogUtils.e(TAG, "onTaskRemoved");
        stopService(new Intent(this, PedometerService.class));
        stopSelf();
    }
}
