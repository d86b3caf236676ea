/*
 * Runs a version check on the connected device and, if it reports a newer version, an update,
 * announcing each outcome by speech. onCreate asks the service for the check and starts a thread
 * that posts up to ten ticks to CheckVersionHandler. Each tick reads mNeedUpgrade and either
 * finishes the screen or calls updateAction. updateAction asks for the update, opens a progress
 * dialog and starts a second thread that posts up to 400 ticks to upgradeProgressHandler, which
 * reads mProgress and mUpgradeStatus. The worker threads only sleep and post; the handlers do all
 * view work.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.widget.UpgradeProgressBar;

public class GlassVersionUpdateActivity extends BaseBluetoothTabActivity {
    private TextView ShowUpgrade;
    private Button UpGrade;
    private UpgradeProgressBar mUpgradeProgressBar;
    /**
     * Counts progress ticks that saw no final status; reaching 400 ends the screen as timed out.
     */
    private int mCheckTimeCounter = 0;
    /**
     * Set once the version check has decided, or on destroy; the check thread tests it before each
     * post and stops.
     */
    private boolean handlerDone = false;
    /**
     * Same role for the update thread; set on success, on failure or on destroy.
     */
    private boolean updateDone = false;
    /**
     * Keeps the download-complete prompt to one announcement, since mProgress can hold that value
     * across many ticks.
     */
    private boolean downloadSpoken = false;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_need_upgrade)
    TextView tvNeedUpgrade;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.ll_UpgradeBtn)
    LinearLayout llUpgradeBtn;

    @Override
    public void ReceiverData (ActivityReceiverBean bean) {

    }

    @Override
    public void BluetoothIsAvailable (boolean isAvailable) {
        if (!isAvailable) {
            finishAll();
        }
    }

    @Override
    public void refreshUI (int i, String mac) {

    }

    @Override
    public void onDestroy() {
        // The flags are raised first so both threads exit at their next check. Removing queued
        // messages then keeps an already posted tick from touching views or the dialog after
        // destroy.
        updateDone = true;
        handlerDone = true;
        upgradeProgressHandler.removeCallbacksAndMessages(null);
        CheckVersionHandler.removeCallbacksAndMessages(null);
        if (mUpgradeProgressBar != null) {
            mUpgradeProgressBar.colseDialog();
        }
        super.onDestroy();
    }

    /**
     * 固件升级界面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_intoer);
        // Binding must come before initView, which uses tvTitleName and tvBack. initView must come
        // before StartUpgrade, whose handler writes to ShowUpgrade.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        StartUpgrade();
    }

    private void initView () {
        tvTitleName.setText("系统升级");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });
        // ShowUpgrade and UpGrade use the same ids as tvNeedUpgrade and btnUpdate, so each pair
        // refers to one view.
        ShowUpgrade = (TextView) findViewById(R.id.tv_need_upgrade);
        UpGrade = (Button) findViewById(R.id.btn_update);
        UpGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                updateAction();
            }
        });
    }

    /**
     * Each call sends the update request, replaces mUpgradeProgressBar with a new dialog and
     * starts its own thread. The dialog is created before the thread because every tick uses it.
     */
    public void updateAction () {
        ServiceReceiverBean bean = new ServiceReceiverBean();
        bean.setUpgradeAction(true);
        sendBroadToService(bean);
        /** 固件升级进度条对话框 */
        mUpgradeProgressBar = new UpgradeProgressBar(this);
        mUpgradeProgressBar.initDialog();
        new Thread(new Runnable() { // Runnable实现UI更新
            @Override
            public void run () {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The loop waits 1 s, then posts at most 400 ticks 600 ms apart, about 1 + 400 ×
                // 0.6 = 241 s in all. If no status ever arrives, the handler's timeout fires on
                // that last tick.
                for (int i = 0; i < 400; i++) {
                    if (updateDone) {
                        break;
                    }
                    upgradeProgressHandler.sendEmptyMessage(0);
                    try {
                        Thread.sleep(600);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    Handler upgradeProgressHandler = new Handler() {
        public void handleMessage (android.os.Message msg) {
            // The Handler is built while the activity is constructed on the main thread, so every
            // tick runs there and may touch the dialog.
            mUpgradeProgressBar.setProgress(mProgress);
            // 'd' is the char with code 100; the first tick that sees mProgress equal to it speaks
            // the prompt.
            if (mProgress == 'd' && !downloadSpoken) {
                downloadSpoken = true;
                ttsUtils.TTSSpeak("下载完成，开始更新");
            }
            // '1' and '0' are final. Either one closes the dialog, speaks the result, sets
            // updateDone so the thread stops posting, and finishes the screen.
            if (mUpgradeStatus == '1') {
                mUpgradeProgressBar.colseDialog();
                mCheckTimeCounter = 0;
                ttsUtils.TTSSpeak("更新成功");
                updateDone = true;
                mUpgradeProgressBar.colseDialog();
                finish();
            } else if (mUpgradeStatus == '0') {
                mUpgradeProgressBar.colseDialog();
                mCheckTimeCounter = 0;
                ttsUtils.TTSSpeak("更新失败");
                updateDone = true;
                mUpgradeProgressBar.colseDialog();
                finish();
            } else {
                // Example: if mUpgradeStatus never changes, each tick adds one, tick 400 brings
                // the counter to 400, and the screen speaks the timeout and finishes.
                mCheckTimeCounter++;
                if (400 <= mCheckTimeCounter) {
                    ttsUtils.TTSSpeak("更新超时，请确保网络顺畅");
                    mUpgradeProgressBar.colseDialog();
                    finish();
                }
            }
        }
    };

    /**
     * Sends the check request, waits 0.5 s, then posts ticks one second apart with what = 0 to 9,
     * so the handler can recognise the last tick by msg.what.
     */
    public void StartUpgrade () {
        ttsUtils.TTSSpeak("正在检查程序版本");
        ServiceReceiverBean bean = new ServiceReceiverBean();
        bean.setStartUpgrade(true);
        sendBroadToService(bean);
        new Thread(new Runnable() { // Runnable实现UI更新
            @Override
            public void run () {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < 10; i++) {
                    if (handlerDone) {
                        break;
                    }
                    CheckVersionHandler.sendEmptyMessage(i);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    Handler CheckVersionHandler = new Handler() {
        public void handleMessage (android.os.Message msg) {
            Log.e("wgw", "mNeedUpgrade" + mNeedUpgrade);
            // '1' or '0' sets handlerDone, so the first tick that sees one decides the outcome. Any
            // other value keeps polling and ends the screen only on the tenth tick.
            if (mNeedUpgrade == '1') {
                ShowUpgrade.setText("发现新版本");
                ttsUtils.TTSSpeak("发现更新版本，开始更新，大约需要一分钟");
                // updateAction runs before handlerDone is set; the check thread sees the flag at
                // its next loop and stops.
                updateAction();
                handlerDone = true;
            } else if (mNeedUpgrade == '0') {
                ShowUpgrade.setText("已经是最新版本");
                ttsUtils.TTSSpeak("已经是最新版");
                handlerDone = true;
                finish();
            } else {
                ShowUpgrade.setText("未获取到相关版本信息");
                if (msg.what < 9) return;
                handlerDone = true;
                ttsUtils.TTSSpeak("已经是最新版");
                finish();
            }
        }
    };
}
