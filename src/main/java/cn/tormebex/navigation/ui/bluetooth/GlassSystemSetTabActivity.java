/*
 * System settings screen for the glasses: shows the firmware version, runs a network and update
 * check, and steps through a three-stage compass calibration. onCreate broadcasts a version query,
 * and the reply comes back through refreshUI as type 7. The update click broadcasts a
 * connect-Wi-Fi flag and starts a one-second timer. Each tick advances a progress dialog and reads
 * mDeviceConnectStatus to pick the next screen. Calibration opens the first popup, whose button
 * asks the service to calibrate. refreshUI types 4 and 5 then advance to the second and third
 * popups, and type 8 closes every popup.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SaveFile;
import cn.tormebex.navigation.widget.MyProgressBar;

import java.util.Timer;
import java.util.TimerTask;

public class GlassSystemSetTabActivity extends BaseBluetoothTabActivity {
    /**
     * Kept as fields so that refreshUI can check whether each popup is showing and dismiss it when
     * the next stage arrives.
     */
    private PopupWindow popupWindow1, popupWindow2, popupWindow3;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_query_version)
    TextView tvQueryVersion;
    private MyProgressBar myProgressBar;
    /**
     * Null whenever no check is running; progressDialogShow, the tick itself and onDestroy all
     * cancel it and set it back to null.
     */
    private Timer mTimer;

    @Override
    public void BluetoothIsAvailable(boolean isAvailable) {
        // When Bluetooth is lost, finishAll closes the screens instead of waiting for replies that
        // cannot come.
        if (!isAvailable) {
            finishAll();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_system_set);
        ButterKnife.bind(this);
        LogUtils.e("ServiceReceiver", "111111111111 " + mContext.toString() + "  " + getApplicationContext().toString());
        mContext = this;
        tvTitleName.setText("系统设置");
        // Sent on every creation, so the version text is refreshed each time the screen opens.
        ServiceReceiverBean mReceiverBean = new ServiceReceiverBean();
        mReceiverBean.setCheckVision(true);
        sendBroadToService(mReceiverBean);
    }

    @OnClick({R.id.tv_back, R.id.lin_update_system, R.id.lin_calibrate_imu})
    public void onViewClicked(View view) {
        ServiceReceiverBean mReceiverBean = new ServiceReceiverBean();
        switch (view.getId()) {
            case R.id.tv_back:
                // Returns rather than breaks, so going back sends no bean.
                finish();
                return;
            case R.id.lin_update_system:
                // Only the update click sets a flag. Calibrate also broadcasts an empty
                // bean. Calibration itself is requested from the first popup's button.
                mReceiverBean.setConnectWifiState(true);
                progressDialogShow();
                break;
            case R.id.lin_calibrate_imu:
                calibrationDialog1();
                break;
        }
        sendBroadToService(mReceiverBean);
    }

    @Override
    public void refreshUI(int type, String data) {
        Log.e("refreshUI3333 ", type + "   " + data);
        // Popups advance one stage per message. For example, a first type 4 closes popup 1 and
        // opens popup 2. A second type 4 returns at the isShowing check, so popups do not stack.
        switch (type) {
            case 4:
                if (popupWindow1 != null && popupWindow1.isShowing()) {
                    popupWindow1.dismiss();
                }
                if (popupWindow2 != null && popupWindow2.isShowing()) {
                    return;
                }
                calibrationDialog2();
                break;
            case 5:
                if (popupWindow2 != null && popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                }
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    return;
                }
                calibrationDialog3();
                break;

            case 7:
                // Shows the version string exactly as the service sent it.
                tvQueryVersion.setText(data);
                break;
            case 8:
                // Closes whichever popups are open, at any stage.
                if (popupWindow1 != null && popupWindow1.isShowing()) {
                    popupWindow1.dismiss();
                }
                if (popupWindow2 != null && popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                }
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                }
                break;
            default:

                break;

        }


    }

    private void startTimerTask() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // Delay 0 and period 1000 ms: the first tick runs at once, then one runs each second.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The progress bar is updated on the UI thread. The status check below runs on the
                // timer thread. Progress goes up by 1 per tick, from 0 to 100, so roughly 101 s
                // pass before the dialog closes, the counter resets and the timer is cancelled.
                // Otherwise the timer is cancelled by one of the status cases.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mCheckTimeCounter <= 100) {
                            myProgressBar.setProgress(mCheckTimeCounter++);
                        } else {
                            myProgressBar.colseDialog();
                            mCheckTimeCounter = 0;
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer = null;
                            }
                        }
                    }
                });
                // '1' opens GlassVersionUpdateActivity, and '2', '3' and '4' open
                // GlassWifiSetActivity. Each also speaks a message, closes the dialog and cancels
                // the timer. Any other value leaves the timer ticking until the progress reaches
                // its limit.
                switch (mDeviceConnectStatus) {
                    case '1':
                        ttsUtils.TTSSpeak("联网成功");
                        startActivity(new Intent(mContext, GlassVersionUpdateActivity.class));
                        myProgressBar.colseDialog();
                        mTimer.cancel();
                        mTimer = null;
                        break;
                    case '2':
                        ttsUtils.TTSSpeak("眼镜未配置");
                        startActivity(new Intent(mContext, GlassWifiSetActivity.class));
                        myProgressBar.colseDialog();
                        mTimer.cancel();
                        mTimer = null;
                        break;
                    case '3':
                        ttsUtils.TTSSpeak("眼镜未找到Wi-Fi");
                        startActivity(new Intent(mContext, GlassWifiSetActivity.class));
                        myProgressBar.colseDialog();
                        mTimer.cancel();
                        mTimer = null;
                        break;
                    case '4':
                        ttsUtils.TTSSpeak("眼镜密码错误");
                        startActivity(new Intent(mContext, GlassWifiSetActivity.class));
                        myProgressBar.colseDialog();
                        mTimer.cancel();
                        mTimer = null;
                        break;
                }

            }
        }, 0, 1000);
    }


    @Override
    public void ReceiverData(ActivityReceiverBean data) {

    }

    @Override
    public void onDestroy() {
        // Cancelling here stops ticks from touching the progress bar or starting activities after
        // the screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    public void calibrationDialog1() {
        // Stage one: a focusable full-screen popup whose text is read from the calibration.txt
        // asset.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.calibration_dialog, null);
        popupWindow1 = new PopupWindow(findViewById(R.id.ll_glass_set3), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set so that the focusable popup can be closed by back or an
        // outside touch.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setContentView(contentView);
        popupWindow1.showAtLocation((View) findViewById(R.id.ll_glass_set3), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView tvYes = contentView.findViewById(R.id.tv_yes);
        TextView tvDeclare = contentView.findViewById(R.id.tv_declare);
        tvDeclare.setText(SaveFile.readAssetsTxt(mContext, "calibration.txt"));
        // The button only sends the calibrate request; the popup stays open until refreshUI type 4
        // or 8 dismisses it.
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceReceiverBean mReceiverBean = new ServiceReceiverBean();
                mReceiverBean.setCalibrationCompass(true);
                sendBroadToService(mReceiverBean);
            }
        });
    }

    public void calibrationDialog2() {
        // Stage two, opened from refreshUI type 4. It has no button handler and closes on type 5
        // or 8.
        View view = LayoutInflater.from(mContext).inflate(R.layout.calibration_dialog2, null);
        popupWindow2 = new PopupWindow(findViewById(R.id.ll_glass_set3), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.setContentView(view);
        popupWindow2.showAtLocation((View) findViewById(R.id.ll_glass_set3), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView tvDeclare = view.findViewById(R.id.tv_declare);
        tvDeclare.setText(SaveFile.readAssetsTxt(mContext, "calibration2.txt"));
    }

    public void calibrationDialog3() {
        // Stage three, opened from refreshUI type 5. It closes only on type 8 or by the user.
        View view = LayoutInflater.from(mContext).inflate(R.layout.calibration_dialog3, null);
        popupWindow3 = new PopupWindow(findViewById(R.id.ll_glass_set3), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow3.setBackgroundDrawable(new BitmapDrawable());
        popupWindow3.setContentView(view);
        popupWindow3.showAtLocation((View) findViewById(R.id.ll_glass_set3), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView tvDeclare = view.findViewById(R.id.tv_declare);
        tvDeclare.setText(SaveFile.readAssetsTxt(mContext, "calibration3.txt"));
    }

    private void progressDialogShow() {
        // A second update click while a check is running cancels the old timer and closes its
        // dialog first, so only one timer is ever ticking.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            myProgressBar.colseDialog();
        }
        myProgressBar = new MyProgressBar(mContext);
        myProgressBar.initDialog();
        startTimerTask();
    }
}
