/*
 * Base screen that talks to BluetoothLeService only through broadcasts. Commands go out as a
 * ServiceReceiverBean, and replies come back as an ActivityReceiverBean to a receiver that is
 * registered only between onResume and onPause. Each reply is handed to the subclass through
 * ReceiverData. Its raw device string is then decoded by processReceiveData, which updates shared
 * fields and calls the subclass's refreshUI with a numeric code. Speech goes either to the glasses
 * through the service or to system text-to-speech, depending on connection and text length.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.ui.navigation.NaviPointControl;
import cn.tormebex.navigation.ui.person.PersonTabActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Talks to BluetoothLeService only through broadcasts. Commands go out on
 * "com.tormebex.service.broadcast" and status comes back on "com.tormebex.activity.broadcast".
 */
public abstract class BaseBluetoothTabActivity extends BaseTabActivity {
    /**
     * Set to this in onCreate; used as the Context for SpUtils and, through its toString, to tell
     * which screen is showing.
     */
    public Activity mContext;
    public String mCurrentDirectionStr;
    public String mPreviousDirectionStr;

    public volatile boolean isGoing = true;
    /**
     * Last text spoken by system TTS in playSoundString; starting at "" lets the first non-empty
     * text always play.
     */
    private String mSoundStringPrevious = "";

    private static final String TAG = "BaseBluetooth ";
    /** 设备连接状态 */
    public char mDeviceConnectStatus = '5';
    public int progressVoice;

    /** 眼镜配置 */
    public static char mIntoerCfg = '6';
    /** 是否需要升级 */
    public static char mNeedUpgrade = '5';
    /** 升级进度 */
    public static char mProgress;
    /** 升级返回 */
    public static char mUpgradeStatus = '3';

    /**
     * Input to compassSpeak; this class reads it but never assigns it.
     */
    public int calAngle;

    public String showCharge;
    /** 是否接受返回的字符串 */
    public boolean isAccepted ;
    public int progressSpeed;
    public boolean connected;
    public boolean isCompass_dialog;

    /** Bluetooth */
    public BluetoothManager mBluetoothManager;
    public BluetoothAdapter mBluetoothAdapter;
    public boolean isBinded;

    public int mCheckTimeCounter = 0;
    private String receive_data_n;
    public String electricity = "";
    public String deviceConnectStatus = "";
    public int switch_index;
    /**
     * Replaced by the parsed number of each 'd' reply that parses; otherwise it keeps its last
     * value, starting at 362.
     */
    public int receiveAngle = 362;

    public ActivityReceiverBean activityReceiverBean;

    /**
     * Room codes from arrival replies ('n' then '0'), removed again by matching departure replies
     * ('n' then '1'); as a set it never holds duplicates.
     */
    public Set<String> hashSetArrive = new HashSet<>();

    private ServiceReceiver serviceReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The service is started before any connect command is broadcast, so a service instance
        // exists to receive it.
        startService(new Intent(this, BluetoothLeService.class));
        mayRequestLocation();
        // Auto-connect is only tried when a MAC address is saved; autoConnectBluetooth also
        // requires the from-guide flag.
        if (!TextUtils.isEmpty(SpUtils.getMac(mContext))) {
            autoConnectBluetooth();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh receiver is registered on each resume and unregistered in onPause, so replies
        // sent while this screen is paused never reach it.
        serviceReceiver = new ServiceReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tormebex.activity.broadcast");
        // 动态注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(serviceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(serviceReceiver, filter);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // 注销广播接收者
        unregisterReceiver(serviceReceiver);
    }

