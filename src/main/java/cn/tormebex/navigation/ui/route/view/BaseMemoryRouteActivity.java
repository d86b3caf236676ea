/*
 * Abstract base for the memory route and custom route screens. On creation it loads the user name,
 * stamps a time-based route name, builds the direction, speak-distance, path-point and POI control
 * objects, listens to the orientation sensor, and attaches itself to the AMapNavi singleton. Most
 * navigation callbacks are either empty or forwarded to abstract hooks that subclasses implement,
 * such as InitNaviSuccess, NaviInfoUpdate and ArriveDestination. A few callbacks instead speak
 * fixed messages through TTSSpeak. Orientation readings are throttled to one per 100 ms and
 * normalized into mAngle before the subclass hook runs. It also offers a POI naming dialog that
 * validates input before calling upLoadMarkPoiName, and a confirm-to-exit dialog raised by the
 * back key.
 */
package cn.tormebex.navigation.ui.route.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseSpeakerActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.navigation.view.GetCustomPoiPointControl;
import cn.tormebex.navigation.ui.navigation.view.NaviGetPathPointControl;
import cn.tormebex.navigation.ui.navigation.view.NaviPhoneDirectionControl;
import cn.tormebex.navigation.ui.navigation.view.NaviSpeakDistanceControl;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;

/**
 * 自定义路线 / 记忆路线 的基类  主要继承这个基类
 */
public abstract class BaseMemoryRouteActivity extends BaseSpeakerActivity implements SensorEventListener, AMapNaviListener, AMapNaviViewListener {

    /**
     * Set in initListener from the application-wide AMapNavi instance, and this activity is
     * registered on it as a navigation listener.
     */
    public AMapNavi mAMapNavi;
    public SensorManager mSensorManager; //传感器管理
    private Sensor sensorOrientation;
    /**
     * Degrees in the range -180 to 180 after normalization in onSensorChanged; it is 0 when the
     * reading is NaN.
     */
    public float mAngle; //当前方向传感器角度
    public Vibrator vibrator; //震动

    /**
     * Filled from MyUtils.getTimeString when the screen is created, so each session is named after
     * its start time.
     */
    public String routeName; // 时间
    public String userNameNew;

    public NaviPhoneDirectionControl phoneDirectionControl; // 手机方向Model
    public NaviSpeakDistanceControl speakDistanceControl; // 播报距离Model
    /**
     * Read once during initModel; a later change to the setting is not reflected until the
     * activity is recreated.
     */
    public int mSpeakDistance; //当前设置的播报距离
    public GetCustomPoiPointControl naviGetCustomPoi; //记录Poi点的数据库Model
    public NaviGetPathPointControl pathPointControl; //路口记录Model

