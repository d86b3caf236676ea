/*
 * Abstract base activity for the navigation screens, which wires shared helpers and sensors and
 * leaves the uploads and heading handling to subclasses. onCreate reads the stored user name, sets
 * a time-based route name and builds the helper control objects, then looks up the orientation
 * sensor and vibrator. The listener is registered in onResume and removed in onDestroy, and each
 * orientation event is passed to SensorChangedOrientation. The back key opens an exit dialog whose
 * confirm path calls upLoadTrailData. savePointInteresting checks a user-typed name before passing
 * it to upLoadMarkPoiName.
 */
package cn.tormebex.navigation.ui.navigation.view;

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
import cn.tormebex.navigation.utils.MyUtils;

/**
 * @function：对外导航基类
 */

public abstract class BaseNaviActivity extends BaseSpeakerActivity implements SensorEventListener {
    /**
     * Holds this activity once onCreate has run; both dialogs are built with it, so they must not
     * be opened before onCreate.
     */
    private Activity mContext;
    public SensorManager mSensorManager;
    private Sensor sensorOrientation;
    private long lastTime = 0;
    private final int TIME_SENSOR = 100;
    public Vibrator vibrator;
    public float mAngle = 0;
    /**
     * Read once from speakDistanceControl in initModel, so later reads of this field do not call
     * the control again.
     */
    public int mSpeakDistance;
    public GetCustomPoiPointControl naviGetCustomPoi;
    public NaviPoiCornerComputeControl naviPoiCornerComputeControl;
    public NaviIconTypeControl naviIconTypeControl;
    public NaviTrafficLightControl naviTrafficLightControl;
    public NaviGetPathPointControl pathPointControl;
    public NaviPhoneDirectionControl phoneDirectionControl;
    public NaviSpeakDistanceControl speakDistanceControl;

    /**
     * The exit dialog's confirm button sets this to false before upLoadTrailData runs, so
     * subclasses can see that the user chose to leave.
     */
    public  boolean offestAngleSpeak = true;      //是否重新开启偏离角度计算

    public String userNameNew;     //当前用户名

    /**
     * Filled from MyUtils.getTimeString() at creation, not from a place name.
     */
    public String routeName;       //导航开始名称


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initModel();
        initSensor();

    }

    private void initModel() {

        userNameNew = DatabaseUtils.getInstance().readUserName();

        routeName = MyUtils.getTimeString();

        phoneDirectionControl = new NaviPhoneDirectionControl();
        speakDistanceControl = new NaviSpeakDistanceControl();

        mSpeakDistance = speakDistanceControl.getSpeakDistance();

        pathPointControl = new NaviGetPathPointControl();
        naviGetCustomPoi = new GetCustomPoiPointControl();
        naviPoiCornerComputeControl = new NaviPoiCornerComputeControl();

        naviIconTypeControl = new NaviIconTypeControl();

        naviTrafficLightControl = new NaviTrafficLightControl();

    }

    /**
     * Only looks up the orientation sensor and the vibrator. Registration happens in onResume, so
     * nothing is delivered until the activity resumes.
     */
    public void initSensor() {
        Activity context = mContext;
        // 获取传感器管理服务
        mSensorManager = (SensorManager) getSystemService(context.SENSOR_SERVICE);
        // 方向传感器
        sensorOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // 振动服务
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with the normal delivery rate. The listener stays registered until
        // onDestroy, where unregisterListener(this) removes it from every sensor.
        mSensorManager.registerListener((SensorEventListener) this, sensorOrientation,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSensorManager.unregisterListener((SensorEventListener) this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only orientation readings reach the subclass; events of any other sensor type are
        // ignored.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            SensorChangedOrientation(event);
        }
    }

    /**
     * Subclass hook called for each orientation event, typically to update the heading.
     */
    protected abstract void SensorChangedOrientation(SensorEvent event);


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 精度改变时回调
    }


    /**
     * Shows a non-cancelable dialog prefilled with nameOld. The new name reaches upLoadMarkPoiName
     * only after it passes every check; otherwise the dialog stays open.
     */
    public  void savePointInteresting(final String nameOld) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View titleView = mContext.getLayoutInflater().inflate(R.layout.mark_address_add,null);

        final TextView tvNO = (TextView) titleView.findViewById(R.id.tv_no);
        final TextView tvYes = (TextView) titleView.findViewById(R.id.tv_yes);

        final EditText et_history_custom = (EditText) titleView.findViewById(R.id.et_history_custom);

        et_history_custom.setText(nameOld);

        // Tapping the field wipes the prefilled name, so the user types a fresh one instead of
        // editing the old one.
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_history_custom.setText("");
            }
        });


        builder.setView(titleView);
        builder.setCancelable(false); //设置不能通过手机的back键取消对话框

        // The dialog is created before the button listeners are set so that both listeners can
        // dismiss it.
        final AlertDialog alertDialog = builder.create();

        //取消
        tvNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hindSoftInput(et_history_custom); //隐藏键盘

                alertDialog.dismiss();
            }
        });
        //确定
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty text, then emoji, then more than 20 chars by
                // String.length(). A 21-char name with no emoji fails only the last check.
                String show_name = et_history_custom.getText().toString();
                if (show_name.length() > 0) {

                    // 判断名称是否为emoji或空，大于20字

                    if (!MyUtils.containsEmoji(show_name)) {

                        if(show_name.length() <= 20) {

                            hindSoftInput(et_history_custom); //隐藏键盘

                            // The dialog is dismissed and the keyboard hidden before the upload
                            // hook runs, so the hook works with the dialog already closed.
                            alertDialog.dismiss();

                            //上传数据，
                            upLoadMarkPoiName(nameOld, show_name);

                        }else{
                            // Each failure path shows a toast, clears the field and refocuses it,
                            // leaving the dialog open for another try.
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

    /**
     * Receives both the name shown in the dialog and the checked replacement.
     */
    protected abstract void upLoadMarkPoiName(String nameOld,String showName);


    //退出时确认并上传导航轨迹
    public void upLoadTrailDialog(){
        // The dialog is cancelable, so Cancel, the back key or a touch outside all close it
        // without uploading. Only the confirm button clears offestAngleSpeak and calls
        // upLoadTrailData.
        new AlertDialog.Builder(mContext, R.style.customDialog)
                .setMessage("是否退出导航")

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The flag is cleared before the upload starts, so anything checking it
                        // during the upload already sees false.
                        offestAngleSpeak = false;

                        dialog.dismiss();

                        //上传轨迹
                        upLoadTrailData();

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .create()
                .show();

    }

    protected abstract void upLoadTrailData();


    /**
     * 监听退出键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is consumed and only opens the exit dialog; the activity is not finished
        // here.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            upLoadTrailDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
