/*
 * Checks the glasses' firmware version and runs the update. StartUpgrade asks the service for a
 * check and then polls CheckVersionHandler once per second for up to ten ticks. A newer version
 * triggers updateAction, which requests the update and polls upgradeProgressHandler every 600 ms,
 * showing progress until the inherited status reports success, failure or a timeout. The
 * handlerDone and updateDone flags stop each worker thread, and onDestroy sets both and drops
 * queued messages.
 */
package cn.tormebex.navigation.ui.glass;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.customview.UpgradeProgressBar;
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.utils.MyUtils;

public class UpdateGlassActivity extends BaseBluetoothActivity {
    private UpgradeProgressBar mUpgradeProgressBar;
    private Button UpGrade;
    private TextView ShowUpgrade;
    /**
     * Counts progress ticks for the timeout; it is reset only when a result arrives.
     */
    private int mCheckTimeCounter = 0;
    private boolean handlerDone = false;
    private boolean updateDone = false;
    /**
     * Ensures the download-finished message is shown only once even though progress stays at 100
     * over many ticks.
     */
    private boolean downloadSpoken = false;
    private ImageView tv_back_update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_intoer);
        mContext = this;
        initView();
        StartUpgrade();

    }

    private void initView() {
        tv_back_update = findViewById(R.id.tv_back_update);
        tv_back_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ShowUpgrade = (TextView) findViewById(R.id.tv_need_upgrade);
        UpGrade = (Button) findViewById(R.id.btn_update);
        UpGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateAction();
            }
        });
    }

    @Override
    public void refreshUI(int item, String status) {

    }

    @Override
    public void onDestroy() {
        // Setting both flags ends the worker loops, and removing queued messages keeps handlers
        // from touching views after destruction.
        updateDone = true;
        handlerDone = true;
        upgradeProgressHandler.removeCallbacksAndMessages(null);
        CheckVersionHandler.removeCallbacksAndMessages(null);
        if (mUpgradeProgressBar != null) {
            mUpgradeProgressBar.colseDialog();
        }
        super.onDestroy();
    }

    public void updateAction() {
        // A dialog that already exists means an update is running, so further taps or a repeated
        // handler call do nothing.
        if (mUpgradeProgressBar != null) return;
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        serviceReceiverBean.setUpgradeAction(true);
        sendBroadToService(serviceReceiverBean);
        mUpgradeProgressBar = new UpgradeProgressBar(this);
        mUpgradeProgressBar.initDialog();
        // Waits one second, then sends up to 400 ticks 600 ms apart, roughly four minutes in all,
        // stopping early once updateDone is set.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < 400; i++) {
                    if (updateDone) return;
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

    public void StartUpgrade() {
        MyUtils.toast("正在检查程序版本");
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        serviceReceiverBean.setStartUpgrade(true);
        sendBroadToService(serviceReceiverBean);
        // After a 500 ms wait, posts ticks numbered 0 to 9 one second apart, so the check waits
        // about ten seconds for an answer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < 10; i++) {
                    if (handlerDone) return;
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

    /**
     * Created in a field initializer, so it is tied to the main thread's looper and can update the
     * dialog.
     */
    Handler upgradeProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mCheckTimeCounter++;
            mUpgradeProgressBar.setProgress(mProgress);
            if (mProgress == 100 && !downloadSpoken) {
                downloadSpoken = true;
                MyUtils.toast("下载完成，开始更新");
            }
            // A result status closes the dialog, stops the worker through updateDone and finishes
            // the screen; otherwise the 400th tick ends the attempt as a timeout.
            if (mUpgradeStatus == 0x31) {
                mUpgradeProgressBar.colseDialog();
                mCheckTimeCounter = 0;
                MyUtils.toast("更新成功");
                updateDone = true;
                mUpgradeProgressBar.colseDialog();
                finish();
            } else if (mUpgradeStatus == 0x30) {
                mUpgradeProgressBar.colseDialog();
                mCheckTimeCounter = 0;
                MyUtils.toast("更新失败");
                updateDone = true;
                mUpgradeProgressBar.colseDialog();
                finish();
            } else if (mCheckTimeCounter >= 400) {
                MyUtils.toast("更新超时，请确保网络顺畅");
                mUpgradeProgressBar.colseDialog();
                finish();
            }

        }
    };
    /**
     * 程序更新处理方法
     */
    Handler CheckVersionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("wgw", "mNeedUpgrade" + mNeedUpgrade);
            // 49 starts the update and stops the check loop, and 48 reports that the version is
            // current and closes the screen.
            if (mNeedUpgrade == 49) {
                ShowUpgrade.setText("发现新版本");
                MyUtils.toast("发现更新版本，开始更新，大约需要一分钟");
                updateAction();
                handlerDone = true;
            } else if (mNeedUpgrade == 48) {
                ShowUpgrade.setText("已经是最新版本");
                MyUtils.toast("已经是最新版");
                handlerDone = true;

                finish();
            } else {
                ShowUpgrade.setText("未获取到相关版本信息");
                // With no answer yet, ticks 0 to 8 keep waiting; the last tick, number 9, ends the
                // check and closes the screen.
                if (msg.what < 9) return;
                handlerDone = true;
                MyUtils.toast("已经是最新版");
                finish();
            }
        }
    };

}
