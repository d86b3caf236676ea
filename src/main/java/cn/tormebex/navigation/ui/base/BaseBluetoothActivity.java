/*
 * Acts as the abstract base for screens that work with BluetoothConnectService: it starts the
 * service, listens for the service's broadcasts, and turns them into toasts, speech and refreshUI
 * calls that subclasses implement. onCreate may first open GlassSetTwoActivity, then registers a
 * ServiceReceiver, which onDestroy unregisters. Each incoming bean can carry a raw "$..." device
 * message. processReceiveData parses it by its second character and updates shared fields such as
 * electricity, receiveAngle, the static upgrade chars and the set of arrived point ids. Requests
 * go back to the service as a ServiceReceiverBean broadcast, which playSoundString uses for short
 * phrases when device speech is on.
 */
package cn.tormebex.navigation.ui.base;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.service.BluetoothConnectService;
import cn.tormebex.navigation.ui.bluetooth.ActivityReceiverBean;
import cn.tormebex.navigation.ui.glass.GlassSetTwoActivity;
import cn.tormebex.navigation.ui.navigation.view.GetCustomPoiPointControl;
import cn.tormebex.navigation.ui.person.view.PersonActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SPUtils;
import cn.tormebex.navigation.utils.SaveFile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BaseBluetoothActivity extends BaseSpeakerActivity {
    private static final String TAG = "BaseBluetoothActivity ";
	private ServiceReceiver serviceReceiver;
    public int switch_index;
    public boolean isGlassSpeak;
    public ActivityReceiverBean activityReceiverBean;
    /**
     * Holds the fourth character of the last 'k' message and stays '5' until one arrives.
     */
    public char mDeviceConnectStatus = '5';
    /**
     * These are static, so a value written by a 'g', 'h', 'i' or 'j' message in one screen is seen
     * by every subclass instance; mProgress starts as the null char.
     */
    public static char mIntoerCfg = '6',
            mNeedUpgrade = '5', mUpgradeStatus = '3', mProgress = '\0';
    public int mCheckTimeCounter = 0;
	public String electricity ="";
	public String deviceConnectStatus ="";
    public boolean connected;
    public int calAngle;
    /**
     * Stays 362 until a 'd' message carries text that parses as an integer.
     */
    public int receiveAngle = 362;
    public boolean scanning, isAccepted, isBinded;

    private String mBindedDeviceAdress;
    public boolean isCompass_dialog;
    /**
     * mPreviousDirectionStr starts empty, so the first non-empty direction always differs from it
     * and is spoken.
     */
    public String mCurrentDirectionStr, mPreviousDirectionStr = "";
    public SensorManager mSensorManager;
    public String showCharge;
    private String receive_data_n;
    public int progressVoice, progressSpeed;
    /**
     * Point ids currently marked as arrived: "n0" messages add them and matching "n1" messages
     * remove them; being a set, a repeated arrival is stored once.
     */
    public Set<String> hashSetArrive= new HashSet<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (!MyUtils.isNetworkAvailable(mContext)) {
            MyUtils.toast("请检查你的网络");
        }
        // When the stored flag is false, every screen opens GlassSetTwoActivity except those whose
        // context string contains one of the three listed names; the match is on toString text,
        // not on the class itself.
        boolean unbingding = SPUtils.getUnbingding(mContext);

        if (!unbingding
                    && !mContext.toString().contains("GlassSetTwoActivity")
                    && !mContext.toString().contains("GlassArgumentSetActivity")
                    && !mContext.toString().contains("UpdateIntoer")
                    ) {
            LogUtils.e("unbingding ","11111111111111111111"+ mContext.toString());
            startActivity(new Intent(mContext, GlassSetTwoActivity.class));
        }

		// Runs on every subclass creation; starting a service that is already running only
		// delivers another start command to it.
		Intent tIntent=new Intent(this, BluetoothConnectService.class);
		startService(tIntent);
		
		serviceReceiver=new ServiceReceiver();
		 IntentFilter filter=new IntentFilter();
		 filter.addAction("com.tormebex.activity.broadcast");
		 // From API 33 the flag limits delivery to broadcasts from this app; older versions use
		 // the two-argument form, which has no such flag.
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		     registerReceiver(serviceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		 } else {
		     registerReceiver(serviceReceiver, filter);
		 }
	}

	/**
	 * Inner class so it can write the activity's fields and call refreshUI; each live subclass
	 * instance registers its own receiver, so every open screen handles the same broadcast.
	 */
	public class ServiceReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.tormebex.activity.broadcast".equals(action)) {
				Object receiverExtra = intent.getSerializableExtra("ActivityReceiverBean");
				// The instanceof test also rejects a missing extra, so a malformed intent changes
				// no field.
				if (!(receiverExtra instanceof ActivityReceiverBean)) {
					return;
				}
				 activityReceiverBean = (ActivityReceiverBean) receiverExtra;

                // The raw device message is handled before the connection and status branches, so
                // its toast and refreshUI calls come first.
                receive_data_n = activityReceiverBean.getReceive_data_n();
                if (!TextUtils.isEmpty(receive_data_n)) {
                    processReceiveData(receive_data_n);
                }

				activityReceiverBean.getElectricity();
				activityReceiverBean.getVolume();
				activityReceiverBean.getSpeed();
				activityReceiverBean.getToastString();
				activityReceiverBean.getProgressVoice();
				// connected is overwritten on every broadcast, but refreshUI(10) fires only when
				// it is true.
				connected = activityReceiverBean.isConnected();
				if (connected) {
					refreshUI(10, "");
				}

                // Order matters here: the setup redirect wins when the service reports
                // availability and the top activity is GlassSetFirstActivity; otherwise the status
                // strings are checked.
                if (activityReceiverBean != null && activityReceiverBean.isAvailable()
                        && getRunningActivityName().contains("GlassSetFirstActivity")) {
                    LogUtils.e("ServiceReceiver","111111111111 "+ mContext.toString()+ "  "+getRunningActivityName());
                    startActivity(new Intent(mContext, GlassSetTwoActivity.class));
                }
                else {
                    if (activityReceiverBean != null
                            && !TextUtils.isEmpty(activityReceiverBean.getDeviceConnectStatus())) {
                        deviceConnectStatus = activityReceiverBean.getDeviceConnectStatus();
                        // Both status strings return early after their toast and refreshUI(6) or
                        // refreshUI(7), so the unbind, scanning and toast branches below are
                        // skipped for them.
                        if (deviceConnectStatus.equals("unbingding")) {
                            LogUtils.e("setElectricity","isUnBind11111");
                            MyUtils.toast( "解绑成功");
                            refreshUI(6, "");
                            return;
                        }
                        if (deviceConnectStatus.equals("ACTION_GATT_DISCONNECTED")) {
                            LogUtils.e("setElectricity","isUnBind2222");
                            MyUtils.toast( "断开连接");
                            refreshUI(7, "");
                            return;
                        }
                    }
                    // An unbind on either settings screen sends the user to PersonActivity.
                    // Scanning sets the flag and calls refreshUI(15). The bean's toast string is
                    // shown only when none of these cases applies.
                    if (activityReceiverBean != null && activityReceiverBean.isUnBind()
                            && mContext.toString().contains("GlassSetTwoActivity")) {
                        LogUtils.e("setElectricity","isUnBind");
                        finishAll();
                    }
                    else if (activityReceiverBean != null && activityReceiverBean.isUnBind()
                            && mContext.toString().contains("GlassArgumentSetActivity")) {
                        LogUtils.e("setElectricity","isUnBind");
                        finishAll();
                    }
                    else if (activityReceiverBean != null &&activityReceiverBean.isScanning()) {
                        LogUtils.e("isScanning","isScanning");
                        scanning = activityReceiverBean.isScanning();
                        refreshUI(15, "");
                    }
                    else {
                        String toastString = activityReceiverBean.getToastString();
                        if (!TextUtils.isEmpty(toastString)) {
                            LogUtils.e("toastString",toastString);
                            MyUtils.toast( "" + toastString);
                        }
                    }
                }
			}
		}
	}

    /**
     * Counterpart of ServiceReceiver: requests travel to the service as a broadcast on the
     * service's own action, with the bean under the "ServiceReceiverBean" key.
     */
    public void sendBroadToService(ServiceReceiverBean jsonBean) {
        Intent intent = new Intent("com.tormebex.service.broadcast");
        intent.putExtra("ServiceReceiverBean", jsonBean);
        sendBroadcast(intent);
    }


	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Pairs with the registration in onCreate; without it the receiver would stay registered
		// and keep writing fields of a destroyed activity.
		unregisterReceiver(serviceReceiver);
	}

	/**
	 * Reads the class name of the top activity in the most recent task, which the receiver
	 * compares against "GlassSetFirstActivity".
	 */
	private String getRunningActivityName(){
		ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
		String runningActivity = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
		return runningActivity;
	}


	public void finishAll() {
		Intent intent = new Intent(mContext, PersonActivity.class);
		// CLEAR_TOP with SINGLE_TOP brings an existing PersonActivity forward and removes the
		// activities above it, reusing that instance instead of creating a new one; this screen
		// then finishes.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}

    /**
     * Answers from the stored preference flag, not from the connected field set by the receiver.
     */
    public boolean isConnected(){
        return SPUtils.getAvailable(mContext);
    }

    /**
     * Subclasses react to the codes used here: 1 battery text, 2 charge state, 3 voice progress,
     * 4, 5 and 8 calibration steps, 6 unbind, 7 disconnect, 10 connected, 11 to 13 marking, 15
     * scanning.
     */
    public abstract void refreshUI(int index, String string);

    /**
     * Empty text is dropped. Text goes to the device only when isGlassSpeak is set, the stored
     * flag reports availability and the text has at most 21 characters; that path always sends
     * priority 1. Otherwise local TTS runs with the caller's priority, so a 22-character phrase is
     * spoken locally even while connected.
     */
    public void playSoundString(int mPriority, String mSoundString) {
        if (!TextUtils.isEmpty(mSoundString)) {
            if (isGlassSpeak && isConnected() && mSoundString.length() <= 21) {
                ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                serviceReceiverBean.setSend_message_voice(mSoundString);
                serviceReceiverBean.setmPriority(1);
                sendBroadToService(serviceReceiverBean);
            } else {
                TTSSpeak(mPriority, mSoundString);
            }
        }
    }

    /**
     * Does nothing unless the compass dialog flag is set. An empty direction speaks the
     * interference warning on every call, while a valid direction is spoken only when it changes.
     * Previous is updated every time, even to empty, so after a warning the next valid direction
     * is always spoken again.
     */
    public void compassSpeak() {
        //报方位
        if (isCompass_dialog) {
            mCurrentDirectionStr = GetCustomPoiPointControl.getCurrentDirection(calAngle);
            if (TextUtils.isEmpty(mCurrentDirectionStr)) {
                playSoundString(1, "周围有磁场干扰,请远离");
            } else if (!mCurrentDirectionStr.equals(mPreviousDirectionStr)) {
                playSoundString(1, "朝向" + mCurrentDirectionStr);
            }
            mPreviousDirectionStr = mCurrentDirectionStr;
        }
    }

    /**
     * Binding depends only on whether a MAC is stored; isBinded and the return value always match.
     */
    public boolean checkDeviceBindStatus() {
        boolean flag = false;
        mBindedDeviceAdress = DatabaseUtils.getInstance().readMac();
        Log.e("mBindedDeviceAdress1 ", mBindedDeviceAdress + " ");
        if (mBindedDeviceAdress != null) {
            isBinded = true;
            flag = true;
        } else {
            isBinded = false;
            flag = false;
        }
        return flag;
    }


    /**
     * Exact acknowledgements are matched first, and the "$8OK;" text depends on switch_index set
     * before the request; an index outside 1 to 3 leaves the text empty. Any other message needs
     * more than three characters and a leading '$': character 1 picks the type, character 3 holds
     * the value, and character 2 is not read. The text gathered here is toasted at the end.
     */
    public void processReceiveData(String receive_data) {
        String receive_data_string = "";
        if (receive_data.equals("$1OK;")) {
            receive_data_string = "语速同步成功";
        } else if (receive_data.equals("$2OK;")) {
            receive_data_string = "音量同步成功";
        } else if (receive_data.equals("$3OK;")) {
            receive_data_string = "声音同步成功";
        } else if (receive_data.equals("$4OK;")) {
            receive_data_string = "检测模式同步成功";
        } else if (receive_data.equals("$5OK;")) {
            receive_data_string = "身高同步成功";
        } else if (receive_data.equals("$6OK;")) {
            receive_data_string = "场景同步成功";
        } else if (receive_data.equals("$7OK;")) {
            receive_data_string = "检测距离同步成功";
        } else if (receive_data.equals("$7OK;")) {
            receive_data_string = "开始校准";
        } else if (receive_data.equals("$8OK;")) {
            switch (switch_index){
            case 1:
                receive_data_string = "楼梯开关同步成功";
                break;
            case 2:
                receive_data_string = "台阶开关同步成功";
                break;
            case 3:
                receive_data_string = "播放设置同步成功";
                break;
             default:
            }
        } else if (receive_data.length() > 3 && receive_data.charAt(0) == '$') {
            switch (receive_data.charAt(1)) {
            case 'a':
                // Uses the character's code, not a digit: a code of 50 gives "50%" and 150
                // minutes, shown as 2 hours and 30 minutes.
                int aa = receive_data.charAt(3);
                Log.e("BaseBluetoothActivity ", "aa = " + aa);
                String electricityStr = "电量" + aa + "%，剩余使用时间" + aa *3/60+"小时"+aa *3%60 + "分钟";
                if (!TextUtils.isEmpty(electricityStr)) {
                    electricity = electricityStr;
                }
                Log.e("BaseBluetoothActivity ", "electricity = " + electricity);
                refreshUI(1, electricity);
                receive_data_string = electricity;
                break;
            case 'b':
                // '1' means charging, '2' means full, and any other character means the battery is
                // in use.
                if ('1' == receive_data.charAt(3)) {
                    showCharge = "充电中";
                } else if ('2' == receive_data.charAt(3)) {
                    showCharge = "电量充满";
                } else {
                    showCharge = "电池使用中";
                }
                refreshUI(2, showCharge);
                receive_data_string = showCharge;
                break;
            case 'c':
                // The raw character code becomes the progress value and is also saved under
                // "progressVoice".
                progressVoice = receive_data.charAt(3);
                SPUtils.putInt(mContext, "progressVoice", progressVoice);
                refreshUI(3, "" + progressVoice);
                break;
            case 'd':
                if (receive_data.length() > 4) {
                    // The angle is the text from index 4 up to the last character: "$dxy123;"
                    // parses "123". Text that fails to parse leaves receiveAngle unchanged.
                    String s_angle = receive_data.substring(4, receive_data.length() - 1);
                    try {
                        receiveAngle = Integer.parseInt(s_angle);
                    } catch (NumberFormatException e) {
                        Log.e("BaseBluetoothActivity ", "invalid angle = " + s_angle);
                    }
                }
                break;
          case 'g':
                // The 'g' to 'k' types only store the raw value character and produce no toast
                // text.
                mIntoerCfg = receive_data.charAt(3);
                break;
            case 'h':
                mNeedUpgrade = receive_data.charAt(3);
                Log.e("BaseBluetoothActivity ", "mNeedUpgrade = " + mNeedUpgrade);
                break;
            case 'i':
                mProgress = receive_data.charAt(3);
                Log.e("BaseBluetoothActivity ", "mProgress = " + mProgress);
                break;
            case 'j':
                mUpgradeStatus = receive_data.charAt(3);
                Log.e("BaseBluetoothActivity ", "mUpgradeStatus = " + mUpgradeStatus);
                break;
            case 'k':
                mDeviceConnectStatus = receive_data.charAt(3);
                Log.e("BaseBluetoothActivity ", "mDeviceConnectStatus = " + mDeviceConnectStatus);
                break;
            case 'l':
                // Only '0', '1' and '3' have an effect, mapping to refreshUI 4, 5 and 8; any other
                // value does nothing.
                if ('0' == receive_data.charAt(3)) {
                    receive_data_string = "开始校准";
                    Log.e("BaseBluetoothActivity ", "mDeviceConnectStatus 111111111111111111= ");
                    refreshUI(4, "");
                } else if ('1' == receive_data.charAt(3)) {
                    receive_data_string = "第2步完成";
                    Log.e("BaseBluetoothActivity ", "mDeviceConnectStatus 333333333333333333= ");
                    refreshUI(5, "");
                }
                else if ('3' == receive_data.charAt(3)) {
                    receive_data_string = "指南针校准完成";
                    refreshUI(8, "");
                }
                break;
            case 'm':
                Log.e("bt", "i :" + receive_data);
                Log.e("bt", "length :" + receive_data.length());
                // The version is the text after the first ':' up to the next ';'. Without a ':'
                // the toast text stays empty.
                String[] versionParts = receive_data.split(":");
                if (versionParts.length > 1) {
                    String s = versionParts[1];
                    String[] strs0 = s.split(";");
                    if (strs0.length > 0) {
                        String glassVersion = strs0[0];
                        Log.e("bt", "getGlassVersion:" + glassVersion);
                        receive_data_string = "当前版本号为" +glassVersion;
                    }
                }
               
                break;
            case 'n':
                // An arrival id is exactly the four characters at indexes 4 to 7, so shorter
                // messages are ignored; accepting one also sets isAccepted.
                if ('0' == receive_data.charAt(3)) {
                    if (receive_data.length() < 8) {
                        break;
                    }
                    String arrivePoiid = receive_data.substring(4, 8);
                    hashSetArrive.add(arrivePoiid);
                    Log.e("BaseBluetoothActivity ", "arrivePointMessage 111111111111111111= 到达标记地点"
                            +arrivePoiid);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = df.format(new Date());
                    isAccepted = true;
                    SaveFile.writeLog("tormebexN.txt", date + " arrive: "+arrivePoiid+"  hashSet.size="+hashSetArrive);
                } else if ('1' == receive_data.charAt(3)) {
                    if (receive_data.length() < 5) {
                        break;
                    }
                    // A leave id is everything between index 4 and the last character, and only a
                    // whole-string match removes an entry; the iterator's remove allows deletion
                    // while looping.
                    String leavePoiid = receive_data.substring(4, receive_data.length() - 1);
                    Iterator<String> it = hashSetArrive.iterator();
                    while (it.hasNext()) {
                        String str = it.next();
                        if (leavePoiid.equals(str)) {
                            it.remove();
                        }
                    }
                    Log.e("BaseBluetoothActivity ", "arrivePointMessage 111111111111111111= 离开标记地点"+leavePoiid);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = df.format(new Date());
                    SaveFile.writeLog("tormebexN.txt", date + " leave: "+leavePoiid+"  hashSet.size="+hashSetArrive);
                } else if ('2' == receive_data.charAt(3)) {
                    // The '2' and 'E' types only log. Their id keeps everything from index 4 to
                    // the end, including the final character.
                    String poiid = receive_data.substring(4);
                    Log.e("BaseBluetoothActivity ", "arrivePointMessage 111111111111111111= 识别到标记地点 "+poiid);
                } else   if ('E' == receive_data.charAt(3)) {
                    String poiid = receive_data.substring(4);
                    Log.e("BaseBluetoothActivity ", "arrivePointMessage 111111111111111111= 导航结束 "+poiid);
                    SaveFile.writeLog("tormebexN.txt", "导航结束"+poiid);
                }
                break;
            case 'o':
                // Marking uses '0', '1' and '2' for start, done and failed, mapping to refreshUI
                // 11, 12 and 13.
                if ('0' == receive_data.charAt(3)) {
                    receive_data_string = "开始标记";
                    Log.e("BaseBluetoothActivity ", "mDeviceConnectStatus 111111111111111111= ");
                    refreshUI(11, "");
                } else if ('1' == receive_data.charAt(3)) {
                    receive_data_string = "标记完成";
                    Log.e("BaseBluetoothActivity ", "mDeviceConnectStatus 333333333333333333= ");
                    refreshUI(12, "");
                }
                else if ('2' == receive_data.charAt(3)) {
                    receive_data_string = "标记失败";
                    refreshUI(13, "");
                }
                break;
            default:
                break;
            }
        }
        MyUtils.toast(receive_data_string);
    }


}