    /**
     * 要适配到android6.0,必须要用到动态授权
     */
    private void mayRequestLocation() {
        // Runtime permissions start at API 23; request code 0 is matched in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                //请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array means the request was cancelled, so nothing is spoken; a denial
        // speaks a prompt and closes this screen.
        if (requestCode == 0) {
            if (grantResults.length == 0) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ttsUtils.TTSSpeak("权限被授予");
            } else {
                ttsUtils.TTSSpeak("请手动开启定位权限");
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 判断蓝牙是否打开
     */
    public boolean BluetoothIsEnabled() {
        // Also caches the manager and adapter in fields; returns false when either is null, for
        // example on a device without Bluetooth.
        mBluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (mBluetoothManager != null) {
            mBluetoothAdapter = mBluetoothManager.getAdapter();
            if (mBluetoothAdapter != null) {
               return mBluetoothAdapter.isEnabled();
            }
        }
        return false;
    }

    /** 判断是绑定还是连接蓝牙 */
    public void isNeedSendConnectBluetooth(int isConnectBluetooth){
        // 1 with a saved MAC sends a connect request and 2 sends a bind request whatever the MAC;
        // any other case, such as 1 with no MAC, still broadcasts a bean with neither flag set.
        mayRequestLocation();
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        if(!TextUtils.isEmpty(SpUtils.getMac(mContext)) && isConnectBluetooth == 1){
            serviceReceiverBean.setConnectBluetooth(true);
        } else if (isConnectBluetooth == 2){
            serviceReceiverBean.setBindBluetooth(true);
        }
        sendBroadToService(serviceReceiverBean);
    }

    /**
     *
     * 当从引导页进来时 自动连接蓝牙
     *
     * */
    public void autoConnectBluetooth() {
        mayRequestLocation();
        // One-shot: the flag is cleared before sending, so later calls do nothing until SpUtils
        // sets it again.
        if(!SpUtils.getInFromGuide()){
            return;
        }
        SpUtils.putInFromGuide(false);
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        serviceReceiverBean.setConnectBluetooth(true);
        sendBroadToService(serviceReceiverBean);
    }

    /**
     * Receives every reply bean before its raw string is parsed, so it runs ahead of any refreshUI
     * call caused by that same reply.
     */
    public abstract void ReceiverData(ActivityReceiverBean bluetoothStatus);

    /**
     * Codes sent from processReceiveData: 1 battery text, 2 charge state, 3 voice level, 4, 5 and
     * 8 calibration steps, 7 glasses version, 11 to 13 'o' replies.
     */
    public abstract void refreshUI(int showBluetoothStatus, String description);

    /**
     * 发送广播到服务接收器
     *
     * @param serviceReceiverBean
     */
    public void sendBroadToService(ServiceReceiverBean serviceReceiverBean) {
        Intent intent = new Intent("com.tormebex.service.broadcast");
        // Setting the package limits delivery to this app; the service must read the same
        // "ServiceReceiverBean" key.
        intent.setPackage(getPackageName());
        intent.putExtra("ServiceReceiverBean", serviceReceiverBean);
        sendBroadcast(intent);
    }

    /** 退出时，回到 PersonTabActivity */
    public void finishAll() {
        Intent intent = new Intent(mContext, PersonTabActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing PersonTabActivity has the screens above it
        // closed and gets the intent through onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 给服务注册的一个广播接收者
     */
    public class ServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.tormebex.activity.broadcast".equals(intent.getAction())) {
                // A missing extra comes back null, and the instanceof check rejects null as well
                // as any other type.
                Object extra = intent.getSerializableExtra("ActivityReceiverBean");
                if (!(extra instanceof ActivityReceiverBean)) {
                    return;
                }
                activityReceiverBean = (ActivityReceiverBean) extra;
                //接收数据
                ReceiverData(activityReceiverBean);

                receive_data_n = activityReceiverBean.getReceive_data_n();
                if (!TextUtils.isEmpty(receive_data_n)) {
                    processReceiveData(receive_data_n);
                }

                // Activity.toString includes the class name, so the two navigation screens stay
                // open on disconnect while every other subclass closes.
                if(activityReceiverBean.isDisconnect() && !mContext.toString().contains("NavigationStandardActivity")
                        && !mContext.toString().contains("MapActivity")){
                    finishAll();
                }
                String string = activityReceiverBean.getToastString();
                if(!TextUtils.isEmpty(string)){
                    ttsUtils.TTSSpeak("" + string);
                }

            }
        }
    }

    public boolean isConnected() {
        // Reads the availability stored in SpUtils, not the connected field.
        return SpUtils.getAvailable(mContext);
    }

    /**
     * @param priority 播放优先级
     * @param text
     */
    public void playSoundString(int priority,String text) {
        // Example: when connected, a 10-character text is sent to the glasses, while a
        // 30-character text goes to system TTS; a repeat of the previous text is skipped only on
        // the TTS path.
        if(!TextUtils.isEmpty(text)) {
            //用智能眼睛播放声音
            if(isConnected() && text.length() <= 21) {     //只有连接成功，并且播放内容不超过21个字符时，才走智能眼睛
                ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                serviceReceiverBean.setSend_message_voice(text);
                serviceReceiverBean.setmPriority(priority);
                sendBroadToService(serviceReceiverBean);
            } else {
                //用系统语音播放
                if(!TextUtils.equals(mSoundStringPrevious, text)) {
                    ttsUtils.TTSSpeak(priority, text);
                    mSoundStringPrevious = text;
                }
            }
        }

    }


    /** @param text */
    public void playCurrentLocation(int priority,String text) {
        // Same routing as playSoundString but without the repeat check, so the same location is
        // spoken again on each call.
        if (!TextUtils.isEmpty(text)) {
            //用智能眼睛播放声音
            if (isConnected() && text.length() <= 21) {     //只有连接成功，并且播放内容不超过21个字符时，才走智能眼睛
                final ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                serviceReceiverBean.setSend_message_voice(text);
                serviceReceiverBean.setmPriority(priority);
                sendBroadToService(serviceReceiverBean);
            } else {
                //用系统语音播放
                ttsUtils.TTSSpeak(priority, text);
            }

        }
    }

    public void compassSpeak() {
        // An empty direction repeats the interference warning on every call, while a valid
        // direction is spoken only when it differs from the previous one.
        if (isCompass_dialog) {
            mCurrentDirectionStr = NaviPointControl.getCurrentDirection(calAngle);
            if(TextUtils.isEmpty(mCurrentDirectionStr)) {
                //prompt a message on screen for compass interference is too strong
                playSoundString(2,"周围有磁场干扰,请远离");
            } else if(!mCurrentDirectionStr.equals(mPreviousDirectionStr)) {
                //prompt a message on screen for compass
                playSoundString(2,mCurrentDirectionStr + "");
            }
            mPreviousDirectionStr = mCurrentDirectionStr;
        }
    }


    /** 解析设备返回的数据 */
    public void processReceiveData(String receive_data_n) {
        // Plain acknowledgements carry no data and are dropped.
        if (receive_data_n.equals("$1OK;") || receive_data_n.equals("$2OK;") ||
                receive_data_n.equals("$3OK;") ||
                receive_data_n.equals("$4OK;") ||
                receive_data_n.equals("$5OK;") ||
                receive_data_n.equals("$6OK;") || receive_data_n.equals("$7OK;") || receive_data_n.equals("$7OK;")) {
            return;
        }

        // Consumed here with no action, so it never reaches the length check below.
        if(receive_data_n.equals("$8OK;")) {
            switch (switch_index) {
                default:
                    break;
            }
            return;
        }

        //validate input string
        if (receive_data_n.length() < 4 || receive_data_n.charAt(0) != '$') {
            return;
        }

        switch(receive_data_n.charAt(1)) {
            case 'a' :
                Log.e(TAG, "aa = " + (int)receive_data_n.charAt(3));

                // The char code itself is the percentage and three times it gives minutes; for
                // code 50, bb = 150, giving "电量50%，剩余使用时间2小时30分钟".
                int aa = receive_data_n.charAt(3);
                int bb = receive_data_n.charAt(3) * 3;
                String showUseTime = "剩余使用时间" + bb / 60 + "小时" + bb % 60 + "分钟";
                String showString =  "电量" + aa + "%，" + showUseTime;
                if(!TextUtils.isEmpty(showString)) {
                    electricity = showString;
                }
                refreshUI(1, electricity);


                break;
            case 'b' :
                // '1' means charging, '2' means full, and any other char means the battery is in
                // use.
                if('1' == receive_data_n.charAt(3)) {
                    showCharge = "充电中";
                }
                else if('2' == receive_data_n.charAt(3)) {
                    showCharge = "电量充满";
                }
                else {
                    showCharge = "电池使用中";
                }
                refreshUI(2, showCharge);
                break;
            case 'c' :
                // The char code is stored as a number and saved; for code 8, refreshUI gets "8".
                progressVoice = receive_data_n.charAt(3);
                SpUtils.putInt("progressVoice", progressVoice);
                refreshUI(3, progressVoice + "");
                break;

            case ('d'):

                // The number runs from index 4 up to the closing char; for "$d0x270;" the parsed
                // text is "270", and text that is not a number leaves receiveAngle unchanged.
                if (receive_data_n.length() < 6) {
                    break;
                }
                try {
                    receiveAngle = Integer.parseInt(receive_data_n.substring(4, receive_data_n.length() - 1));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "invalid angle data");
                }

                break;
            case ('g'):
                // Cases 'g' through 'k' only store the raw char and do not call refreshUI.
                mIntoerCfg = receive_data_n.charAt(3);

                break;
            case ('h'):
                mNeedUpgrade = receive_data_n.charAt(3);

                break;

            case ('i'):
                mProgress = receive_data_n.charAt(3);

                break;
            case ('j'):
                mUpgradeStatus= receive_data_n.charAt(3);

                break;
            /** 设置设备连接状态 */
            case ('k'):
                mDeviceConnectStatus = receive_data_n.charAt(3);

                break;
            case ('l'):
                // Only '0', '1' and '3' refresh the screen, with codes 4, 5 and 8; any other value
                // is ignored.
                if ('0' == receive_data_n.charAt(3)) {
                    Log.e(TAG, "mDeviceConnectStatus 111111111111111111= ");
                    refreshUI(4, "开始校准");

                } else if ('1' == receive_data_n.charAt(3)) {
                    Log.e(TAG, "mDeviceConnectStatus 333333333333333333= ");
                    refreshUI(5,"第2步完成");

                } else if ('3'== receive_data_n.charAt(3)) {
                    refreshUI(8, "指南针校准完成");
                }
                break;

            case 'm' :      // glass version
                // The version runs from index 3 to before the final char; for example, "$m_1.2;"
                // gives "1.2".
                String version = receive_data_n.substring(3, receive_data_n.length() - 1);
                LogUtils.e("getGlassVersion", " " + version);

                refreshUI(7,version);
                break;

            case 'n':

                if('0' == receive_data_n.charAt(3)) {
                    // An arrival stores exactly characters 4 to 7; a departure compares the text
                    // between index 4 and the closing ';'.
                    if (receive_data_n.length() < 8) {
                        break;
                    }
                    // Example: "$n00A101;" stores "A101", and "$n01A101;" later removes it.
                    String room= receive_data_n.substring(4,8);
                    hashSetArrive.add(room);
                    Log.e(TAG, "arrivePointMessage 111111111111111111= " + "到达标记地点" + room);
                    isAccepted = true;
                } else if( '1' == receive_data_n.charAt(3) ){
                    if (receive_data_n.length() < 5) {
                        break;
                    }
                    String leaveRoom= receive_data_n.substring(4, receive_data_n.length() - 1);
                    // Removal goes through the iterator because removing from the set inside a
                    // for-each loop would throw ConcurrentModificationException.
                    Iterator<String> iter = hashSetArrive.iterator();
                    while (iter.hasNext()) {
                        if(leaveRoom.equals((String) iter.next())) {
                            iter.remove();
                        }
                    }

                    LogUtils.e(TAG, "arrivePointMessage 111111111111111111= " + "离开标记地点" + leaveRoom);
                } else if( '2' == receive_data_n.charAt(3) ){
                    // Only logged, and substring(4) keeps the trailing ';'.
                    String room= receive_data_n.substring(4);
                    LogUtils.e(TAG, "arrivePointMessage 111111111111111111= " + "识别到标记地点 " + room);
                } else if( 'E' == receive_data_n.charAt(3) ){
                    String room= receive_data_n.substring(4);
                    LogUtils.e(TAG, "arrivePointMessage 111111111111111111= " + "导航结束 " + room);
                }
                break;

            case ('o'):
                // '0', '1' and '2' map to codes 11, 12 and 13 with an empty description; any other
                // value is ignored.
                if ('0' == receive_data_n.charAt(3)) {
                    LogUtils.e(TAG, "mDeviceConnectStatus 111111111111111111= ");
                    refreshUI(11, "");

                } else if ('1' == receive_data_n.charAt(3)) {
                    LogUtils.e(TAG, "mDeviceConnectStatus 333333333333333333= ");
                    refreshUI(12,"");

                } else if ('2'== receive_data_n.charAt(3)) {
                    refreshUI(13, "");
                }
                break;

        }

    }

    /**
     * Declared for subclasses; nothing in this class calls it.
     */
    public abstract void BluetoothIsAvailable(boolean isAvailable);

}
