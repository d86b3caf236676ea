/*
 * Finds, binds and talks to a BLE module named "BT05" through a bound BluetoothLeService.
 * bindStartService binds the service and starts a one-second timer. Each tick goes to handler2,
 * which rescans while the link is down and stops the timer once it is up. Scan results call
 * connectBlueTooth, and the service's broadcasts then move the connect flags. The first device
 * whose services are found is saved through DatabaseUtils as the bound MAC. After that, only that
 * address is connected to. sendString then sends text as hex UTF-16 code units, split into up to
 * three framed packets.
 */
package cn.tormebex.navigation.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.utils.MyUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BluetoothProcessing {

	private static final long SCAN_PERIOD = 10000;
    private static final String TAG = "Sunn";

	/**
	 * Used for system services, starting activities and registering the receiver, so it must
	 * outlive this object's use.
	 */
	public Context mContext;

	public String mScanDeviceName;
	public String mScanDeviceAddress;
	/**
	 * The MAC saved through DatabaseUtils; it is null when nothing is bound.
	 */
	public String mBindedDeviceAdress;
	public boolean isBinded = false;
	public boolean isSyned = false;
	/**
	 * Set by the GATT-connected broadcast and read by displayGattServices before mConnected may
	 * turn true.
	 */
	boolean connect_status_bit = false;
	private boolean mReceiverRegistered = false;

	/**
	 * True only once displayGattServices has accepted the services; it gates sendString and stops
	 * the polling timer.
	 */
	private boolean mConnected = false;
	private Handler mHandler = new Handler();

	private BluetoothAdapter mBluetoothAdapter;
	/**
	 * Static, so every instance shares one service reference; destory and unBinding set it back to
	 * null.
	 */
	public static BluetoothLeService mBluetoothLeService;

	private Timer mTimer = null;
	private TimerTask mTimerTask = null;

	String receive_data_n = "";

	public BluetoothProcessing(Context context) {

		mContext = context;
	}

	/**
	 * If Bluetooth is off, this only starts the system enable request and does not wait for the
	 * user's answer.
	 */
	public void initBltDevice() {

		Log.e(TAG, "initBltDevice");

		if (!mContext.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {

			MyUtils.toast("检查手机蓝牙");
		} else {
			final BluetoothManager bluetoothManager = (BluetoothManager) mContext
					.getSystemService(Context.BLUETOOTH_SERVICE);
			mBluetoothAdapter = bluetoothManager.getAdapter();
			if (mBluetoothAdapter == null) {
				MyUtils.toast("检查手机蓝牙");
			} else {
				if (!mBluetoothAdapter.isEnabled()) {
					Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);// 直接打开蓝牙
					mContext.startActivity(mIntent);
				}
				updateConnectionState("initView");
			}
		}
	}

	/**
	 * A cancelled Timer cannot be scheduled again, which is why stopTimerTask nulls both objects
	 * and this method builds new ones. A second call while a timer exists only logs.
	 */
	public void startTimerTask() {

		if (mTimer == null) {
			mTimer = new Timer();

			if (mTimerTask == null) {
				mTimerTask = new TimerTask() {
					@Override
					public void run() {
						// The tick only posts a message, so the checks in handler2 run on the
						// thread whose looper handler2 was built with, not on the timer thread.
						Message message = new Message();
						message.what = 1;
						handler2.sendMessage(message);
					}
				};
			}
			mTimer.schedule(mTimerTask, 500, 1000);
		} else {
			Log.e(TAG, "mTimer != null");
		}

	}

	public void stopTimerTask() {

		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}

		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}

	/**
	 * The timer starts at once, but its ticks do nothing until onServiceConnected has set
	 * mBluetoothLeService.
	 */
	public void bindStartService() {
		Intent gattServiceIntent = new Intent(mContext, BluetoothLeService.class);
		mContext.bindService(gattServiceIntent, mServiceConnection,
				Context.BIND_AUTO_CREATE);
		startTimerTask();
	}

	/**
	 * Empty here; it is called with a label at each state change, so a subclass can override it.
	 */
	protected void updateConnectionState(final String resourceId) {
	}
	
	/**
	 * Each start also posts a stop SCAN_PERIOD (10 s) later on mHandler.
	 */
	public void scanLeDevice(final boolean enable) {
		if (enable) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {

					mBluetoothAdapter.stopLeScan(mLeScanCallback);

				}
			}, SCAN_PERIOD);

			mBluetoothAdapter.startLeScan(mLeScanCallback);

		} else {
			mBluetoothAdapter.stopLeScan(mLeScanCallback);
		}
	}

	private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(final BluetoothDevice device, final int rssi,
				byte[] scanRecord) {

			if (device.getName() != null) {
				mScanDeviceName = device.getName();
				Log.e(TAG, "mScanDeviceName" + mScanDeviceName);
				// Only devices advertising this exact name are considered. While bound, a match
				// must also have the saved address; when unbound, the first match is connected to.
				if (mScanDeviceName != null
						&& mScanDeviceName.equals("BT05")) {
					Log.e(TAG, "mConnected :" + mConnected);
					if (mConnected) {

					} else {
						Log.e(TAG, "isBinded :" + isBinded);
						if (isBinded) {
							mScanDeviceAddress = device.getAddress();
							if (mScanDeviceAddress
									.equals(mBindedDeviceAdress)) {
								connectBlueTooth(mBindedDeviceAdress);
							}
						} else {
							mScanDeviceAddress = device.getAddress();
							connectBlueTooth(mScanDeviceAddress);
						}
					}
				}
			}
		}
	};

	

	private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			// A GATT link alone does not set mConnected; that waits for service discovery.
			if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
				connect_status_bit = true;
				scanLeDevice(false);
				Log.e(TAG, "ACTION_GATT_CONNECTED");
			} else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
					.equals(action)) {
				// Clearing the flags and rescanning lets the scan callback reconnect, since it
				// skips devices while mConnected is true.
				isSyned = false;
				mConnected = false;
				connect_status_bit = false;
				updateConnectionState("ACTION_GATT_DISCONNECTED");
				scanLeDevice(true);
				Log.e(TAG, "ACTION_GATT_DISCONNECTED");
			} else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
					.equals(action)) {
				displayGattServices(mBluetoothLeService.getSupportedGattServices());
				connect_status_bit = true;
				if (!isBinded) {
					// Deleting before writing leaves a single stored entry for this address.
					DatabaseUtils.getInstance().deleteBindingMac(mScanDeviceAddress);
					DatabaseUtils.getInstance().writeMacString(mScanDeviceAddress);
					mBindedDeviceAdress = mScanDeviceAddress;
					isBinded = true;
				}
				updateConnectionState("ACTION_GATT_SERVICES_DISCOVERED");
			} else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
				Log.e(TAG, "ACTION_DATA_AVAILABLE");
				receive_data_n = intent
						.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");//提取出字符串

				if (receive_data_n != null) {
					// The extra arrives as a hex string and is turned back into text by the
					// service before it reaches the processReceiveData hook.
					receive_data_n = mBluetoothLeService.hexStringToString(receive_data_n, 2);
					Log.e(TAG, "receive_data_n" + receive_data_n);
					processReceiveData(receive_data_n);
				}
			}
		}
	};

	private final ServiceConnection mServiceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName componentName,
				IBinder service) {
			Log.e(TAG, "onServiceConnected");
			Log.e(TAG, "bbb" + ((BluetoothLeService.LocalBinder) service).getService());
			// The binder is cast to the local binder, so this only works for the in-process
			// BluetoothLeService.
			mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
			if (!mBluetoothLeService.initialize()) {
				Log.e(TAG, "Unable to initialize Bluetooth");
				mBluetoothLeService.disconnect();
			}
			if (mBluetoothLeService == null) {
				Log.e(TAG, "mBluetoothLeService 初始化失败");
			} else {
				mBluetoothLeService.disconnect();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			Log.e(TAG, "onServiceDisconnected");
		}
	};

	/**
	 * The parameter hides the field of the same name. The non-null check is on mScanDeviceAddress,
	 * which the scan callback sets before calling here.
	 */
	public void connectBlueTooth(String mBindedDeviceAdress) {

		Log.e(TAG, "connectBlueTooth");

		if (mScanDeviceAddress != null) {
			// The receiver is registered before connect so that the broadcasts the connect
			// produces are not missed.
			registerGattUpdateReceiver();
			if (mBluetoothLeService != null) {
				Log.e(TAG, "Connect request result=" +
				 mBluetoothLeService.connect(mBindedDeviceAdress));
			}
		}
	}

	private void displayGattServices(List<BluetoothGattService> gattServices) {

		if (gattServices == null || gattServices.size() <= 0)
			return;

		// Whatever value the service returns below 4 is ignored, and mConnected stays false.
		int connect_status = mBluetoothLeService.get_connected_status(gattServices);
		if (connect_status >= 4) {
			if (connect_status_bit) {
				mConnected = true;
				// Enabling is done twice with a 100 ms pause between, and this blocks the calling
				// thread for that time.
				mBluetoothLeService.enable_JDY_ble(true);
				try {
					Thread.currentThread().sleep(100);//阻断100MS
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				mBluetoothLeService.enable_JDY_ble(true);
				updateConnectionState("connected");
			}

			else {
				Toast toast = Toast.makeText(mContext, "设备没有连接！", Toast.LENGTH_SHORT);
				toast.show();
			}
		}
	}

	private void registerGattUpdateReceiver() {
		// The flag stops a second registration; destory clears it after unregistering.
		if (mReceiverRegistered) {
			return;
		}
		mReceiverRegistered = true;
		// From API 33, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this
		// receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mContext.registerReceiver(mGattUpdateReceiver,
					makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
		} else {
			mContext.registerReceiver(mGattUpdateReceiver,
					makeGattUpdateIntentFilter());
		}
	}

	private IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
		intentFilter
				.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
		return intentFilter;
	}

	/**
	 * Reloads the binding from the database and returns it, and the scan callback uses this to
	 * choose which devices it accepts.
	 */
	public boolean checkDeviceBindStatus() {

		mBindedDeviceAdress = DatabaseUtils.getInstance().readMac();
		if (mBindedDeviceAdress != null) {
			Log.e(TAG, "mBindedDeviceAdress:" + mBindedDeviceAdress);
			isBinded = true;
		} else {
			isBinded = false;
		}
		return isBinded;

	}
	
	
    /**
     * Empty hook that receives each decoded incoming string.
     */
    public void processReceiveData(String receive_data) {
	    	
    	}
	    												  
	Handler handler2 = new Handler() {
	        @Override
	        public void handleMessage (Message msg) {                        //重载函数，用于接收其他线程给它发过来的消息
	           
	            if(msg.what == 1)
				{
                if (mBluetoothLeService != null) {
                    // While the link is down, each tick restarts the scan, and each start posts
                    // its own 10 s stop.
                    if (!mConnected) {
                        updateConnectionState("mConnected == false");
                        scanLeDevice(true);
                    } else {
                        updateConnectionState("Connect success!");
                    	stopTimerTask();
                    }

                }
			}
	        else if(msg.what == 2)
	        {
				
			}
	        super.handleMessage(msg);
	    }
	};
    
    
    public String getReceiveData(){
    	
    	return receive_data_n;
    }

    public boolean isConnected() {
        return mConnected;
    }
	/**
	 * Polling restarts only if the service is still held; after destory or unBinding,
	 * bindStartService must be called again.
	 */
	public void resume() {

		registerGattUpdateReceiver();
		if (mBluetoothLeService != null) {
			startTimerTask();

		}
	}
	
	/**
	 * Stops scanning only; the timer keeps ticking and may start a new scan a second later.
	 */
	public void pause() {
		scanLeDevice(false);
	}
	
	public void destory() {

		if (mReceiverRegistered) {
			mContext.unregisterReceiver(mGattUpdateReceiver);
			mReceiverRegistered = false;
		}
		// The rest of this cleanup runs only while the service is held. After unBinding or a first
		// destory, it does nothing.
		if (mBluetoothLeService != null) {
			mBluetoothLeService.disconnect();
			mContext.unbindService(mServiceConnection);
			scanLeDevice(false);
			mBluetoothLeService = null;
			stopTimerTask();
		}
	}
	
	/**
	 * Does nothing when no binding is held. Otherwise it clears the stored MAC, drops the service
	 * and resets all link flags.
	 */
	public void unBinding() {

		if (mBindedDeviceAdress != null) {
			Log.e(TAG, "deleteBindingMac");
			DatabaseUtils.getInstance().deleteBindingMac(mBindedDeviceAdress);
			mBindedDeviceAdress = null;
			isBinded = false;
			if (mBluetoothLeService != null) {
				mBluetoothLeService.disconnect();
				mContext.unbindService(mServiceConnection);
			}
			mBluetoothLeService = null;
			connect_status_bit = false;
			mConnected = false;
			isSyned = false;
			updateConnectionState("unbingding");
			stopTimerTask();
		}
	}
	
	/**
	 * Returns false only when a sleep is interrupted; when not connected, nothing is sent and it
	 * still returns true.
	 */
	public boolean sendString(String send_msg) {
		try {
			if (mConnected)// 设备已经连接
			{
				String send_msg_unicode = string2Unicode(send_msg);
				Log.e("sunnn", "send_msg_unicode = " + send_msg_unicode);

				String data_sub_string[] = send_msg_unicode.split("u");

				send_msg_unicode = "";
				for (int xx = 1; xx < data_sub_string.length - 1; xx++) {

					if (data_sub_string[xx].length() > 4) {
						send_msg_unicode += data_sub_string[xx]
								.substring(0, 4);
					} else {
						send_msg_unicode += toFourHex(data_sub_string[xx]
								.substring(0, data_sub_string[xx].length() - 1));
					}
				}
				send_msg_unicode += toFourHex(data_sub_string[data_sub_string.length - 1]);

				Log.e("sunnn", "send_msg_unicode_ = " + send_msg_unicode);
				// Each character takes 4 hex digits, so 28 digits hold 7 characters. Under 28
				// digits, one packet is sent. From 28 to 55, two packets (28 digits, then the
				// rest) are sent. From 56 to 83, three are sent, and from 84 up, only a log is
				// written. For example, 10 characters give 40 digits, sent as 28 digits and then
				// 12.
				if (send_msg_unicode.length() / 28 > 2) {
					Log.e("sunnn", "\u51fa\u5dee\u51fa\u5dee\u9519\u9519\u9519\u9519\u9519\u9519\u9519\u9519\u9519\u9519\u9519\u9519\u9519\u9519\u9519 = ");
				} else if (send_msg_unicode.length() / 28 > 1
						&& send_msg_unicode.length() / 28 != 0) {
					String send_temp = "245A3A31"
							+ send_msg_unicode.substring(0, 28) + "3B";
					mBluetoothLeService.txxx(send_temp);
					send_msg_unicode = send_msg_unicode.substring(28);

					// A 100 ms pause separates each packet from the next and blocks the calling
					// thread.
					Thread.sleep(100);

					send_temp = "245A3A32"
							+ send_msg_unicode.substring(0, 28) + "3B";
					mBluetoothLeService.txxx(send_temp);
					send_msg_unicode = send_msg_unicode.substring(28);
					Thread.sleep(100);

					send_temp = "245A3A33" + send_msg_unicode + "3B";// 发送最后一包数据
					mBluetoothLeService.txxx(send_temp);
				} else if (send_msg_unicode.length() / 28 > 0
						&& send_msg_unicode.length() / 28 != 0) {
					String send_temp = "245A3A32"
							+ send_msg_unicode.substring(0, 28) + "3B";
					mBluetoothLeService.txxx(send_temp);
					send_msg_unicode = send_msg_unicode.substring(28);

					Thread.sleep(100);

					send_temp = "245A3A33" + send_msg_unicode + "3B";
					mBluetoothLeService.txxx(send_temp);
				} else {
					String send_temp = "245A3A33" + send_msg_unicode
							+ "3B";
					mBluetoothLeService.txxx(send_temp);
				}

				Log.e(TAG, send_msg_unicode);
			}
			return true;
		} catch (InterruptedException e) {
			e.printStackTrace();
			Log.e("sunnn", "出差出方法方法付付付 ");
			return false;
		}
	}
	
	/**
	 * Left-pads with zeros to four digits, so "41" becomes "0041", while an empty string stays
	 * empty. The callers here pass at most four digits.
	 */
	private static String toFourHex(String hex) {
		return hex.length() == 0 ? hex : "0000".substring(hex.length()) + hex;
	}

	public static String string2Unicode(String string) {

        StringBuffer unicode = new StringBuffer();

        for (int i = 0; i < string.length(); i++) {
            // 取出每一个字符
            char c = string.charAt(i);

            // 转换为unicode
            unicode.append("\\u" + Integer.toHexString(c));
        }
        return unicode.toString();
    }
	
}
