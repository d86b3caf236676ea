/*
 * Drives the first glasses-setup step. It either jumps straight to the next setup screen, counts
 * down a connect attempt to a stored device, or counts down a scan for a new one. bluetoothIsOpen
 * picks the path from the stored MAC and the availability flag, then starts a countdown thread.
 * While isGoing is true, that thread decrements bluetoothConnectProgress once a second and posts
 * to mHandler, which speaks and shows each remaining second, or a failure message at zero. Service
 * broadcasts arriving in ReceiverData either end the countdown or move on to the next screen.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

public class GlassSetFirstTabActivity extends BaseBluetoothTabActivity {
    private final String TAG = "GlassSetActivity1";
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_unbind)
    ImageView tvUnbind;
    @BindView(R.id.tv_content_state)
    TextView tvContentState;
    @BindView(R.id.tv_scanning)
    ImageView tvScanning;
    @BindView(R.id.ll_glass_set)
    LinearLayout llGlassSet;
    private Thread mProgressThread;
    /**
     * Seconds left in the current countdown. It starts at 10, and a value of 0 or less makes the
     * thread post the failure message.
     */
    private int bluetoothConnectProgress = 10;
    //1:存在有效地址, 2:不存在有效地址
    private int mode = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 means the countdown reached zero; what 2 is a per-second tick.
            switch (msg.what) {
                case 1:
                    // Clearing isGoing stops further ticks, and the scan button shown here lets
                    // the user start a new scan.
                    isGoing = false;
                    if (mode == 1) {
                        ttsUtils.TTSSpeak(1, "连接失败，请确认设备已开启并在配对距离范围内");
                        tvContentState.setText("连接失败，请确认设备已开启并在配对距离范围内");
                        tvContentState.setVisibility(View.VISIBLE);
                        tvScanning.setVisibility(View.VISIBLE);
                    } else if (mode == 2) {
                        ttsUtils.TTSSpeak(1, "无法搜索到视氪眼镜");
                        tvContentState.setText("无法搜索到视氪眼镜");
                        tvContentState.setVisibility(View.VISIBLE);
                        tvScanning.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    // For example, starting from 10 the first tick shows and speaks 9, then 8,
                    // down to 1; the tick that reaches 0 sends what 1 instead.
                    if (mode == 1) {
                        tvContentState.setText("视氪眼镜连接中:" + bluetoothConnectProgress + "秒");
                    } else if (mode == 2) {
                        tvContentState.setText("视氪眼镜扫描中:" + bluetoothConnectProgress + "秒");
                    }
                    ttsUtils.TTSSpeak(1, bluetoothConnectProgress + " ");
                    break;
            }
        }
    };

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GlassSetFirstTabActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void ReceiverData(ActivityReceiverBean data) {
        LogUtils.e(TAG, data.toString());
        // A discovered device sends the user to the second setup screen and closes this one.
        if (data.discovered) {
            isGoing = false;
            Intent intent = new Intent(mContext, GlassSetTwoTabActivity.class);
            startActivityForResult(intent, 2);
            finish();
        }
        if (data.scanned) {
            tvContentState.setText("已搜索到视氪眼镜");
            tvContentState.setVisibility(View.VISIBLE);
            tvScanning.setVisibility(View.GONE);
            // The count is zeroed under the lock, so onResume, which re-arms only while the count
            // is above zero, leaves the countdown stopped.
            synchronized (this) {
                bluetoothConnectProgress = 0;
                isGoing = false;
            }
        }
        if (data.BluetoothIsOn) {
            bluetoothIsOpen();
        }
    }

    @Override
    public void refreshUI(int textLength, String content) {

    }

    @Override
    public void BluetoothIsAvailable(boolean isAvailable) {
        // When Bluetooth becomes available, the same routing as at creation runs. Otherwise the
        // countdown is halted but the count is kept.
        if (isAvailable) {
            bluetoothIsOpen();
        } else {
            isGoing = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set2);
        ButterKnife.bind(this);

        mContext = this;
        tvTitleName.setText("眼镜设置");
        LogUtils.e("onCreate ", SpUtils.getMac(mContext) + "  " + SpUtils.getAvailable(mContext) + " " + mContext.toString());
        initView();
    }

    private void initView() {
        if (TextUtils.isEmpty(SpUtils.getMac(mContext))) {
            tvUnbind.setVisibility(View.GONE);
        } else {
            tvUnbind.setVisibility(View.VISIBLE);
        }
        // With Bluetooth off nothing starts here; the flow resumes when BluetoothIsAvailable(true)
        // or a BluetoothIsOn broadcast calls bluetoothIsOpen.
        if (!BluetoothIsEnabled()) {
            ttsUtils.TTSSpeak(1, "蓝牙未开启 ");
            tvScanning.setVisibility(View.GONE);
            tvContentState.setVisibility(View.GONE);
        } else {
            tvScanning.setVisibility(View.GONE);
            tvContentState.setVisibility(View.VISIBLE);
            bluetoothIsOpen();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key also asks the service to disconnect, matching the on-screen back
                // button, and returning true consumes the key.
                finish();
                ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                serviceReceiverBean.setDisconnectBluetooth(true);
                sendBroadToService(serviceReceiverBean);
                return true;
            default:
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_back, R.id.tv_unbind, R.id.tv_scanning})
    public void onViewClicked(View view) {
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                serviceReceiverBean.setDisconnectBluetooth(true);
                sendBroadToService(serviceReceiverBean);
                break;
            case R.id.tv_unbind:
                tvUnbind.setVisibility(View.GONE);
                // Clearing the stored MAC sends the next visit down the scan path in
                // bluetoothIsOpen.
                SpUtils.putMac(this, "");
                stopService(new Intent(mContext, BluetoothLeService.class));
                serviceReceiverBean.setUnbindBluetooth(true);
                sendBroadToService(serviceReceiverBean);
                finish();
                break;
            case R.id.tv_scanning:
                tvScanning.setVisibility(View.GONE);
                // A fresh 10-second scan is set up under the lock, so the thread never sees
                // isGoing, mode and the count half-updated.
                synchronized (this) {
                    isGoing = true;
                    mode = 2;
                    bluetoothConnectProgress = 10;
                }
                startNewThreadConnectBluetooth(2);
                isNeedSendConnectBluetooth(2);
                break;
        }
    }

    private void bluetoothIsOpen() {
        // A stored MAC marked available goes straight to the next screen. A stored MAC that is not
        // available tries to connect in mode 1. With no MAC, the device is scanned for in mode 2.
        if (!TextUtils.isEmpty(SpUtils.getMac(mContext))) {
            if (SpUtils.getAvailable(mContext)) {
                Intent intent = new Intent(mContext, GlassSetTwoTabActivity.class);
                startActivityForResult(intent, 2);
                finish();
            } else {
                mode = 1;
                startNewThreadConnectBluetooth(1);
                isNeedSendConnectBluetooth(1);
            }
        } else {
            startNewThreadConnectBluetooth(2);
            isNeedSendConnectBluetooth(2);
        }
    }

    private void startNewThreadConnectBluetooth(int connectMode) {
        if (connectMode == 1) {
            ttsUtils.TTSSpeak(1, "连接中");
            tvContentState.setVisibility(View.VISIBLE);
        } else if (connectMode == 2) {
            ttsUtils.TTSSpeak(1, "扫描中");
            tvContentState.setVisibility(View.VISIBLE);
        }
        // Only one countdown thread is created per activity. Later calls reuse it, and whether it
        // counts depends on isGoing and bluetoothConnectProgress.
        if (mProgressThread == null) {
            mProgressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (true) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupt from onDestroy ends the loop; this is the thread's only
                            // exit.
                            return;
                        }
                        // This locks the activity, the same monitor used by the synchronized
                        // blocks in the activity methods.
                        synchronized (GlassSetFirstTabActivity.this) {
                            if (isGoing) {
                                bluetoothConnectProgress--;
                                Message message = new Message();
                                if (bluetoothConnectProgress <= 0) {
                                    message.what = 1;
                                    mHandler.sendMessage(message);
                                } else {
                                    message.what = 2;
                                    mHandler.sendMessage(message);
                                }
                            }
                        }
                    }
                }
            };
            mProgressThread.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        synchronized (this) {
            // Counting resumes only if time remains; a finished or zeroed countdown stays stopped.
            isGoing = bluetoothConnectProgress > 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isGoing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProgressThread != null) {
            mProgressThread.interrupt();
        }
        // Dropping messages already queued keeps handleMessage from touching views after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The second screen's result is passed up only for request 2, result 2 and a key extra of
        // 11; any other result is ignored.
        if (requestCode == 2 && resultCode == 2) {
            if (data != null) {
                if (data.getIntExtra("key", 0) == 11) {
                    setResult(2, data);
                    LogUtils.e("onActivityResult", "111111111111111111");
                    finish();
                }
            }
        }
    }
}
