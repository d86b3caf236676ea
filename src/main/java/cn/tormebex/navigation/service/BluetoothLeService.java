/*
 * Keeps at most one GATT connection, in mBluetoothGatt. connect replaces it, and close releases it
 * and sets it to null. Stack callbacks are posted to the main looper, then broadcast inside this
 * package and passed to the matching on* hook, in that order. The expected sequence is connected,
 * then service discovery, then the caller turning on notifications with enable_JDY_ble; after that
 * each notification arrives as a hex broadcast and an onFrame call. Outgoing bytes go through
 * txxx.
 */
package cn.tormebex.navigation.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import cn.tormebex.navigation.utils.LogUtils;

import java.util.List;
import java.util.UUID;

/**
 * GATT link to the glasses' BT05 serial module (service FFE0, characteristic FFE1: writes go to
 * the glasses, notifications bring their frames). Bound by BluetoothProcessing, which follows the
 * ACTION_GATT_* broadcasts; the started services of the later versions extend it and take the
 * same events through the on* hooks.
 */
public class BluetoothLeService extends Service {
    private static final String TAG = "BluetoothLeService";
    /**
     * Every broadcast limits its receivers to this app's package (see broadcast), so other apps do
     * not get these actions.
     */
    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
    public static final UUID UUID_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * This is the standard Client Characteristic Configuration descriptor. Writing its value is
     * what makes the peripheral start or stop sending notifications.
     */
    private static final UUID UUID_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Filled lazily by initialize and kept from then on.
     */
    protected BluetoothAdapter mBluetoothAdapter;
    /**
     * The single live connection. It is null before connect and after close, and every GATT call
     * here null-checks it first.
     */
    protected BluetoothGatt mBluetoothGatt;
    protected String mBluetoothDeviceAddress;
    /**
     * Every callback is handled on this main-thread handler, so the hooks and broadcasts run on
     * the main thread in arrival order.
     */
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final IBinder mBinder = new LocalBinder();

    /**
     * Gives in-process bound clients direct access to this service instance.
     */
    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Closing here drops the connection once the last client unbinds.
        close();
        return super.onUnbind(intent);
    }

    /**
     * Looks up the adapter only on the first call, so repeated calls are cheap. Returns false when
     * there is no BluetoothManager or no adapter.
     */
    public boolean initialize() {
        if (mBluetoothAdapter == null) {
            BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                mBluetoothAdapter = manager.getAdapter();
            }
        }
        return mBluetoothAdapter != null;
    }

    public boolean connect(String address) {
        if (!initialize() || address == null) {
            return false;
        }
        // Releasing the previous BluetoothGatt first means callbacks from an old connection stop
        // feeding the shared mGattCallback.
        close();
        // For a malformed address, getRemoteDevice throws IllegalArgumentException.
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        mBluetoothDeviceAddress = address;
        // With autoConnect false this makes a direct attempt. A true result only means the attempt
        // started; the outcome comes through onConnectionStateChange.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        return mBluetoothGatt != null;
    }

    /**
     * This keeps mBluetoothGatt, so a STATE_DISCONNECTED callback can still arrive; only close
     * stops further callbacks.
     */
    public void disconnect() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    /**
     * Returns null before connect or after close. Before discovery finishes, the list can be
     * empty.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        return mBluetoothGatt == null ? null : mBluetoothGatt.getServices();
    }

    /** 2 for the serial service, 2 more for its characteristic: 4 means ready. */
    public int get_connected_status(List<BluetoothGattService> gattServices) {
        // For example, FFE0 with FFE1 gives 4, FFE0 without FFE1 gives 2, and no FFE0 gives 0. The
        // list must not be null.
        int status = 0;
        for (BluetoothGattService service : gattServices) {
            if (UUID_SERVICE.equals(service.getUuid())) {
                status += 2;
                if (service.getCharacteristic(UUID_CHARACTERISTIC) != null) {
                    status += 2;
                }
            }
        }
        return status;
    }

    /**
     * Returns null when there is no connection or when discovery has not yet found the service.
     */
    private BluetoothGattCharacteristic serialCharacteristic() {
        if (mBluetoothGatt == null) {
            return null;
        }
        BluetoothGattService service = mBluetoothGatt.getService(UUID_SERVICE);
        return service == null ? null : service.getCharacteristic(UUID_CHARACTERISTIC);
    }

    /** Turns the module's notifications on (or off). */
    public void enable_JDY_ble(boolean enable) {
        BluetoothGattCharacteristic characteristic = serialCharacteristic();
        if (characteristic == null) {
            return;
        }
        // This only routes notifications to this client locally. The descriptor write below is
        // what tells the module.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID_CLIENT_CONFIG);
        if (descriptor != null) {
            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            // The descriptor write completes asynchronously, and Android runs one GATT operation
            // at a time, so a txxx sent immediately afterwards may be refused.
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /** Writes a hex text such as "24383A443B" to the glasses as bytes. */
    public void txxx(String hex) {
        BluetoothGattCharacteristic characteristic = serialCharacteristic();
        if (characteristic == null || hex == null) {
            return;
        }
        // Two hex digits make one byte. "0A1F" gives {0x0A, 0x1F}; an odd trailing digit is
        // dropped, and a non-hex pair throws NumberFormatException. "FF" parses to 255 and casts
        // to -1.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        LogUtils.e(TAG, "txxx " + hex);
        characteristic.setValue(bytes);
        // Writes without a response get no acknowledgement from the peripheral, so delivery is not
        // confirmed.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /** Hex text to characters, one character per {@code width} hex digits. */
    public String hexStringToString(String hex, int width) {
        StringBuilder sb = new StringBuilder();
        // With width 2, "4142" gives "AB", and an incomplete tail such as "414" gives "A". width
        // must be positive for the loop to advance.
        for (int i = 0; i + width <= hex.length(); i += width) {
            sb.append((char) Integer.parseInt(hex.substring(i, i + width), 16));
        }
        return sb.toString();
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The mask gives 0..255, so byte -1 prints as "FF".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The hook bodies are empty here; subclasses override them. Each one runs on the main thread
     * after its broadcast.
     */
    protected void onGattConnected() {
    }

    protected void onGattDisconnected() {
    }

    protected void onGattServicesDiscovered() {
    }

    /** A frame from the glasses, one character per byte. */
    protected void onFrame(String frame) {
    }

    private void broadcast(String action, String data) {
        Intent intent = new Intent(action);
        // Setting the package keeps these intents inside this application.
        intent.setPackage(getPackageName());
        if (data != null) {
            intent.putExtra(EXTRA_DATA, data);
        }
        sendBroadcast(intent);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, final int newState) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Intermediate states such as connecting and disconnecting are ignored, and so
                    // is the status argument.
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        broadcast(ACTION_GATT_CONNECTED, null);
                        onGattConnected();
                        // Discovery starts as soon as the link is up, and its result arrives in
                        // onServicesDiscovered.
                        gatt.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        broadcast(ACTION_GATT_DISCONNECTED, null);
                        onGattDisconnected();
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // If discovery fails, nothing is broadcast and no hook runs, so listeners keep
            // waiting.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    broadcast(ACTION_GATT_SERVICES_DISCOVERED, null);
                    onGattServicesDiscovered();
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            final byte[] value = characteristic.getValue();
            if (value == null) {
                return;
            }
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // For bytes {0x41, 0x42}, EXTRA_DATA carries "4142" and onFrame receives "AB",
                    // one char (0..255) per byte.
                    String hex = toHex(value);
                    broadcast(ACTION_DATA_AVAILABLE, hex);
                    onFrame(hexStringToString(hex, 2));
                }
            });
        }
    };
}
