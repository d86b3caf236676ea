/*
 * Base for map screens. On creation it looks up the orientation sensor. When GpsUtils.initGPS
 * returns true it shows a GPS settings dialog, and it always starts PedometerService. While the
 * activity is resumed, orientation events go to the subclass hook SensorChangedOrientation.
 * savePointInteresting shows a rename dialog and hands a valid name to the subclass hook
 * upLoadMarkPoiName. Subclasses must implement both abstract methods, and sensor delivery follows
 * the onResume/onPause pair.
 */
package cn.tormebex.navigation.ui.map.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseSpeakerActivity;
import cn.tormebex.navigation.services.PedometerService;
import cn.tormebex.navigation.utils.GpsUtils;
import cn.tormebex.navigation.utils.MyUtils;

public abstract class BaseMapActivity extends BaseSpeakerActivity implements SensorEventListener {

    /**
     * Called from onSensorChanged, and only for events whose sensor type is TYPE_ORIENTATION.
     */
    protected abstract void SensorChangedOrientation(SensorEvent event);

    /**
     * Holds this activity itself; it supplies the context for the dialogs, the layout inflater and
     * the service intent.
     */
    private Activity mContext;
    public SensorManager mSensorManager;
    public Sensor sensorOrientation;
    private Sensor sensorStepCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //获取传感器管理器
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //获得方向传感器对象
        sensorOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        //检测GPS是否连接
        boolean gps_connect = GpsUtils.initGPS(this);
        // The dialog appears only when initGPS returns true. "设置" opens the system location
        // settings and "取消" just dismisses.
        if (gps_connect) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.customDialog);
            dialog.setTitle("请打开GPS连接，提高定位精度");
            dialog.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                    // The activity finishes right after launching the settings screen, so it is
                    // gone from the back stack when the user leaves settings.
                    finish();
                }
            });
            dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            dialog.show();
        }

        // Runs on every onCreate. Calling startService for a service that is already running sends
        // it another start command rather than creating a second instance.
        startService(new Intent(mContext, PedometerService.class));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Ignores any other sensor type, so only orientation data reaches the subclass.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            SensorChangedOrientation(event);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    //恢复
    @Override
    public void onResume() {
        super.onResume();
        // Registers on every resume; onPause unregisters, so no events arrive while the screen is
        // paused.
        mSensorManager.registerListener(this, sensorOrientation, SensorManager.SENSOR_DELAY_NORMAL);
    }

    //暂停
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering by listener removes every sensor this activity registered, which stops
        // orientation callbacks while paused.
        mSensorManager.unregisterListener(this);
    }

    //销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the onPause unregister so the listener is released on destroy as well.
        mSensorManager.unregisterListener(this);
    }


    //上传地点名字
    protected abstract void upLoadMarkPoiName(String nameOld, String nameNew);

    /**
     * Opens a dialog that can't be cancelled, with the field prefilled with nameOld; tapping the
     * field clears it. On confirm the name is checked in order: not empty, no emoji per
     * MyUtils.containsEmoji, at most 20 chars. A failing check shows a toast, clears the field and
     * refocuses it, and the dialog stays open. A passing check hides the keyboard, dismisses and
     * calls upLoadMarkPoiName(nameOld, newName).
     */
    public void savePointInteresting(String nameOld){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View title_view = mContext.getLayoutInflater().inflate(R.layout.history_address_add, null);
        final TextView tv_no = (TextView) title_view.findViewById(R.id.tv_no);
        final TextView tv_yes = (TextView) title_view.findViewById(R.id.tv_yes);
        final EditText et_history_custom = (EditText) title_view.findViewById(R.id.et_history_custom);
        et_history_custom.setText(nameOld);
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_history_custom.setText("");
            }
        });
        builder.setView(title_view);
        // Back and outside taps do nothing, so the dialog closes only through tv_no or a valid
        // tv_yes.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hindSoftInput(et_history_custom);
                alertDialog.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String show_name = et_history_custom.getText().toString();
                if (show_name.length() > 0) {
                    if (!MyUtils.containsEmoji(show_name)) {
                        // Counts UTF-16 chars, so a 21-character name is rejected and a
                        // 20-character one accepted.
                        if (show_name.length() <= 20) {
                            hindSoftInput(et_history_custom);
                            alertDialog.dismiss();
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


}
