/*
 * Runs the glasses' system settings screen: firmware update, version query and a three-step sensor
 * calibration. Each row sends a ServiceReceiverBean request through the inherited
 * sendBroadToService, and the service answers through refreshUI, which moves calibration between
 * its popups or closes the screen. Starting an update opens a progress dialog and a one-second
 * Timer that polls the inherited connection status until a result arrives or about 100 ticks pass.
 * The Timer, the progress bar and the three popup fields are shared between the click handlers,
 * the timer thread and refreshUI, so each path closes what it finds before opening more.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.customview.MyProgressBar;
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.ui.person.view.PersonActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SaveFile;

import java.util.Timer;
import java.util.TimerTask;

public class GlassSystemSetActivity extends BaseBluetoothActivity {
    @BindView(R.id.tv_back_set)
    ImageView tvBackSet;
    @BindView(R.id.tv_update_system)
    TextView tvUpdateSystem;
    @BindView(R.id.lin_update_system)
    LinearLayout linUpdateSystem;
    @BindView(R.id.tv_query_version)
    TextView tvQueryVersion;
    @BindView(R.id.lin_query_version)
    LinearLayout linQueryVersion;
    @BindView(R.id.tv_calibrate_imu)
    TextView tvCalibrateImu;
    @BindView(R.id.lin_calibrate_imu)
    LinearLayout linCalibrateImu;
    @BindView(R.id.ll_glass_set3)
    LinearLayout llGlassSet3;
    /**
     * Popups for the calibration steps; refreshUI dismisses them by field, so a step's dialog must
     * be stored here to be closable.
     */
    private PopupWindow popupWindow1;
    private PopupWindow popupWindow2;
    private PopupWindow popupWindow3;
    /**
     * Recreated on each update request; the timer reads it from its own thread.
     */
    private MyProgressBar myProgressBar;
    /**
     * Null when no poll is running; progressDialogShow and the timer's stop branches rely on that
     * to avoid stacking schedules.
     */
    private Timer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_system_set);
        ButterKnife.bind(this);
        LogUtils.e("ServiceReceiver", "111111111111 " + mContext.toString() + "  " + getApplicationContext().toString());
        mContext = this;
    }

    /**
     * Every click except back ends by broadcasting a ServiceReceiverBean. Only the update and
     * version rows set a flag on it here.
     */
    @OnClick({R.id.tv_back_set, R.id.lin_update_system, R.id.lin_query_version, R.id.lin_calibrate_imu})
    public void onViewClicked(View view) {
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        switch (view.getId()) {
            case R.id.tv_back_set:
                finish();
                return;
            case R.id.lin_update_system:
                serviceReceiverBean.setConnectWifiState(true);
                progressDialogShow();
                break;
            case R.id.lin_query_version:
                serviceReceiverBean.setCheckVision(true);
                break;
            case R.id.lin_calibrate_imu:
                calibrationDialog1();
                break;
        }
        sendBroadToService(serviceReceiverBean);
    }

    /**
     * Items 4 and 5 advance calibration by closing the current popup before showing the next, 6
     * and 7 return to PersonActivity, and 8 closes every popup; other items are ignored.
     */
    @Override
    public void refreshUI(int item, String status) {
        Log.e("refreshUI3333 ", item + "   " + status);
        switch (item) {
            case 4:
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
                calibrationDialog2();
                break;
            case 5:
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                calibrationDialog3();
                break;
            case 6:
                finishAll();
                break;
            case 7:
                finishAll();
                break;
            case 8:
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                }
                break;
        }
    }

    /**
     * Schedules a task with zero delay and a 1000 ms period, so progress starts at once and then
     * moves one step per second.
     */
    private void startTimerTask() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Progress widgets are touched only on the UI thread, so the bar update is posted
                // here while the status check below runs on the timer thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The shared counter climbs 0 to 100 as the bar value; a tick at 100 sets
                        // 100 and leaves 101, and the next tick closes the dialog and resets it,
                        // giving about 101 seconds before the poll gives up.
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

                // The status is compared with character literals; any other value keeps polling.
                // Each match shows its message, opens the follow-up screen, closes the dialog and
                // stops the timer so it fires only once.
                switch (mDeviceConnectStatus) {
                    case '1': {
                        MyUtils.toast("联网成功");
                        startActivity(new Intent(mContext, UpdateGlassActivity.class));
                        myProgressBar.colseDialog();
                        mTimer.cancel();
                        mTimer = null;
                        break;
                    }
                    // Codes 2, 3 and 4 all send the user to ConfigActivity and differ only in the
                    // message shown.
                    case '2':
                        MyUtils.toast("眼镜未配置");
                        startActivity(new Intent(mContext, ConfigActivity.class));
                        myProgressBar.colseDialog();
                        mTimer.cancel();
                        mTimer = null;
                        break;
                    case '3':
                        MyUtils.toast("眼镜未找到Wi-Fi");
                        startActivity(new Intent(mContext, ConfigActivity.class));
                        myProgressBar.colseDialog();
                        mTimer.cancel();
                        mTimer = null;

                        break;
                    case '4':
                        MyUtils.toast("眼镜密码错误");
                        startActivity(new Intent(mContext, ConfigActivity.class));
                        myProgressBar.colseDialog();
                        mTimer.cancel();
                        mTimer = null;

                        break;
                }
            }
        }, 0, 1000);
    }

    public void calibrationDialog1() {
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.calibration_dialog, null);
        // The -1 sizes fill the parent in both directions and true makes the popup focusable; it
        // is anchored to the settings root view.
        popupWindow1 = new PopupWindow(findViewById(R.id.ll_glass_set3), -1, -1, true);
        // A non-null background lets the popup be closed with a touch outside or the back key on
        // older platform versions.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setContentView(titleView);
        popupWindow1.setFocusable(true);
        popupWindow1.showAtLocation((View) findViewById(R.id.ll_glass_set3), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView tvYes = titleView.findViewById(R.id.tv_yes);
        TextView tvDeclare = titleView.findViewById(R.id.tv_declare);
        String subStringDeclare = SaveFile.readAssetsTxt(mContext, "calibration.txt");
        tvDeclare.setText(subStringDeclare);
        // Confirming closes the intro popup and asks the service to start compass calibration; the
        // next step arrives later as refreshUI item 4.
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
                ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                serviceReceiverBean.setCalibrationCompass(true);
                sendBroadToService(serviceReceiverBean);
            }
        });
    }

    /**
     * Shows the second calibration instructions, loaded from an asset text, in a full-screen popup
     * stored in popupWindow2 so item 5 can close it.
     */
    public void calibrationDialog2() {
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.calibration_dialog2, null);
        popupWindow2 = new PopupWindow(findViewById(R.id.ll_glass_set3), -1, -1, true);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.setContentView(titleView);
        popupWindow2.setFocusable(true);
        popupWindow2.showAtLocation((View) findViewById(R.id.ll_glass_set3), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView tvDeclare = titleView.findViewById(R.id.tv_declare);
        String subStringDeclare = SaveFile.readAssetsTxt(mContext, "calibration2.txt");
        tvDeclare.setText(subStringDeclare);
    }

    /**
     * Shows the last calibration instructions in the same full-screen style, using the third asset
     * text.
     */
    public void calibrationDialog3() {
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.calibration_dialog3, null);
        popupWindow2 = new PopupWindow(findViewById(R.id.ll_glass_set3), -1, -1, true);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.setContentView(titleView);
        popupWindow2.setFocusable(true);
        popupWindow2.showAtLocation((View) findViewById(R.id.ll_glass_set3), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView tvDeclare = titleView.findViewById(R.id.tv_declare);
        String subStringDeclare = SaveFile.readAssetsTxt(mContext, "calibration3.txt");
        tvDeclare.setText(subStringDeclare);
    }

    /**
     * 显示联网进度并开始轮询连接状态
     */
    private void progressDialogShow() {
        // A repeated update tap cancels the running poll and closes its dialog first, so only one
        // timer and one progress bar exist at a time.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            myProgressBar.colseDialog();
        }

        myProgressBar = new MyProgressBar(mContext);
        myProgressBar.initDialog();
        startTimerTask();
    }

    @Override
    public void onDestroy() {
        // Stops further ticks so none run against the destroyed screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void finishAll() {
        // CLEAR_TOP with SINGLE_TOP brings an existing PersonActivity to the front, finishing the
        // screens above it, and hands it the intent instead of creating a new instance.
        Intent intent = new Intent(mContext, PersonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
