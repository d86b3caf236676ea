/*
 * Tests the glasses screens and BluetoothLeService over Robolectric's Bluetooth shadows. setUp
 * turns the adapter on, names the device at MAC BT05, records every ActivityReceiverBean the app
 * broadcasts, and creates the service. pair sends a bind request and answers the LE scan that
 * follows, connecting GATT with one serial characteristic. Tests read the last bytes written to
 * that characteristic as ISO-8859-1 frames of the form $code:value; and feed replies back through
 * onCharacteristicChanged. The older glass screens, the split of speech between the glasses and
 * TTS, and the settings and map screens, which also need the stub server and a logged-in user, are
 * covered too.
 */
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
import android.hardware.Sensor;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.Activity;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.os.Looper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWifiInfo;

import butterknife.internal.DebouncingOnClickListener;
import com.iflytek.cloud.SpeechSynthesizer;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.base.BaseSpeakerTabActivity;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.ui.bluetooth.GlassArgumentSetTabActivity;
import cn.tormebex.navigation.ui.bluetooth.GlassDistanceSetTabActivity;
import cn.tormebex.navigation.ui.bluetooth.GlassFunctionSetTabActivity;
import cn.tormebex.navigation.ui.bluetooth.GlassHeightSetTabActivity;
import cn.tormebex.navigation.ui.bluetooth.GlassSetFirstTabActivity;
import cn.tormebex.navigation.ui.bluetooth.GlassSetTwoTabActivity;
import cn.tormebex.navigation.ui.bluetooth.GlassSystemSetTabActivity;
import cn.tormebex.navigation.ui.bluetooth.GlassVersionUpdateActivity;
import cn.tormebex.navigation.ui.bluetooth.GlassWifiSetActivity;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.ui.settings.SetNaviParamActivity;
import cn.tormebex.navigation.ui.settings.SetSpeakerChoseTabActivity;
import cn.tormebex.navigation.ui.settings.SettingsActivity;
import cn.tormebex.stubserver.StubServer;

import cn.tormebex.navigation.ui.bluetooth.ActivityReceiverBean;
import cn.tormebex.navigation.ui.bluetooth.BluetoothLeService;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;

/** The glasses screens and service against a played BT05 module: Robolectric's Bluetooth shadows are the host. */
@RunWith(RobolectricTestRunner.class)
public class GlassesLinkTest {
    /**
     * One fixed address serves as the remote device and as the connection notice, and tests
     * compare the stored MAC against it.
     */
    private static final String MAC = "00:11:22:33:44:55";
    /**
     * Holds every ActivityReceiverBean the app broadcasts, in arrival order. The receiver
     * registered in setUp fills it.
     */
    private final List<ActivityReceiverBean> replies = new ArrayList<>();
    private Context context;
    private BluetoothDevice glasses;
    /**
     * The characteristic that scanAnswered creates. glassesSay sets its value to play a reply from
     * the glasses.
     */
    private BluetoothGattCharacteristic serial;

