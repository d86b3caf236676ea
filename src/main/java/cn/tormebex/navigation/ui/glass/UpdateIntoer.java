/*
 * Runs a firmware check and update for a connected device over Bluetooth, polling status fields in
 * GlassSetActivity. onCreate builds the views and calls StartUpgrade, which sends a query command
 * and starts a thread that posts up to ten messages to CheckVersionHandler. When that handler sees
 * an upgrade is needed, it calls updateAction. updateAction sends the update command, opens a
 * progress dialog and starts a second thread that posts up to 400 ticks to upgradeProgressHandler.
 * The handlers change views and dialogs on the main thread while the threads only sleep and post;
 * handlerDone and updateDone stop each thread.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseSpeakerActivity;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.UpgradeProgressBar;

public class UpdateIntoer extends BaseSpeakerActivity {
    private UpgradeProgressBar mUpgradeProgressBar; // 升级进度条
    private int mCheckTimeCounter = 0; /* 总的检查次数计数器 -- 用于对更新时长做限制 */
    /**
     * Set by CheckVersionHandler once a poll decides the outcome; the query thread checks it
     * before each post.
     */
    private boolean handlerDone = false;
    /**
     * Set on update success so the tick thread stops posting.
     */
    private boolean updateDone = false;
    private ImageView tv_back_update;
    private TextView ShowUpgrade;
    private Button UpGrade;
    private LinearLayout llUpgrade;
    private Context mContext;


    /*升级设备--开始升级*/
    Handler upgradeProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ticks arrive 600 ms apart, so the 400-tick cap is reached about 240 s after the
            // first tick.
            mCheckTimeCounter++;
            mUpgradeProgressBar.setProgress(GlassSetActivity.mProgress);
            if (GlassSetActivity.mProgress == 'd') {
                MyUtils.toast("下载完成，开始更新");
            }
            // Success is checked before the timeout, so a tick that sees status '1' on its 400th
            // count still reports success.
            if (GlassSetActivity.mUpgradeStatus == '1') {
                mUpgradeProgressBar.colseDialog();
                mCheckTimeCounter = 0;
                MyUtils.toast("更新成功");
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

    /*升级设备--查询升级*/
    Handler CheckVersionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("wgw", "mNeedUpgrade" + GlassSetActivity.mNeedUpgrade);
            // '1' or '0' sets handlerDone, so the first poll that sees one decides the outcome. Any
            // other value keeps polling and closes the screen only on the tenth poll.
            if (GlassSetActivity.mNeedUpgrade == '1') {
                ShowUpgrade.setText("发现新版本");
                llUpgrade.setVisibility(View.VISIBLE);
                MyUtils.toast("发现更新版本，开始更新，大约需要一分钟");
                updateAction();
                handlerDone = true;
            } else if (GlassSetActivity.mNeedUpgrade == '0') {
                ShowUpgrade.setText("已经是最新版本");
                TTSSpeak(0, "已经是最新版");
                handlerDone = true;
                finish();
            } else {
                ShowUpgrade.setText("未获取到相关版本信息");
                if (msg.what < 9) return;
                handlerDone = true;
                TTSSpeak(0, "已经是最新版");
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_intoer);
        mContext = this;
        initView();
        StartUpgrade();
    }

    /**
     * Neither callback is used here; results arrive through the GlassSetActivity fields that the
     * handlers read.
     */
    @Override
    protected void updateConnectionState(String state) {
    }

    @Override
    protected void processReceiveData(String receive_data) {
    }




    private void initView() {
        tv_back_update = (ImageView) findViewById(R.id.tv_back_update);
        tv_back_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ShowUpgrade = (TextView) findViewById(R.id.tv_need_upgrade);
        llUpgrade = (LinearLayout) findViewById(R.id.ll_UpgradeBtn);
        UpGrade = (Button) findViewById(R.id.btn_update);
        UpGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateAction();
            }
        });
    }

    /*向设备发送更新固件命令*/
    public void updateAction() {
        // Called from the check handler when an upgrade is found and from the update button. Each
        // call sends the command again and creates a new dialog and tick thread.
        SendCmdMsg("$E:i;");
        mUpgradeProgressBar = new UpgradeProgressBar(this);
        mUpgradeProgressBar.initDialog();
        // Timer
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first tick comes 1 s after the command, then one every 600 ms until
                    // updateDone is set or 400 ticks have been posted.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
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

    /*向设备发送查询是否需要更新*/
    public void StartUpgrade() {
        SendCmdMsg("$D:i;");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first poll runs 500 ms after the query is sent, so the tenth poll falls
                    // about 9.5 s later.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Up to 10 polls 1 s apart, stopping once a poll has decided.
                for (int i = 0; i < 10; i++) {
                    if (handlerDone) {
                        break;
                    }
                    // i becomes msg.what, which the handler uses to recognise the last poll.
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


    /*
    *发送指令到蓝牙——向设备发送升级指令
    * */
    @Override
    public boolean SendCmdMsg(String cmd) {

        // The Bluetooth service receives the hex text form of the command, not its raw bytes; the
        // method returns true in every case.
        String str_hex = str2HexStr(cmd);
        GlassSetActivity.mBluetoothLeService.txxx(str_hex);
        return true;
    }


    /**
     * 字符串转换成十六进制字符串
     * 每一个字节转化成两位十六进制，最后将所有转化后的十六进制组合
     *
     * @param str 待转换的ASCII字符串
     * @return String 无分隔的十六进制字符串，如: 616C6B
     */
    public String str2HexStr(String str) {

        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        // getBytes uses the platform default charset; each ASCII character gives one byte and so
        // two hex digits.
        byte[] bs = str.getBytes();
        int bit;

        for (int i = 0; i < bs.length; i++) {
            // Masking with 0xF0 before the shift keeps the high nibble between 0 and 15 even for
            // negative bytes, so it always indexes chars in range; '$' (0x24) appends '2' then
            // '4'.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

}
