package cn.tormebex.navigation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;
import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.stubserver.StubServer;

/** Jobs 10-13 and 19 on the map home: where am I, free walk, compass, favourite, start-up reports. */
@RunWith(RobolectricTestRunner.class)
public class MapHomeTest {
    /** Beside 知味观(湖滨店) (30.2702, 120.1503) in the AMap stand-in's data. */
    static final double LAT = 30.27021, LON = 120.15031;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        enableClicks();
        server = TestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        login("13700000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** ButterKnife's click guard stays shut until its posted reset runs; reopen it for each test. */
    static void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    static void login(String phone) {
        java.util.List<String> calls = new java.util.ArrayList<>();
        Object listener = Proxy.newProxyInstance(MapHomeTest.class.getClassLoader(),
                new Class<?>[]{LoginModel.LoginModelInterface.class}, (p, m, a) -> calls.add(m.getName()));
        LoginModel model = new LoginModel(RuntimeEnvironment.getApplication(), (LoginModel.LoginModelInterface) listener);
        model.sendVerify(phone, 1);
        TestSupport.await("code", () -> calls.contains("SendVerifyNewSuccess"));
        model.registerNew(phone, "1");
        TestSupport.await("register", () -> calls.contains("registerNewSuccess"));
        model.loginWithVerify(phone);
        TestSupport.await("login", () -> calls.contains("loginVerifySuccess"));
    }

    /** A field of the server stand-in's record of a user (its data is kept in memory). */
    static Object stored(StubServer server, String user, String field) {
        try {
            java.lang.reflect.Field users = StubServer.class.getDeclaredField("users");
            users.setAccessible(true);
            Object u = ((java.util.Map<?, ?>) users.get(server)).get(user);
            java.lang.reflect.Field f = u.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(u);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a list row shows. */
    static String rowText(ListView list, int position) {
        StringBuilder b = new StringBuilder();
        collect(list.getAdapter().getView(position, null, list), b);
        return b.toString();
    }

    private static void collect(android.view.View v, StringBuilder b) {
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    static void moveTo(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(android.os.SystemClock.currentGnssTimeClock().millis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // fixes come 2 s apart, as the location client asks
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        shadowOf(lm).simulateLocation(l);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    private static MapActivity map() {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        moveTo(LAT, LON);
        return map;
    }

    @Test
    public void mapSpeaksWhereTheUserIsAndReportsStartUp() {
        SpUtils.putDayTime("");
        MapActivity map = map();
        TextView now = map.findViewById(R.id.tv_now_address);
        TestSupport.await("place", () -> now.getText().toString().contains("知味观(湖滨店)"));
        TestSupport.await("spoken", () -> TestSupport.spoken().stream().anyMatch(s -> s.startsWith("当前位置") && s.contains("知味观")));
        // Start-up reports: login position -> cloud map record -> login id reach the server.
        TestSupport.await("login id", () -> (int) stored(server, "13700000001", "loginId") > 0);
        TestSupport.await("app login", () -> (int) stored(server, "13700000001", "appLogins") == 1);
        assertEquals(30.2702, (double) stored(server, "13700000001", "loginLat"), 0.001);
    }

    @Test
    public void freeWalkSpeaksAndUploadsANewPlaceListedInMyFreeWalk() {
        MapActivity map = map();
        map.findViewById(R.id.iv_free_walk).performClick();
        assertTrue(TestSupport.spoken().contains("随意走 已打开"));
        moveTo(30.2689, 120.1521);
        TestSupport.await("found place spoken", () -> TestSupport.spoken().stream().anyMatch(s -> s.contains("外婆家(湖滨店)")));
        TestSupport.await("uploaded", () -> ((java.util.Map<?, ?>) stored(server, "13700000001", "finds")).size() == 1);
        Activity mine = Robolectric.buildActivity(cn.tormebex.navigation.ui.person.MyFreeWalkTabActivity.class).setup().get();
        ListView list = mine.findViewById(R.id.lv_free_walk);
        TestSupport.await("listed", () -> list.getAdapter().getCount() == 1);
        assertTrue(rowText(list, 0).contains("外婆家(湖滨店)"));
    }

    @Test
    public void compassSpeaksTheHeading() {
        MapActivity map = map();
        map.findViewById(R.id.iv_compass_click).performClick();
        map.calAngle = 90;
        map.compassSpeak();
        assertTrue(TestSupport.spoken().toString(), TestSupport.spoken().get(TestSupport.spoken().size() - 1).contains("东"));
    }

    @Test
    public void favouriteAPlaceAnEmptyNameIsRefused() {
        MapActivity map = map();
        TextView now = map.findViewById(R.id.tv_now_address);
        TestSupport.await("place", () -> now.getText().toString().contains("知味观"));
        map.findViewById(R.id.iv_add_poi).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_history_custom);
        name.setText("");
        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(TestSupport.spoken().contains("名称不能为空"));
        name.setText("我的饭店");
        dialog.findViewById(R.id.tv_yes).performClick();
        TestSupport.await("saved", () -> TestSupport.spoken().contains("我的饭店收藏成功"));
    }
}
