package cn.tormebex.navigation.glass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import cn.tormebex.navigation.ui.bluetooth.ActivityReceiverBean;
import cn.tormebex.navigation.ui.bluetooth.BluetoothLeService;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.utils.SpUtils;

/** The glasses service against a played BT05 module: Robolectric's Bluetooth shadows are the host. */
@RunWith(RobolectricTestRunner.class)
public class GlassesLinkTest {
    private static final String MAC = "00:11:22:33:44:55";
    private final List<ActivityReceiverBean> replies = new ArrayList<>();
    private Context context;
    private BluetoothDevice glasses;
    private BluetoothGattCharacteristic serial;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        glasses = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(glasses).setName("BT05");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                replies.add((ActivityReceiverBean) intent.getSerializableExtra("ActivityReceiverBean"));
            }
        }, new IntentFilter("com.tormebex.activity.broadcast"));
        Robolectric.buildService(BluetoothLeService.class).create();
    }

    private void send(ServiceReceiverBean bean) {
        Intent intent = new Intent("com.tormebex.service.broadcast");
        intent.putExtra("ServiceReceiverBean", bean);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scan finds BT05, GATT connects, the serial service is found. */
    private BluetoothGatt pair() {
        ServiceReceiverBean bind = new ServiceReceiverBean();
        bind.setBindBluetooth(true);
        send(bind);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(glasses, -40, new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothGatt gatt = shadowOf(glasses).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(
                cn.tormebex.navigation.service.BluetoothLeService.UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        serial = new BluetoothGattCharacteristic(cn.tormebex.navigation.service.BluetoothLeService.UUID_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(serial);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(serial);
        shadowGatt.notifyConnection(MAC);
        shadowOf(Looper.getMainLooper()).idle();
        return gatt;
    }

    private String written(BluetoothGatt gatt) {
        return new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.ISO_8859_1);
    }

    private void glassesSay(BluetoothGatt gatt, String text) {
        serial.setValue(text.getBytes(StandardCharsets.ISO_8859_1));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, serial);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pairKeepsTheMacAndUnbindForgetsIt() {
        pair();
        assertEquals(MAC, SpUtils.getMac(context));
        assertTrue(SpUtils.getAvailable(context));
        assertTrue(replies.get(0).scanned);
        assertTrue(replies.get(replies.size() - 1).discovered);

        ServiceReceiverBean unbind = new ServiceReceiverBean();
        unbind.setUnbindBluetooth(true);
        send(unbind);
        assertEquals("", SpUtils.getMac(context));
        assertFalse(SpUtils.getAvailable(context));
        assertTrue(replies.stream().anyMatch(ActivityReceiverBean::isUnBind));
    }

    @Test
    public void settingsBecomeFrames() {
        BluetoothGatt gatt = pair();
        ServiceReceiverBean volume = new ServiceReceiverBean();
        volume.setVolume(55);
        volume.setAdjustVolume(true);
        send(volume);
        assertEquals("$2:" + (char) 55 + ";", written(gatt));

        ServiceReceiverBean house = new ServiceReceiverBean();
        house.setPara1(6);
        house.setArgument(1);
        send(house);
        assertEquals("$6:" + (char) 1 + ";", written(gatt));

        ServiceReceiverBean stair = new ServiceReceiverBean();
        stair.setSend_message("24383A443B");
        send(stair);
        assertEquals("$8:D;", written(gatt));
    }

    @Test
    public void speechIsPacketedAndFramesAreSplit() {
        BluetoothGatt gatt = pair();
        ServiceReceiverBean voice = new ServiceReceiverBean();
        voice.setSend_message_voice("前方路口右转");
        send(voice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(written(gatt).startsWith("$Z:3"));

        replies.clear();
        glassesSay(gatt, "$a:" + (char) 80 + ";$m:V1");
        glassesSay(gatt, ".2;");
        assertEquals(2, replies.size());
        assertEquals("$a:" + (char) 80 + ";", replies.get(0).getReceive_data_n());
        assertEquals("$m:V1.2;", replies.get(1).getReceive_data_n());
    }
}
