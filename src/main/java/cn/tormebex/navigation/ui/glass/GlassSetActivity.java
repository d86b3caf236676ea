/*
 * Runs the glasses settings screen. It inflates the layout, opens UpdateIntoer when the
 * system-update row is tapped, and then starts the base class's device setup. Connection changes
 * refresh a static service reference and a status label. Text frames that start with '$' either
 * update the battery label or overwrite one of three static upgrade fields, whose values outlive
 * any single instance. Lifecycle callbacks pass straight through to base-class helpers.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseSpeakerActivity;
import cn.tormebex.navigation.service.BluetoothLeService;
import cn.tormebex.navigation.service.BluetoothProcessing;

/**
 * First version's glasses screen: binds the glasses (BluetoothProcessing), shows the battery and
 * keeps the upgrade state ('h', 'i', 'j' frames) that UpdateIntoer polls.
 */
public class GlassSetActivity extends BaseSpeakerActivity {
    /** 是否需要升级 */
    public static char mNeedUpgrade = '5';
    /** 升级进度 */
    public static char mProgress;
    /** 升级返回 */
    public static char mUpgradeStatus = '3';
    /**
     * Reassigned from BluetoothProcessing on every connection change, so it holds the reference as
     * of the last change.
     */
    public static BluetoothLeService mBluetoothLeService;

    /**
     * Of these view fields, this class itself touches only linUpdateSystem, tvConnect and
     * tvEnergyScale.
     */
    public ImageView tvBackSetBinding;
    public ImageView tvBackSetUnconnect;
    public ImageView tvBackSet;
    public ImageView tvBackSetBroadcast;
    public TextView tvEnergyScale;
    public ImageView tvShowIsCharge;
    public LinearLayout ll3;
    public TextView tvConnect;
    public TextView tvBinding;
    public LinearLayout llFragmentBinding;
    public LinearLayout llFragmentUnconnect;
    public LinearLayout llFragmentSet;
    public LinearLayout llFragmentSetBroadcast;
    public LinearLayout llSetBroadcast;
    public TextView seekBarVoice;
    public LinearLayout linSpeedVoice;
    public LinearLayout linVolume;
    public TextView seekBarSpeed;
    public TextView tvChoseVoice;
    public LinearLayout linChoseVoice;
    public TextView tvHeight;
    public TextView tvDistance;
    public LinearLayout linHeight;
    public LinearLayout linDistance;
    public LinearLayout linStaircaseSwitch;
    public TextView tvStaircaseSwitch;
    public LinearLayout linStepSwitch;
    public TextView tvStepSwitch;
    public TextView tvHouseMode;
    public LinearLayout linHouseMode;
    public LinearLayout linUpdateSystem;
    public LinearLayout linCancelBingding;
    public TextView tvUnconnectBingding;
    public LinearLayout linCalibrateImu;
    public TextView tvUpdateSystem;
    public ImageView AddVolume;
    public ImageView SubstractVolume;
    public ImageView AddSpeed;
    public ImageView SubstractSpeed;
    public TextView DeviceSleep;
    public TextView DeviceRestart;
    public TextView DeviceShutdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_set);
        // Must follow setContentView, because the lookups search the layout just inflated. It must
        // also come before linUpdateSystem is used below.
        ButterKnife.bind(this);
        linUpdateSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GlassSetActivity.this, UpdateIntoer.class));
            }
        });
        initBltDevice();
        checkDeviceBindStatus();
        bindStartService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destory();
    }

    @Override
    protected void updateConnectionState(String state) {
        mBluetoothLeService = BluetoothProcessing.mBluetoothLeService;
        // The state argument is ignored, and the label depends only on isConnected().
        tvConnect.setText(isConnected() ? "已连接" : "未连接");
    }

    @Override
    protected void processReceiveData(String receive_data) {
        // Frames that are too short or lack the '$' marker are dropped, which also keeps charAt(3)
        // in range. The type is at index 1 and the value at index 3; index 2 is never read.
        if (receive_data.length() < 4 || receive_data.charAt(0) != '$') {
            return;
        }
        switch (receive_data.charAt(1)) {
            case 'a':
                // The value character's code is shown as the percentage. For example, in the frame
                // "$a0K", 'K' has code 75, so the label becomes 电量75%.
                tvEnergyScale.setText("电量" + (int) receive_data.charAt(3) + "%");
                break;
            case 'h':
                // The 'h', 'i' and 'j' cases store the raw character without conversion or range
                // check, overwriting the static field for every instance.
                mNeedUpgrade = receive_data.charAt(3);
                break;
            case 'i':
                mProgress = receive_data.charAt(3);
                break;
            case 'j':
                mUpgradeStatus = receive_data.charAt(3);
                break;
            // Other frame types are ignored on this screen.
            default:
                break;
        }
    }
}