    @Before
    public void setUp() throws Exception {
        // Sets ButterKnife's static debounce flag so that repeated performClick calls all reach
        // their handlers.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The device reports the name BT05 when a scan result hands it to the app.
        glasses = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(glasses).setName("BT05");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                replies.add((ActivityReceiverBean) intent.getSerializableExtra("ActivityReceiverBean"));
            }
        }, new IntentFilter("com.tormebex.activity.broadcast"));
        // The service must exist before any send(), because requests reach it only as broadcasts.
        Robolectric.buildService(BluetoothLeService.class).create();
    }

    /**
     * Requests travel as a ServiceReceiverBean on com.tormebex.service.broadcast. Idling runs the
     * receivers before the caller checks anything.
     */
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
        return scanAnswered();
    }

    /** The glasses answer a scan: BT05 is seen, GATT connects, the serial service is found. */
    private BluetoothGatt scanAnswered() {
        // The app must have started exactly one LE scan by now. The result is played through that
        // scan's callback.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(glasses, -40, new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first GATT connection the app opened on the device after seeing the scan
        // result.
        BluetoothGatt gatt = shadowOf(glasses).getBluetoothGatts().get(0);
        // The service and characteristic use the UUIDs from the older service class. The
        // characteristic can notify and can be written without response.
        BluetoothGattService service = new BluetoothGattService(
                cn.tormebex.navigation.service.BluetoothLeService.UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        serial = new BluetoothGattCharacteristic(cn.tormebex.navigation.service.BluetoothLeService.UUID_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(serial);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        // Makes the service discoverable and allows notifications before reporting the connection,
        // so that the app's discovery and subscribe steps find them. Idling then delivers the
        // callbacks.
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(serial);
        shadowGatt.notifyConnection(MAC);
        shadowOf(Looper.getMainLooper()).idle();
        return gatt;
    }

    private String written(BluetoothGatt gatt) {
        // ISO-8859-1 maps each byte to exactly one char, so frames with bytes above 0x7F, such as
        // 0x88, compare exactly.
        return new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.ISO_8859_1);
    }

    /** A speech packet as the glasses get it: "$Z:" number, the UTF-16 units, ";". */
    private static String speech(int number, String text) {
        // Each char becomes its two UTF-16BE bytes, and each byte becomes one ISO-8859-1 char. For
        // example, 书馆 becomes four chars between $Z:3 and ;.
        return "$Z:" + number + new String(text.getBytes(StandardCharsets.UTF_16BE), StandardCharsets.ISO_8859_1) + ";";
    }

    private void glassesSay(BluetoothGatt gatt, String text) {
        // The reply bytes are put on serial, and onCharacteristicChanged is called as if the
        // glasses had notified.
        serial.setValue(text.getBytes(StandardCharsets.ISO_8859_1));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, serial);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the screen the given one started, with its intent. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Consumes the started intent and asserts its class before building the screen from it, so
        // the screen gets its extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Picks a row in a list picker the screen opened for a result, and hands the result back. */
    private static void pick(Activity from, Class<? extends Activity> picker, int listId, int row) {
        // Takes the for-result intent, builds the picker on it, and clicks a row. The picker's
        // result code and intent are then handed back to from as onActivityResult would receive
        // them.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        Activity p = Robolectric.buildActivity(picker, asked.intent).setup().get();
        ListView list = p.findViewById(listId);
        list.performItemClick(null, row, row);
        shadowOf(from).receiveResult(asked.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pairFromSettingsKeepsTheMacAndUnpairForgetsIt() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_glass_set).performClick();
        GlassSetFirstTabActivity first = opened(settings, GlassSetFirstTabActivity.class);
        // Opening the first step starts a scan and speaks 扫描中. Answering that scan stores MAC,
        // sets the available flag, and finishes the first step.
        assertTrue(TestSupport.spoken().contains("扫描中"));
        scanAnswered();
        assertEquals(MAC, SpUtils.getMac(context));
        assertTrue(SpUtils.getAvailable(context));
        assertTrue(first.isFinishing());

        // The second step is built from the for-result intent the first step started. Unbinding
        // clears the MAC and the available flag and returns key 11 as its result.
        GlassSetTwoTabActivity two = Robolectric.buildActivity(GlassSetTwoTabActivity.class,
                shadowOf(first).getNextStartedActivityForResult().intent).setup().get();
        two.findViewById(R.id.iv_unbingding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SpUtils.getMac(context));
        assertFalse(SpUtils.getAvailable(context));
        assertEquals(11, shadowOf(two).getResultIntent().getIntExtra("key", 0));
    }

    @Test
    public void olderFirstStepCountsDownAgainWhenShownAgainAfterTheGlassesWereFound() {
        // The older ui.glass first step is tested here. A found broadcast sets the label to
        // 已搜索到视氪眼镜, and pause then resume starts its countdown again. The countdown runs in real
        // time, so the wait allows 3 s.
        ActivityController<cn.tormebex.navigation.ui.glass.GlassSetFirstActivity> first =
                Robolectric.buildActivity(cn.tormebex.navigation.ui.glass.GlassSetFirstActivity.class).setup();
        ActivityReceiverBean found = new ActivityReceiverBean();
        found.setScanning(true);
        context.sendBroadcast(new Intent("com.tormebex.activity.broadcast").putExtra("ActivityReceiverBean", found));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已搜索到视氪眼镜", text(first.get(), R.id.tv_content_state));
        first.pause().resume();
        TestSupport.await("countdown", 3, () -> text(first.get(), R.id.tv_content_state).startsWith("视氪眼镜扫描中"));
        first.pause().stop().destroy();
    }

    @Test
    public void parametersSendTheirFrames() {
        // Each press writes one frame, and a new instance of the screen reads the values back. For
        // example, the byte 55 in the $2 frame is the 55 later shown on seekBar_voice.
        BluetoothGatt gatt = pair();
        GlassArgumentSetTabActivity a = Robolectric.buildActivity(GlassArgumentSetTabActivity.class).setup().get();
        a.findViewById(R.id.volume_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$2:" + (char) 55 + ";", written(gatt));
        a.findViewById(R.id.speed_substract).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$1:" + (char) 45 + ";", written(gatt));
        a.findViewById(R.id.lin_house_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$6:" + (char) 1 + ";", written(gatt));

        a.findViewById(R.id.lin_height).performClick();
        // Height row 2 writes value 3 and shows 155-159. Distance row 4 writes 5, which the new
        // screen shows as 1.8米. In both cases the value is the row plus one.
        pick(a, GlassHeightSetTabActivity.class, R.id.lv_me_height, 2);
        assertEquals("$5:" + (char) 3 + ";", written(gatt));
        assertEquals("155-159", text(a, R.id.tv_height));
        a.findViewById(R.id.lin_distance).performClick();
        pick(a, GlassDistanceSetTabActivity.class, R.id.lv_me_distance, 4);
        assertEquals("$7:" + (char) 5 + ";", written(gatt));

        // A new instance shows the values set above: house mode, volume and distance all persist
        // beyond the screen that set them.
        GlassArgumentSetTabActivity again = Robolectric.buildActivity(GlassArgumentSetTabActivity.class).setup().get();
        assertEquals("室内", text(again, R.id.tv_house_mode));
        assertEquals("55", text(again, R.id.seekBar_voice));
        assertEquals("1.8米", text(again, R.id.tv_distance));
    }

    @Test
    public void stairAndStepSwitchesSendTheirFrames() {
        BluetoothGatt gatt = pair();
        GlassFunctionSetTabActivity a = Robolectric.buildActivity(GlassFunctionSetTabActivity.class).setup().get();
        // The stair switch writes $8:D; (0x44) and then the step switch writes 0x88. On a new
        // screen the stair switch reads 打开, and turning it off writes $8:@; (0x40).
        a.findViewById(R.id.lin_staircase_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$8:D;", written(gatt));
        a.findViewById(R.id.lin_step_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$8:" + (char) 0x88 + ";", written(gatt));

        GlassFunctionSetTabActivity again = Robolectric.buildActivity(GlassFunctionSetTabActivity.class).setup().get();
        assertEquals("打开", text(again, R.id.tv_staircase_switch));
        again.findViewById(R.id.lin_staircase_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$8:@;", written(gatt));
    }

    @Test
    public void versionReplyIsShownAndWifiIsSetUp() throws Exception {
        BluetoothGatt gatt = pair();
        // Opening the system screen queries the version with $Q:m;. The reply, under the same
        // letter m, fills tv_query_version.
        GlassSystemSetTabActivity system = Robolectric.buildActivity(GlassSystemSetTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$Q:m;", written(gatt));
        glassesSay(gatt, "$m:V1.2;");
        assertEquals("V1.2", text(system, R.id.tv_query_version));

        system.findViewById(R.id.lin_update_system).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The update row queries with $Q:k;, and the answer $k:2; leads to the Wi-Fi step, which
        // speaks 眼镜未配置.
        assertEquals("$Q:k;", written(gatt));
        glassesSay(gatt, "$k:2;");
        TestSupport.await("wifi screen", () -> TestSupport.spoken().contains("眼镜未配置"));

        // The connection info with SSID Home is set before the Wi-Fi screen opens, because that
        // screen reads the name when it is set up.
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(java.net.InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 0, 1}));
        shadowOf(wifi).setConnectionInfo(info);
        GlassWifiSetActivity w = opened(system, GlassWifiSetActivity.class);
        assertEquals("Home", text(w, R.id.tv_wifi_name));
        ((EditText) w.findViewById(R.id.tv_wifi_key)).setText("pw123");
        w.findViewById(R.id.btn_config).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The password goes out in a $B frame. The reply $g:5; finishes the screen, and 配置成功 is
        // spoken.
        assertEquals("$B:pw123;", written(gatt));
        glassesSay(gatt, "$g:5;");
        TestSupport.await("configured", () -> w.isFinishing());
        assertTrue(TestSupport.spoken().contains("配置成功"));

        // The update screen asks with $D:i; on opening, and the answer $h:0; finishes it with
        // 已经是最新版本.
        GlassVersionUpdateActivity update = Robolectric.buildActivity(GlassVersionUpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$D:i;", written(gatt));
        glassesSay(gatt, "$h:0;");
        TestSupport.await("version checked", () -> update.isFinishing());
        assertEquals("已经是最新版本", text(update, R.id.tv_need_upgrade));
    }

    @Test
    public void olderUpdateScreenWaitsForALateVersionReply() {
        // The older UpdateIntoer reads static fields of GlassSetActivity, so the service and
        // mNeedUpgrade are set on that class before the screen opens. With '5' it keeps polling
        // and shows 未获取到相关版本信息. Switching to '0' makes it finish with 已经是最新版本 within 3 s.
        cn.tormebex.navigation.ui.glass.GlassSetActivity.mBluetoothLeService =
                Robolectric.buildService(cn.tormebex.navigation.service.BluetoothLeService.class).create().get();
        cn.tormebex.navigation.ui.glass.GlassSetActivity.mNeedUpgrade = '5';
        Activity update = Robolectric.buildActivity(cn.tormebex.navigation.ui.glass.UpdateIntoer.class).setup().get();
        TestSupport.await("first poll", 3, () -> "未获取到相关版本信息".equals(text(update, R.id.tv_need_upgrade)));
        assertFalse(update.isFinishing());
        cn.tormebex.navigation.ui.glass.GlassSetActivity.mNeedUpgrade = '0';
        TestSupport.await("reply", 3, update::isFinishing);
        assertEquals("已经是最新版本", text(update, R.id.tv_need_upgrade));
    }

    @Test
    public void shortTextGoesToTheGlassesLongToTtsAndFramesAreSplit() {
        BluetoothGatt gatt = pair();
        // A six-character text goes to the glasses in $Z:3 packets and is not spoken by TTS.
        GlassSetTwoTabActivity a = Robolectric.buildActivity(GlassSetTwoTabActivity.class).setup().get();
        a.playSoundString(2, "前方路口右转");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(written(gatt).startsWith("$Z:3"));
        assertFalse(TestSupport.spoken().contains("前方路口右转"));
        // two texts close together: the second's packet follows the first's last
        a.playSoundString(2, "当前位置浙江图书馆");
        a.playSoundString(2, "浙江图书馆");
        // The packets go out 100 ms apart. The first text is split after seven chars, and 书馆
        // follows under number 3. The second text then goes in one packet, also numbered 3, while
        // the very first packet carries 2.
        List<String> packets = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 0 : 100));
            packets.add(written(gatt));
        }
        assertEquals(List.of(speech(2, "当前位置浙江图"), speech(3, "书馆"), speech(3, "浙江图书馆")), packets);
        // A 24-character text goes to TTS instead of the glasses.
        String longText = "前方二十米路口右转后沿盲道直行一百米到达公交车站";
        a.playSoundString(2, longText);
        assertTrue(TestSupport.spoken().contains(longText));

        // A reply can be split across notifications. The first notification carries a whole $a
        // frame and the start $m:V1, and the second carries .2;. The service emits one bean per
        // complete frame and keeps the partial one until its ; arrives.
        replies.clear();
        glassesSay(gatt, "$a:" + (char) 80 + ";$m:V1");
        glassesSay(gatt, ".2;");
        assertEquals(2, replies.size());
        assertEquals("$a:" + (char) 80 + ";", replies.get(0).getReceive_data_n());
        assertEquals("$m:V1.2;", replies.get(1).getReceive_data_n());
    }

    /** Registers and logs in as the login screen does, so uploads carry a session. */
    private static void login() {
        // Each step waits for its own success callback before the next starts. The proxy records
        // every callback's method name.
        List<String> calls = new ArrayList<>();
        LoginModel model = new LoginModel(RuntimeEnvironment.getApplication(), (LoginModel.LoginModelInterface) java.lang.reflect.Proxy
                .newProxyInstance(GlassesLinkTest.class.getClassLoader(), new Class<?>[]{LoginModel.LoginModelInterface.class},
                        (p, m, a) -> calls.add(m.getName())));
        model.sendVerify("13800000043", 1);
        TestSupport.await("code", () -> calls.contains("SendVerifyNewSuccess"));
        model.registerNew("13800000043", "1");
        TestSupport.await("register", () -> calls.contains("registerNewSuccess"));
        model.loginWithVerify("13800000043");
        TestSupport.await("login", () -> calls.contains("loginVerifySuccess"));
    }

    @Test
    public void voiceSettingsChangeTheSpeakerAndReachTheServer() throws Exception {
        // This test starts its own stub server so that uploads have somewhere to go, and stops it
        // in finally.
        StubServer server = TestSupport.startServer();
        try {
            login();
            SetNaviParamActivity a = Robolectric.buildActivity(SetNaviParamActivity.class).setup().get();
            a.findViewById(R.id.linear_layout_speaker).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
            Activity picker = Robolectric.buildActivity(SetSpeakerChoseTabActivity.class, asked.intent).setup().get();
            picker.findViewById(R.id.lin_speaker_gao).performClick();
            // The picker's result is handed back by hand. The label and the spoken 发音人普通男声 follow.
            // Both SpeechSynthesizer instances, the screen base's and TTSUtils', then have
            // voice_name xiaofeng, which is read from the private params map.
            shadowOf(a).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertEquals("普通男声", text(a, R.id.tv_speaker));
            assertTrue(TestSupport.spoken().contains("发音人普通男声"));
            Field tts = BaseSpeakerTabActivity.class.getDeclaredField("mTts");
            tts.setAccessible(true);
            Field params = SpeechSynthesizer.class.getDeclaredField("params");
            params.setAccessible(true);
            assertEquals("xiaofeng", ((java.util.Map<?, ?>) params.get(tts.get(null))).get("voice_name"));
            // the map's and navigation's speech (TTSUtils) has the new voice at once
            Field utils = TTSUtils.class.getDeclaredField("mTts");
            utils.setAccessible(true);
            assertEquals("xiaofeng", ((java.util.Map<?, ?>) params.get(utils.get(null))).get("voice_name"));
            // Each settings change uploads once, and uploads are observed through the count of log
            // entries under that tag. The count reaches 1 here and 2 after the direction change.
            TestSupport.await("uploaded", () -> ShadowLog.getLogsForTag("uploadNaviSettingsSuccess: ").size() == 1);

            // The direction click stores 东南西北 at once, and then a second upload follows.
            a.findViewById(R.id.linear_layout_direction).performClick();
            assertEquals("东南西北", SpUtils.getString("direction", ""));
            TestSupport.await("uploaded", () -> ShadowLog.getLogsForTag("uploadNaviSettingsSuccess: ").size() == 2);
        } finally {
            server.stop();
        }
    }

    @Test
    public void batteryIsShownAndTheGlassesHeadingSpokenOnTheMap() throws Exception {
        StubServer server = TestSupport.startServer();
        try {
            login();
            // Fine location and audio permissions are granted before the map is set up.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.RECORD_AUDIO);
            BluetoothGatt gatt = pair();
            MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
            // A battery frame with byte 50 sets the speak button's description to 电量50% with
            // 2小时30分钟 remaining.
            glassesSay(gatt, "$a:" + (char) 50 + ";");
            assertEquals("电量50%，剩余使用时间2小时30分钟", map.findViewById(R.id.iv_glassSpeak).getContentDescription().toString());

            // A heading frame arrives from the glasses. Then the compass click and an orientation
            // event with azimuth 200 make the app send the glasses a $Z:3 packet with one char's
            // two UTF-16BE bytes, the format speech() builds.
            glassesSay(gatt, "$d:0090;");
            map.findViewById(R.id.iv_compass_click).performClick();
            map.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION), new float[]{200, 0, 0}).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals("$Z:3" + (char) 0x4E + (char) 0x1C + ";", written(gatt));
        } finally {
            server.stop();
        }
    }
}
