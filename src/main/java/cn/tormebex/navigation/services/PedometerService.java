/*
 * Keeps a running count of today's steps from the device's step-counter sensor and stores it
 * through SpUtils. The sensor reports a cumulative total since boot, so each reading is compared
 * with the last stored total, and only the difference is added to today's count. The static fields
 * keep the latest reading across service instances in the same process, and onStartCommand reuses
 * it to recompute without waiting for a new sensor event. If the device has no step counter, no
 * listener is registered and nothing is counted.
 */
package cn.tormebex.navigation.services;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.text.TextUtils;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 计步模块
 */
public class PedometerService extends Service implements SensorEventListener {

    private SensorManager sm;
    private Sensor sensorStepCounter;

    private String readUserName;

    private String previousToday;

    /**
     * These are static so the last sensor value outlives a recreated service; a current value of
     * zero means no reading has been seen yet.
     */
    private static int previousSinceStep=0;
    private static int currentSinceStep=0;
    private int count;
    private int todayStep;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is meant to be started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        readUserName = DatabaseUtils.getInstance().readUserName();

        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 获取手机中默认的计步传感器
        sensorStepCounter = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensorStepCounter !=null){
            //注册传感器（第一个参数为监听器，第二参数为传感器，第三个参数为更新频率
            sm.registerListener(this, sensorStepCounter, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With an unchanged reading the difference is 0, so this mainly rolls the day over: on a
        // new date, today's count resets to 0.
        if (currentSinceStep > 0) CalculateMethod();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        sm.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //step计步操作
        currentSinceStep=(int)event.values[0];
        CalculateMethod();
    }
    private void CalculateMethod(){
        previousSinceStep = SpUtils.getPreviousSinceStep();
        Date date = new Date();
        String dateStr = "yyyy:MM:dd";
        SimpleDateFormat sdf = new SimpleDateFormat(dateStr);
        String today = sdf.format(date);
        // A stored total of 0 means there is no baseline yet, so the first reading only becomes
        // the baseline and today starts at 0.
        if (previousSinceStep == 0) {
            SpUtils.putPreviousSinceStep(currentSinceStep);
            SpUtils.putPreviousToday(today);
            SpUtils.putTodayStep(0);
        } else {
            SpUtils.putPreviousSinceStep(currentSinceStep);
            count = currentSinceStep - previousSinceStep;
            // A reading below the baseline means the counter restarted, for example after a
            // reboot, so all current steps count. Example: stored 5000 and reading 40 gives 40.
            if (count < 0) count = currentSinceStep;
            todayStep = SpUtils.getTodayStep();
            previousToday = SpUtils.getPreviousToday();
            // Example: stored 1000, reading 1030 and 200 steps so far on the same date gives 230;
            // on a new date, today becomes 30.
            if (TextUtils.equals(today, previousToday)) {
                todayStep=count+todayStep;
            } else {
                todayStep = count;
            }
            SpUtils.putPreviousToday(today);
            SpUtils.putTodayStep(todayStep);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
