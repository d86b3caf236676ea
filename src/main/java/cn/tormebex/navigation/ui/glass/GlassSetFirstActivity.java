/*
 * Drives the first step of pairing with a Bluetooth device. On each resume it either opens
 * GlassSetTwoActivity when a connection and a stored MAC both exist, or broadcasts a bind or
 * connect request to the service and starts a once-per-second countdown. The countdown runs on one
 * background thread that reads and writes isGoing and bluetoothConnectProgress, which the UI
 * thread also resets in onResume, refreshUI and the retry listener. Service events arrive through
 * refreshUI: type 15 stops the countdown and offers tvConnect, and types 6 and 7 return to
 * PersonActivity. onDestroy interrupts the thread, which is the only way it exits.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.ui.base.BaseSpeakerActivity;
import cn.tormebex.navigation.ui.person.view.PersonActivity;
import cn.tormebex.navigation.utils.LogUtils;

public class GlassSetFirstActivity extends BaseBluetoothActivity {


        private final String TAG = "GlassSetActivity1";
        @BindView(R.id.tv_content_state)
        TextView tvContentState;
        @BindView(R.id.tv_scanning)
        ImageView tvScanning;
        @BindView(R.id.tv_connect)
        ImageView tvConnect;
        @BindView(R.id.tv_back)
        ImageView tvBack;
        @BindView(R.id.ll_glass_set)
        LinearLayout llGlassSet;
        /**
         * Countdown thread created once by startNewThread and interrupted in onDestroy; it is null
         * until the first scan starts.
         */
        private Thread mProgressThread;
        /**
         * Seconds left in the scan countdown, decremented by the background thread while isGoing
         * is true; a value below zero triggers the failure display. Reset to 10 at each new
         * attempt.
         */
        private int bluetoothConnectProgress = 10;
        /**
         * Gate read by the countdown thread each second: while it is false the thread keeps
         * sleeping without counting, so the countdown pauses instead of ending.
         */
        private boolean isGoing = true;


        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_set2);
                ButterKnife.bind(this);
                Log.e(TAG, "onCreate");
                // onResume builds intents and logs with mContext, so it has to be set here, before
                // onResume runs.
                mContext = this;

        }

        @Override
        public void onResume() {
                super.onResume();
                LogUtils.e("ServiceReceiver", "111111111111 " + mContext.toString() + "  " + getApplicationContext().toString() + " " + isConnected());
                // A live connection alone is not enough; a stored MAC must also exist before
                // skipping ahead. This activity is not finished, so returning from
                // GlassSetTwoActivity resumes it and runs this check again.
                if (isConnected() && !TextUtils.isEmpty(DatabaseUtils.getInstance().readMac())) {
                        startActivity(new Intent(mContext, GlassSetTwoActivity.class));
                } else {
                        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                        // A device that already counts as bound only needs a connect; otherwise
                        // the request both binds and allows binding.
                        if (checkDeviceBindStatus()) {
                                serviceReceiverBean.setConnectBluetooth(true);
                        } else {
                                serviceReceiverBean.setBindBluetooth(true);
                                serviceReceiverBean.setAllowBind(true);
                        }
                        sendBroadToService(serviceReceiverBean);
                        // onResume runs on every return to this screen. startNewThread's null
                        // check keeps this to one thread; the request above starts a new countdown.
                        isGoing = true;
                        bluetoothConnectProgress = 10;
                        startNewThread();
                }
                // Both action buttons start hidden on every resume; refreshUI type 15 reveals
                // tvConnect and the countdown's failure path reveals tvScanning.
                tvConnect.setVisibility(View.GONE);
                tvScanning.setVisibility(View.GONE);
        }

        /**
         * tv_connect and tv_scanning build the same request. tv_back returns before the send.
         */
        @OnClick({R.id.tv_connect, R.id.tv_scanning, R.id.tv_back})
        public void onViewClicked(View view) {
                ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                switch (view.getId()) {
                        case R.id.tv_back:
                                finish();
                                return;
                        case R.id.tv_connect:
                                if (checkDeviceBindStatus()) {
                                        serviceReceiverBean.setConnectBluetooth(true);
                                } else {
                                        serviceReceiverBean.setBindBluetooth(true);
                                        serviceReceiverBean.setAllowBind(true);
                                }

                                break;
                        case R.id.tv_scanning:
                                if (checkDeviceBindStatus()) {
                                        serviceReceiverBean.setConnectBluetooth(true);
                                } else {
                                        serviceReceiverBean.setBindBluetooth(true);
                                        serviceReceiverBean.setAllowBind(true);
                                }
                                break;
                }
                sendBroadToService(serviceReceiverBean);
        }

        @Override
        public void refreshUI(int type, String value) {
                Log.e("refreshUI2222 ", type + "   " + value);
                switch (type) {
                        // Stops the countdown by zeroing the counter and clearing isGoing; with
                        // isGoing false the thread stops decrementing, so the failure path is not
                        // reached unless a retry restarts the count.
                        case 15:
                                Log.e("refreshUI ", "isScanning");
                                tvContentState.setText("已搜索到视氪眼镜");
                                bluetoothConnectProgress = 0;
                                isGoing = false;
                                tvConnect.setVisibility(View.VISIBLE);
                                break;
                        // Types 6 and 7 both leave the screen through finishAll.
                        case 6:
                                Log.e("refreshUI ", "解绑成功");
                                finishAll();
                                break;
                        case 7:
                                Log.e("refreshUI ", "断开连接");
                                finishAll();
                                break;
                }
        }


        @Override
        public void finishAll() {
                // CLEAR_TOP with SINGLE_TOP brings an existing PersonActivity to the front and
                // removes the activities above it instead of stacking a new copy; finish then also
                // closes this one.
                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
        }

        private void startNewThread() {
                // Speaks the scanning prompt on every call, including retries where no new thread
                // is created.
                TTSSpeak(1, "扫描中");
                // one countdown thread is reused; retries only reset isGoing and the counter
                if (mProgressThread == null ) {
                        mProgressThread = new Thread() {
                                @Override
                                public void run() {
                                        super.run();
                                        // The loop ends only when onDestroy interrupts the thread.
                                        // Pausing and restarting are done through isGoing and the counter.
                                        while (true) {
                                                try {
                                                        // Sleeping first puts the first tick one second
                                                        // after start; the interrupt from onDestroy lands
                                                        // here and the thread returns.
                                                        sleep(1000);
                                                } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                        return;
                                                }
                                                // Worked trace from 10: the ticks show 9, 8, down to
                                                // 0 seconds, and the eleventh tick makes the counter
                                                // -1 and takes the failure branch, about eleven
                                                // seconds after start.
                                                if (isGoing) {

                                                        bluetoothConnectProgress--;
                                                        if (bluetoothConnectProgress < 0) {
                                                                // View updates and the isGoing reset are posted to
                                                                // the UI thread, while the counter itself is
                                                                // decremented on this background thread.
                                                                runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                                isGoing = false;
                                                                                BaseSpeakerActivity.TTSSpeak(1, "连接失败，请确认设备已开启并在配对距离范围内 ");
                                                                                tvContentState.setText("连接失败，请确认设备已开启并在配对距离范围内");
                                                                                tvConnect.setVisibility(View.GONE);
                                                                                tvScanning.setVisibility(View.VISIBLE);
                                                                                // A View holds one click listener, so this replaces
                                                                                // the bound onViewClicked handler for tvScanning,
                                                                                // and later taps on it run this retry block instead.
                                                                                tvScanning.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                                ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                                                                                                if (checkDeviceBindStatus()) {
                                                                                                        serviceReceiverBean.setConnectBluetooth(true);
                                                                                                } else {
                                                                                                        serviceReceiverBean.setBindBluetooth(true);
                                                                                                        serviceReceiverBean.setAllowBind(true);
                                                                                                }
                                                                                                sendBroadToService(serviceReceiverBean);
                                                                                                // These resets take effect on the thread's next
                                                                                                // tick, up to a second later.
                                                                                                isGoing = true;
                                                                                                bluetoothConnectProgress = 10;
                                                                                                tvScanning.setVisibility(View.GONE);
                                                                                                startNewThread();
                                                                                        }
                                                                                });
                                                                        }
                                                                });


                                                        } else {
                                                                runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                                // bluetoothConnectProgress is read when this
                                                                                // runnable runs on the UI thread, not when it was
                                                                                // posted.
                                                                                tvContentState.setText("视氪眼镜扫描中:" + bluetoothConnectProgress + "秒");
                                                                                BaseSpeakerActivity.TTSSpeak(1, bluetoothConnectProgress + " ");
                                                                        }
                                                                });
                                                        }


                                                }
                                        }


                                }
                        };
                        mProgressThread.start();
                }
        }

        @Override
        public void onDestroy() {
                // Null when every resume took the connected branch, since then no thread was ever
                // started.
                if (mProgressThread != null) {
                        // The interrupt ends the thread at its next sleep, where it returns.
                        mProgressThread.interrupt();
                }
                super.onDestroy();
        }
}
