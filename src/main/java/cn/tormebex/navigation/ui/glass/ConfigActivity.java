/*
 * Reads the name of the Wi-Fi network the phone is on, takes a password from the user and sends
 * both to the glasses through the Bluetooth service, then polls for the glasses' answer. onCreate
 * shows the current network through intiInternetConnect. The config button encodes the name and
 * password as hex text in SendConfigInfo and starts a background thread that posts to
 * CheckCfgStatusHandler. That handler reads mIntoerCfg, the status character inherited from
 * BaseBluetoothActivity, and closes the screen with a toast as soon as a result code appears.
 */
package cn.tormebex.navigation.ui.glass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.utils.MyUtils;

/**
 * 功能：客服端在此界面收集wifi信息，发送给蓝牙设备，配置完成后蓝牙设备发送处理结果，客户端收到后提示
 */
public class ConfigActivity extends BaseBluetoothActivity {

    @BindView(R.id.tv_back_net_config)
    ImageView tvBackNetConfig;
    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @BindView(R.id.tv_wifi_key)
    EditText tvWifiKey;
    @BindView(R.id.btn_config)
    Button btnConfig;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_wifi_status)
    TextView tvWifiStatus;
    @BindView(R.id.lin_status)
    LinearLayout linStatus;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lin_config)
    LinearLayout linConfig;


    private WifiManager wifiManager;
    /**
     * Filled only by intiInternetConnect and later read by SendConfigInfo.
     */
    private String ReserverWiFiName;
    private String NewWiFiName;
    private String wifiPassword;
    private InputMethodManager manager = null;

    /**
     * Created while the activity is constructed on the main thread, so it is tied to the main
     * looper; messages posted from the polling thread therefore run on the UI thread, where toast
     * and finish are called.
     */
    Handler CheckCfgStatusHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Codes '0' to '5' each show a message and finish. Setting the code to '6' afterwards
            // makes the remaining polling messages fall through the switch without effect. Any
            // value outside '0' to '5' means no result yet.
            switch (mIntoerCfg) {
                case '0':
                    MyUtils.toast("密码错误");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '1':
                    MyUtils.toast("密码错误");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '2':
                    MyUtils.toast("找不到wifi");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '3':
                    MyUtils.toast("眼镜联网失败");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '4':
                    MyUtils.toast("连接错误");
                    mIntoerCfg = '6';
                    finish();
                    break;
                case '5':
                    MyUtils.toast("配置成功");
                    mIntoerCfg = '6';
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_wifi);
        ButterKnife.bind(this);
        mContext = this;
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        MyUtils.toast("视氪眼镜正在连接wifi");
        initView();

        intiInternetConnect();


    }

    @Override
    public void refreshUI(int flag, String content) {

    }

    private void initView() {
        tvBackNetConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty password matches no branch and nothing happens; a password containing
                // emoji is rejected with a toast.
                wifiPassword = tvWifiKey.getText().toString();
                if (!MyUtils.containsEmoji(wifiPassword)) {
                    if (wifiPassword.length() > 0) {

                        // SendConfigInfo sleeps one second between its two sends, blocking this
                        // click handler for that time.
                        SendConfigInfo();

                        MyUtils.toast("眼镜正在连接到wifi");
                        linConfig.setVisibility(View.GONE);
                        linStatus.setVisibility(View.VISIBLE);
                        // 每秒检查一次眼镜返回的配置结果，共25次
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Waits half a second before the first poll, so the whole
                                    // window is about 0.5 + 25 × 1 = 25.5 seconds; if no code
                                    // arrives by then, the screen stays on the status view.
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                for (int i = 0; i < 25; i++)
                                {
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
                } else {
                    MyUtils.toast("请输入正确的密码");
                }
            }
        });


        //wifi信息
        tvWifiName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        tvWifiKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


    }

    /**
     * 初始化联网信息
     */

    public void intiInternetConnect() {

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Two cases lead to a dialog: Wi-Fi not available, or available but with IP address 0,
        // which means the phone has no network connection yet.
        if (wifi.isAvailable()) {
            WifiInfo wInfo = wifiManager.getConnectionInfo();
            int ipAddress = wInfo.getIpAddress();
            if (ipAddress != 0x0) {
                // Android reports most SSIDs wrapped in double quotes; splitting a quoted name
                // such as Home on the quote character yields an empty string first and Home
                // second, so index 1 is the bare name.
                if (wInfo.getSSID().substring(0, 1).equals("\"")) {
                    String[] Netname = wInfo.getSSID().split("\"");
                    ReserverWiFiName = Netname[1];
                } else {
                    ReserverWiFiName = wInfo.getSSID();

                }
                tvWifiName.setText(ReserverWiFiName);
                // Focus moves to the password field so the user can type right away.
                tvWifiKey.requestFocus();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setIcon(null)
                        .setMessage("手机未连接wifi，请手动检查wifi连接")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setIcon(null)
                    .setMessage("手机wifi未开启，请打开手机wifi")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }

    }


    public void SendConfigInfo() {
        // Each value is framed as a tag, the text and a semicolon; for example, network Home
        // becomes $A:Home; and then the hex string 24413A486F6D653B.
        String name_head1 = "$A:";
        String key_head1 = "$B:";
        String tail = ";";

        String name = name_head1 + ReserverWiFiName + tail;
        String key = key_head1 + wifiPassword + tail;
        String name_hex_str = str2HexStr(name);
        String key_hex_str = str2HexStr(key);

        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();

        serviceReceiverBean.setSend_message(name_hex_str);
        sendBroadToService(serviceReceiverBean);

        try {
            // Keeps the name and password messages a second apart; the same bean is reused, with
            // its message replaced before the second send.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        serviceReceiverBean.setSend_message(key_hex_str);
        sendBroadToService(serviceReceiverBean);
    }

    public String str2HexStr(String str) {

        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        // getBytes uses the platform default charset, so non-ASCII characters become several bytes
        // and thus several hex pairs.
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // Masking with 0xF0 before shifting keeps the high nibble in 0..15 even for negative
            // bytes: byte 0xE4 (-28) gives (0xE4 & 0xF0) >> 4 = 14, i.e. E.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

}
