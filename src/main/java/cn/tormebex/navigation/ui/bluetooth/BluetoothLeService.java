/*
 * Extends the base BluetoothLeService, whose adapter, GATT object, main handler and txxx writer it
 * uses, and fills in its hooks. Commands arrive through commandReceiver into handleCommand, which
 * starts scans or encodes frames. Scan hits lead to connect. onGattServicesDiscovered sets the
 * stored availability flag, while disconnect, unbind and destroy clear it. onFrame splits incoming
 * notifications into frames. sendFrame and sendSpeech send nothing until discovery has marked the
 * glasses available.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

/**
 * Holds the glasses link for the screens: takes their commands (ServiceReceiverBean on
 * "com.tormebex.service.broadcast"), scans for the "BT05" module, connects, writes the frames,
 * and answers on "com.tormebex.activity.broadcast" with an ActivityReceiverBean (status flags and
 * each frame the glasses send). Keeps SpUtils "Mac" and "available".
 */
public class BluetoothLeService extends cn.tormebex.navigation.service.BluetoothLeService {
    private static final String TAG = "BluetoothLeService";
    /**
     * Scans stop on their own after this many milliseconds (10 s), through scanTimeout.
     */
    private static final long SCAN_PERIOD = 10000;
    private boolean scanning;
    /**
     * When true, the next scan accepts any BT05 module; when false, only the stored address may be
     * connected.
     */
    private boolean binding;
    /**
     * Starts true; the start and stop speak commands decide whether voice text is forwarded.
     */
    private boolean glassSpeak = true;
    /**
     * Holds the uptime at which the next speech packet may go out; sendSpeech pushes it forward so
     * texts queue one after another.
     */
    private long speechAt;
    /**
     * Keeps notification data until a complete frame is present; it is emptied on disconnect.
     */
    private final StringBuilder frameBuffer = new StringBuilder();

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
        // From Android 13 a runtime-registered receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits commands to this app's own broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(commandReceiver, new IntentFilter("com.tormebex.service.broadcast"),
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(commandReceiver, new IntentFilter("com.tormebex.service.broadcast"));
        }
        registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(commandReceiver);
        unregisterReceiver(stateReceiver);
        stopScan();
        disconnect();
        close();
        // Clearing the flag means screens reading SpUtils no longer see the glasses as usable once
        // the service is gone.
        SpUtils.putAvailable(this, false);
        super.onDestroy();
    }

    protected String readMac() {
        return SpUtils.getMac(this);
    }

    protected void storeMac(String mac) {
        SpUtils.putMac(this, mac);
    }

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the switch to on is reported; turning off and the in-between states are
            // ignored.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                ActivityReceiverBean bean = new ActivityReceiverBean();
                bean.BluetoothIsOn = true;
                sendToActivity(bean);
            }
        }
    };

    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents that lack a ServiceReceiverBean extra, or carry another type under that key,
            // are dropped.
            Object extra = intent.getSerializableExtra("ServiceReceiverBean");
            if (extra instanceof ServiceReceiverBean) {
                handleCommand((ServiceReceiverBean) extra);
            }
        }
    };

    /** Commands and the frames they become ($n:v; with v a raw byte; queries name the answer). */
    protected void handleCommand(ServiceReceiverBean bean) {
        // Unbinding clears the stored address, so connect commands are refused until a new bind.
        // It also returns before any other flag in the bean is read.
        if (bean.isUnbindBluetooth()) {
            storeMac("");
            binding = false;
            stopScan();
            disconnect();
            SpUtils.putAvailable(this, false);
            ActivityReceiverBean reply = new ActivityReceiverBean();
            reply.setUnBind(true);
            sendToActivity(reply);
            return;
        }
        // Disconnecting keeps the stored address, so a later connect command can scan for the same
        // glasses.
        if (bean.isDisconnectBluetooth()) {
            stopScan();
            disconnect();
            return;
        }
        // A bind scan accepts the first BT05 seen. A connect command scans only when an address is
        // stored, and then accepts only that address.
        if (bean.isBindBluetooth() || bean.isAllowBind()) {
            binding = true;
            startScan();
        } else if (bean.isConnectBluetooth() && !TextUtils.isEmpty(readMac())) {
            binding = false;
            startScan();
        }
        // The speech switches are applied before the voice text below, so a bean carrying both
        // stop and text speaks nothing.
        if (bean.isStartGlassSpeak()) {
            glassSpeak = true;
        }
        if (bean.isStopGlassSpeak()) {
            glassSpeak = false;
        }
        if (bean.isAdjustSpeed()) {
            // The value is cast to a char and sendFrame keeps only its low byte. For example,
            // speed 5 becomes byte 05 between "$1:" and ";", while 300 would send 2C.
            sendFrame("$1:" + (char) bean.getSpeed() + ";");
        }
        if (bean.isAdjustVolume()) {
            sendFrame("$2:" + (char) bean.getVolume() + ";");
        }
        // A non-zero para1 is written in decimal as the frame's name; para1 12 with argument 3
        // gives "$12:", then byte 03, then ";".
        if (bean.getPara1() != 0) {
            sendFrame("$" + bean.getPara1() + ":" + (char) bean.getArgument() + ";");
        }
        if (bean.isElectricity()) {
            sendFrame("$Q:a;");
        }
        if (bean.isCheckVision()) {
            sendFrame("$Q:m;");
        }
        if (bean.isCalibrationCompass()) {
            sendFrame("$Q:l;");
        }
        if (bean.isConnectWifiState()) {
            sendFrame("$Q:k;");
        }
        if (bean.isStartUpgrade()) {
            sendFrame("$D:i;");
        }
        if (bean.isUpgradeAction()) {
            sendFrame("$E:i;");
        }
        // Send_message goes to txxx as given, without the isReady check and hex encoding that
        // sendFrame applies.
        if (!TextUtils.isEmpty(bean.getSend_message())) {
            txxx(bean.getSend_message());
        }
        if (!TextUtils.isEmpty(bean.getSend_message_voice()) && glassSpeak) {
            sendSpeech(bean.getSend_message_voice());
        }
    }

    /**
     * Both the stored availability flag and an open GATT object are required; either one alone is
     * not enough.
     */
    private boolean isReady() {
        return SpUtils.getAvailable(this) && mBluetoothGatt != null;
    }

    private void sendFrame(String frame) {
        if (!isReady()) {
            return;
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < frame.length(); i++) {
            // Each char contributes its low byte as two hex digits, so "$Q:a;" becomes
            // "24513A613B".
            hex.append(String.format("%02X", frame.charAt(i) & 0xff));
        }
        txxx(hex.toString());
    }

    /**
     * Speech: UTF-16 code units as hex, at most 7 per packet, in up to three packets "$Z:1" "$Z:2"
     * "$Z:3" (the last), 100 ms apart, the first after the previous text's last; texts over 21
     * characters are not sent.
     */
    private void sendSpeech(String text) {
        if (!isReady() || text.length() > 21) {
            return;
        }
        StringBuilder unicode = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            unicode.append(String.format("%04X", (int) text.charAt(i)));
        }
        String units = unicode.toString();
        // Each character gives four hex digits, so one 28-digit packet holds 7 characters. A
        // 10-character text gives 40 digits, (40+27)/28 = 2 packets, of 28 and 12 digits.
        int packets = (units.length() + 27) / 28;
        // Starting from the later of now and the previous text's end keeps texts from overlapping.
        // For example, with now 1000 and speechAt 0, two packets go at 1000 and 1100 and speechAt
        // is left at 1200.
        speechAt = Math.max(speechAt, android.os.SystemClock.uptimeMillis());
        for (int p = 0; p < packets; p++) {
            String part = units.substring(p * 28, Math.min(units.length(), p * 28 + 28));
            // Packets are numbered so the last always carries 3. With 2 packets, p=0 gets 2 and
            // p=1 gets 3; a single packet gets 3.
            final String packet = "245A3A3" + (4 - packets + p) + part + "3B";
            mMainHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    txxx(packet);
                }
            }, speechAt + 100L * p);
        }
        speechAt += 100L * packets;
    }

    private void startScan() {
        // A scan request is ignored while a scan runs, or when the adapter is missing or switched
        // off.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled() || scanning) {
            return;
        }
        scanning = true;
        mBluetoothAdapter.startLeScan(scanCallback);
        mMainHandler.postDelayed(scanTimeout, SCAN_PERIOD);
    }

    private void stopScan() {
        // The pending timeout is removed even when no scan runs, but stopLeScan is called only for
        // a scan this service started.
        mMainHandler.removeCallbacks(scanTimeout);
        if (scanning && mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(scanCallback);
        }
        scanning = false;
    }

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    /** Before binding the first BT05 seen is taken; once bound, only the stored address. */
    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Results are moved to the main handler, where scanning is checked again, so hits
            // delivered after stopScan are dropped.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!scanning || !"BT05".equals(device.getName())) {
                        return;
                    }
                    String mac = readMac();
                    // When not binding, any address other than the stored one is skipped.
                    if (!binding && !device.getAddress().equals(mac)) {
                        return;
                    }
                    // The scan stops before connect, so each scan leads to at most one connect.
                    stopScan();
                    LogUtils.e(TAG, "found " + device.getAddress());
                    ActivityReceiverBean reply = new ActivityReceiverBean();
                    reply.scanned = true;
                    sendToActivity(reply);
                    connect(device.getAddress());
                }
            });
        }
    };

    @Override
    protected void onGattServicesDiscovered() {
        // Unless get_connected_status on the discovered services returns at least 4, the link is
        // not marked usable and no reply is sent.
        if (get_connected_status(getSupportedGattServices()) < 4) {
            return;
        }
        enable_JDY_ble(true);
        // Storing the connected address here makes it the one that later connect scans require.
        storeMac(mBluetoothDeviceAddress);
        SpUtils.putAvailable(this, true);
        ActivityReceiverBean reply = new ActivityReceiverBean();
        reply.discovered = true;
        reply.setAvailable(true);
        reply.setConnected(true);
        reply.setToastString("智能眼镜已连接");
        sendToActivity(reply);
    }

    @Override
    protected void onGattDisconnected() {
        close();
        // The flag is read before it is cleared, so the toast appears only if the glasses had been
        // available; the disconnect reply itself is always sent.
        boolean wasAvailable = SpUtils.getAvailable(this);
        SpUtils.putAvailable(this, false);
        // Dropping partial data stops half a frame from joining the first frame of the next
        // connection.
        frameBuffer.setLength(0);
        ActivityReceiverBean reply = new ActivityReceiverBean();
        reply.setDisconnect(true);
        if (wasAvailable) {
            reply.setToastString("智能眼镜已断开");
        }
        sendToActivity(reply);
    }

    /**
     * Notifications may split or join frames; each "$...;" goes to the screens on its own. The
     * end is looked for from index 4, as the value byte of "$a:v;" may itself be ';'.
     */
    @Override
    protected void onFrame(String data) {
        frameBuffer.append(data);
        while (true) {
            // For "xx$1:5;$Q", the leading "xx" is dropped, "$1:5;" is sent, and "$Q" waits for
            // more data. Data holding no '$' at all is discarded.
            int start = frameBuffer.indexOf("$");
            if (start < 0) {
                frameBuffer.setLength(0);
                return;
            }
            frameBuffer.delete(0, start);
            int end = frameBuffer.indexOf(";", 4);
            if (end < 0) {
                return;
            }
            ActivityReceiverBean reply = new ActivityReceiverBean();
            reply.setReceive_data_n(frameBuffer.substring(0, end + 1));
            frameBuffer.delete(0, end + 1);
            sendToActivity(reply);
        }
    }

    protected void sendToActivity(ActivityReceiverBean bean) {
        Intent intent = new Intent("com.tormebex.activity.broadcast");
        // setPackage limits the broadcast to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("ActivityReceiverBean", bean);
        sendBroadcast(intent);
    }
}
