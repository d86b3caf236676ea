/*
 * Sends the phone's current Wi-Fi network name and a typed password to the connected device, then
 * reports the device's connection result by speech. onCreate reads the SSID through
 * intiInternetConnect and fills the name view, or shows a dialog when Wi-Fi is off or not
 * connected. The config button checks the password, calls SendConfigInfo, swaps the form for the
 * status view and starts a thread posting 25 ticks to CheckCfgStatusHandler. That handler reads
 * the shared result code mIntoerCfg. SendConfigInfo hex-encodes each message with str2HexStr
 * before passing it to sendBroadToService.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.utils.MyUtils;

public class GlassWifiSetActivity extends BaseBluetoothTabActivity {
    private InputMethodManager manager = null;
    /**
     * Read from the password field on each click and used by SendConfigInfo.
     */
    private String wifiPassword;
    private String NewWiFiName;
    /**
     * The SSID without surrounding quotes, set by intiInternetConnect and sent as the network
     * name.
     */
    private String ReserverWiFiName;
    private WifiManager wifiManager;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @BindView(R.id.tv_wifi_key)
    EditText tvWifiKey;
    @BindView(R.id.btn_config)
    Button btnConfig;
    @BindView(R.id.lin_config)
    LinearLayout linConfig;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_wifi_status)
    TextView tvWifiStatus;
    @BindView(R.id.lin_status)
    LinearLayout linStatus;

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

    /**
     * 眼镜wifi配置界面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_wifi);
        // Binding comes before initView and intiInternetConnect, since both use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        // intiInternetConnect reads this manager, so it must be set before that call.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ttsUtils.TTSSpeak("视氪眼镜正在连接wifi");
        initView();
        intiInternetConnect();
    }

    private void initView () {
        tvTitleName.setText("网络配置");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });
        btnConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                wifiPassword = tvWifiKey.getText().toString();
                // Emoji input gets a spoken error; an empty password does nothing and gives no
                // prompt.
                if (MyUtils.containsEmoji(wifiPassword)) {
                    ttsUtils.TTSSpeak("请输入正确的密码");
                    return;
                }
                if (wifiPassword.length() > 0) {
                    // This runs on the UI thread, so the 1 s pause inside SendConfigInfo passes
                    // before the form is hidden.
                    SendConfigInfo();
                    ttsUtils.TTSSpeak("眼镜正在连接到wifi");
                    linConfig.setVisibility(View.GONE);
                    linStatus.setVisibility(View.VISIBLE);
                    new Thread(new Runnable() { // Runnable实现UI更新
                        @Override
                        public void run () {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Waits 0.5 s, then posts 25 ticks one second apart. Ticks still come
                            // after the screen finishes, and the handler ignores them once the
                            // code is '6'. If no result code arrives within the 25 ticks, polling
                            // ends and the status view stays up.
                            for (int i = 0; i < 25; i++) {
                                CheckCfgStatusHandler.sendEmptyMessage(0);
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                }
            }
        });
        tvWifiName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
            }
        });
        tvWifiKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
            }
        });
    }

    Handler CheckCfgStatusHandler = new Handler() {
        public void handleMessage (android.os.Message msg) {
            // Codes '0' to '5' are results: each speaks its message, resets mIntoerCfg to '6' so
            // later ticks fall to default, and finishes. '0' and '1' give the same prompt. Any
            // other code means keep waiting.
            switch (mIntoerCfg) {
                /** 眼镜wifi连接状态 */
                case '0':
                    ttsUtils.TTSSpeak("密码错误");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '1':
                    ttsUtils.TTSSpeak("密码错误");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '2':
                    ttsUtils.TTSSpeak("找不到wifi");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '3':
                    ttsUtils.TTSSpeak("眼镜联网失败");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '4':
                    ttsUtils.TTSSpeak("连接错误");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '5':
                    ttsUtils.TTSSpeak("配置成功");
                    mIntoerCfg = '6';
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /** 监测当前的网络连接状态 */
    public void intiInternetConnect () {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        /** 检测wifi是否可用 */
        if (networkInfo.isAvailable()) {
            // WifiInfo reports IP 0 when the phone has no IPv4 address, and that is treated as not
            // connected.
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            /** 检测是否连接wifi热点 */
            if (wifiInfo.getIpAddress() != 0) {
                /** 去掉SSID两侧的引号 */
                if (wifiInfo.getSSID().substring(0, 1).equals("\"")) {
                    // Android wraps SSIDs that decode as UTF-8 in double quotes. Splitting
                    // "\"Home\"" on the quote gives ["", "Home"], so index 1 is the bare name.
                    String[] wifi = wifiInfo.getSSID().split("\"");
                    ReserverWiFiName = wifi[1];
                } else {
                    ReserverWiFiName = wifiInfo.getSSID();
                }
                tvWifiName.setText(ReserverWiFiName);
                tvWifiKey.requestFocus();
            } else {
                // Without a connection the name stays unset and the user is only told to check
                // Wi-Fi; the screen stays open.
                AlertDialog alert = new AlertDialog.Builder(this).setTitle("温馨提示").setIcon(null).setMessage("手机未连接wifi，请手动检查wifi连接").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick (DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }).show();
            }
        } else {
            AlertDialog alert = new AlertDialog.Builder(this).setTitle("温馨提示").setIcon(null).setMessage("手机wifi未开启，请打开手机wifi").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick (DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            }).show();
        }
    }

    /** 发送WiFi配置信息 */
    public void SendConfigInfo () {
        // Example: SSID Home gives "$A:Home;", and password abc gives "$B:abc;", before hex
        // encoding.
        String WiFiName_msg = "$A:" + ReserverWiFiName + ";";
        String WiFiPwd_msg = "$B:" + wifiPassword + ";";
        String Send_WiFiName = str2HexStr(WiFiName_msg);
        String Send_WiFiPwd = str2HexStr(WiFiPwd_msg);
        ServiceReceiverBean bean = new ServiceReceiverBean();
        bean.setSend_message(Send_WiFiName);
        sendBroadToService(bean);
        // The sleep runs on the calling thread. The same bean is reused, with its message replaced
        // by the password before the second send.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        bean.setSend_message(Send_WiFiPwd);
        sendBroadToService(bean);
    }


    /**
     * 字符串转化为十六进制字符串
     */
    public String str2HexStr (String str) {
        // Each byte of the default-charset encoding becomes two uppercase hex digits, high nibble
        // first, so the output is twice the byte count. Example: "$A:" is bytes 0x24 0x41 0x3A and
        // yields "24413A".
        String hexStr = "0123456789ABCDEF";
        char[] chars = hexStr.toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // The mask is needed because Java bytes are signed. For 0xE4, bs[i] is -28, and -28 >>
            // 4 alone would be -2, an invalid index; masked, it is 0xE0 >> 4 = 14, giving "E".
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }
}