    /**
     * Refers to this same activity and is used as the context for building both dialogs.
     */
    private Activity mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The model objects are created first, then the sensor listener and navigation listener
        // are registered, so fields are already set when their callbacks begin.
        initModel();
        initSensor();
        initListener();
    }

    // 初始化监听
    private void initListener() {
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    // 初始化 Model
    private void initModel() {
        userNameNew = DatabaseUtils.getInstance().readUserName();
        routeName = MyUtils.getTimeString();
        phoneDirectionControl = new NaviPhoneDirectionControl();
        speakDistanceControl = new NaviSpeakDistanceControl();
        mSpeakDistance = speakDistanceControl.getSpeakDistance();
        pathPointControl = new NaviGetPathPointControl();
        naviGetCustomPoi = new GetCustomPoiPointControl();

    }

    /**
     * 初始化方向传感器
     */
    public void initSensor() {
        Activity mContext = this.mContext;

        //申明SensorManager对象，通过它来获得系统服务的所有传感器信息
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //获取方向传感器
        sensorOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        //为系统的方向传感器注册监听器
        mSensorManager.registerListener(this, sensorOrientation, SensorManager.SENSOR_DELAY_NORMAL);
        //注册震动事件
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }



    /**
     * Time of the last accepted reading; it starts at 0 so the very first reading passes the
     * throttle.
     */
    private long lastTime = 0;
    /**
     * Minimum interval in milliseconds between accepted orientation readings.
     */
    private final int TIME_SENSOR = 100;

    /**
     * 方向传感器改变角度
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }
        // Readings closer than 100 ms to the last accepted one are dropped entirely, so the
        // subclass hook is not called for them either.
        if ((System.currentTimeMillis() - lastTime) < TIME_SENSOR) {
            return;
        }
        float newAngle = 0;
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[0];
            // After the remainder, x lies strictly between -360 and 360. The branches below fold
            // it into -180 to 180; for example, 350 becomes -10 and -200 becomes 160.
            x %= 360.0F;// 360
            if (x > 180.0F) {
                x -= 360.0F;// 180
            } else if (x < -180.0F) {
                x += 360.0F; // 180
            }
            // Checked after the folding, because NaN passes through the remainder and both
            // comparisons unchanged.
            if (Float.isNaN(x)) {
                x = 0.0f;
            }
            newAngle = x;
            //当前导航角度
            mAngle = newAngle;
            // Updated only for accepted readings, so the 100 ms window is measured from the last
            // reading actually used.
            lastTime = System.currentTimeMillis();
        }
        // The hook receives the raw event; subclasses wanting the normalized heading read mAngle,
        // which is already updated.
        SensorChangedOrientation(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onInitNaviFailure() {
        LogUtils.e("onInitNaviFailure", "1111");
    }


    /**
     * 导航初始化成功
     */
    @Override
    public void onInitNaviSuccess() {
        LogUtils.e("onInitNaviSuccess", "1111");
        // Subclasses start route calculation or guidance from this hook, because it runs once the
        // navigation engine reports itself ready.
        InitNaviSuccess();
    }

    protected abstract void InitNaviSuccess();


    /**
     * 开始导航
     *
     * @param naviType 导航类型
     */
    @Override
    public void onStartNavi(int naviType) {
        LogUtils.e("onStartNavi", "1111");
    }


    @Override
    public void onTrafficStatusUpdate() {
    }

    //当前位置回调
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    //播报类型和播报文字回调
    @Override
    public void onGetNavigationText(int naviType, String navigationText) {
    }


    /**
     * 导航播报文字回调
     */
    @Override
    public void onGetNavigationText(String s) {
        // Forwards the engine's guidance text unchanged for the subclass to speak or show.
        GetNavigationText(s);
    }

    protected abstract void GetNavigationText(String s);


    //结束模拟导航
    @Override
    public void onEndEmulatorNavi() {
    }

    /**
     * 到达目的地
     */
    @Override
    public void onArriveDestination() {
        ArriveDestination();
    }


    protected abstract void ArriveDestination();


    //路线计算失败
    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        // Only error code 20 produces a spoken message; every other failure code passes silently.
        if (errorInfo == 20) {
            TTSSpeak(1, "步行路程过长，请采用其他出行方式");
        }
    }

    /**
     * 偏航后重新计算路线回调 （由于偏航造成的路线规划发生成功）
     */
    @Override
    public void onReCalculateRouteForYaw() {
        // Called after a reroute caused by leaving the planned path; the subclass decides how to
        // announce or redraw it.
        ReCalculateRouteForYaw();
    }

    protected abstract void ReCalculateRouteForYaw();


    /**
     * 拥堵后重新计算路线回调
     */
    @Override
    public void onReCalculateRouteForTrafficJam() {
        LogUtils.e("onReCalculateRouteForTrafficJam", "1111");
        // Unlike a yaw reroute, a reroute for traffic is handled here with a fixed spoken message
        // and is not passed to subclasses.
        TTSSpeak(2, "规划成功");
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    //GPS开关状态回调
    @Override
    public void onGpsOpenStatus(boolean enabled) {
        // Speaks a warning only when GPS is reported off; turning it on produces no message.
        if (!enabled) {
            TTSSpeak(1, "GPS已关闭，无法定位，请打开GPS");
        }
    }


    /**
     * 导航信息及动态信息回调
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
        // Forwards each live guidance update, which subclasses typically use for distance-based
        // announcements.
        NaviInfoUpdate(naviinfo);
    }

    protected abstract void NaviInfoUpdate(NaviInfo naviinfo);

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void hideLaneInfo() {
    }

    //显示路线
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // Receives the IDs of the calculated routes and leaves it to the subclass to pick and
        // display one.
        CalculateRouteSuccess(ints);
    }

    protected abstract void CalculateRouteSuccess(int[] ints);

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }


    @Override
    public void onPlayRing(int i) {

    }

    //************基本不用的****************************************************//
    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviCancel() {

    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

    }



    /**
     * 传感器方向改变
     *
     * @param event 传感器事件
     */
    protected abstract void SensorChangedOrientation(SensorEvent event);


    /**
     * 记忆路线和自定义路线 保存兴趣点
     */
    public void savePointInteresting(final String nameOld) {
        // Builds a non-cancelable dialog prefilled with nameOld, so it closes only through its two
        // buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View layout = mContext.getLayoutInflater().inflate(R.layout.memory_route_address_add, null);
        TextView tvNO = (TextView) layout.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) layout.findViewById(R.id.tv_yes);
        final EditText et_history_custom = (EditText) layout.findViewById(R.id.et_history_custom);
        et_history_custom.setText(nameOld);
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field clears it, letting the user type a new name without deleting
                // the prefilled one.
                et_history_custom.setText("");
            }
        });
        builder.setView(layout);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hindSoftInput(et_history_custom);
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String show_name = et_history_custom.getText().toString();
                // Checks run in order: empty, then emoji, then more than 20 UTF-16 characters.
                // Each failure shows a toast, clears the field, refocuses it and keeps the dialog
                // open; for example, a 21-character name reaches the third check.
                if (show_name.length() > 0) {
                    if (!MyUtils.containsEmoji(show_name)) {
                        if (show_name.length() <= 20) {
                            hindSoftInput(et_history_custom);
                            alertDialog.dismiss();
                            // The dialog is dismissed before the upload, and the subclass receives
                            // both the original name and the new one.
                            upLoadMarkPoiName(nameOld, show_name);
                        } else {
                            MyUtils.toast("名称不能超过20个字");
                            et_history_custom.setText("");
                            et_history_custom.requestFocus();
                        }
                    } else {
                        MyUtils.toast("请输入正确的名称");
                        et_history_custom.setText("");
                        et_history_custom.requestFocus();
                    }
                } else {
                    MyUtils.toast("名称不能为空");
                    et_history_custom.setText("");
                    et_history_custom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }

    protected abstract void upLoadMarkPoiName(String nameOld, String showName);

    /**
     * 记忆路线和自定义路线 关闭activity dialog
     */
    public void exitDialog() {
        // The positive button dismisses the dialog and finishes the activity; the negative button
        // only dismisses it.
        DialogInterface.OnClickListener mylistener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        };
        DialogInterface.OnClickListener mylistener1 = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.customDialog)
                .setMessage("是否退出导航")
                .setPositiveButton("确定", mylistener).setNegativeButton("取消", mylistener1);
        // Cancelable, so tapping outside or pressing back while it is shown just closes it and
        // keeps navigating.
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * 记忆路线和自定义路线 上传轨迹和记忆路线数据
     */
    protected abstract void upLoadTrailAndMemoryData(boolean isForced);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isOut = false;
        // The back key is consumed by returning true and asks for confirmation instead of
        // finishing directly; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isOut = true;
            exitDialog();
        } else {
            isOut = super.onKeyDown(keyCode, event);
        }
        return isOut;
    }
}
