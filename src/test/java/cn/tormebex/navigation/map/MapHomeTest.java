/*
 * Tests the map home screen and holds helpers that the other test classes share: the fixed
 * position `LAT`/`LON`, `enableClicks`, `login`, `stored`, `rowText` and `moveTo`. Each test
 * starts a local server, grants the location and audio permissions, enables the GPS provider and
 * logs in before building screens with Robolectric. Position comes from fixes pushed into the
 * shadow `LocationManager`, and headings and steps come from shadow sensor events. Results are
 * checked three ways: in the spoken texts from `TestSupport.spoken()`, in the server's in-memory
 * user records read by reflection through `stored`, and in the intents the screens start.
 */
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

/** The map home's jobs: where am I, free walk, compass, favourites, start-up reports, steps, exit. */
@RunWith(RobolectricTestRunner.class)
public class MapHomeTest {
    /** Beside 知味观(湖滨店) (30.2702, 120.1503) in the AMap stand-in's data. */
    static final double LAT = 30.27021, LON = 120.15031;
    /**
     * Started fresh in each `setUp` and stopped in `tearDown`, so server records never carry from
     * one test to the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        enableClicks();
        server = TestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        // Audio permission is granted together with location permission because the map screen is
        // built with both available.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        // Without the GPS provider enabled, the fixes from `simulateLocation` in `moveTo` would
        // not reach the app's location listeners.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        login("13700000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** ButterKnife's click guard stays shut until its posted reset runs; reopen it for each test. */
    static void enableClicks() throws Exception {
        // The field is static, hence the null target. If the field is missing, the reflection
        // exception propagates out of `setUp` and fails the test.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Registers the number and logs it in through the app's own `LoginModel`, in three steps: send
     * a code, register with code "1", then log in by code. The proxy listener records each
     * callback's method name. Each step waits for its success name before the next begins, because
     * each step needs the server state the one before it left. A failure callback's name is
     * recorded but never matched, so that step's await does not succeed.
     */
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
        // Reads the server's private `users` map, keyed by user name, and then one field of that
        // user's record. If the user is absent, `u` is null and `getClass` throws
        // `NullPointerException`. Reflection errors are turned into `AssertionError`, so callers
        // need no `throws` clause.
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
        // The adapter builds a fresh row view with a null `convertView`, so any position can be
        // read even if it is not laid out on screen.
        StringBuilder b = new StringBuilder();
        collect(list.getAdapter().getView(position, null, list), b);
        return b.toString();
    }

    /**
     * Walks the view tree depth-first and appends each `TextView`'s text followed by `|`. For
     * example, a row with texts "A" and "B" gives "A|B|". Views that are neither `TextView` nor
     * `ViewGroup`, such as images, add nothing.
     */
    private static void collect(android.view.View v, StringBuilder b) {
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /**
     * Builds one GPS fix with an accuracy of 5 and current fix and elapsed-realtime timestamps, so
     * it reads as fresh.
     */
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
        // The idle after the fix lets the main-looper callbacks posted for it run before the
        // caller checks any result.
        shadowOf(lm).simulateLocation(l);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    /**
     * Every map test starts from a fix at `LAT`/`LON`, so the screen resolves the same nearby
     * place each time.
     */
    private static MapActivity map() {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        moveTo(LAT, LON);
        return map;
    }

    /**
     * Verifies the spoken current-position announcement and the three start-up reports the server
     * records: a login id, exactly one app login, and the login latitude.
     */
    @Test
    public void mapSpeaksWhereTheUserIsAndReportsStartUp() {
        // Empties the stored day value before the launch whose start-up reports are checked below.
        SpUtils.putDayTime("");
        MapActivity map = map();
        TextView now = map.findViewById(R.id.tv_now_address);
        TestSupport.await("place", () -> now.getText().toString().contains("知味观(湖滨店)"));
        TestSupport.await("spoken", () -> TestSupport.spoken().stream().anyMatch(s -> s.startsWith("当前位置") && s.contains("知味观")));
        // Start-up reports: login position -> cloud map record -> login id reach the server.
        TestSupport.await("login id", () -> (int) stored(server, "13700000001", "loginId") > 0);
        TestSupport.await("app login", () -> (int) stored(server, "13700000001", "appLogins") == 1);
        // The tolerance of 0.001 lets the fix latitude 30.27021 match the 30.2702 expected here.
        assertEquals(30.2702, (double) stored(server, "13700000001", "loginLat"), 0.001);
    }

    /**
     * Free walk is switched on, then the user moves to a second spot. The place found there must
     * be spoken, uploaded as exactly one find, and listed on the my-free-walk screen.
     */
    @Test
    public void freeWalkSpeaksAndUploadsANewPlaceListedInMyFreeWalk() {
        MapActivity map = map();
        map.findViewById(R.id.iv_free_walk).performClick();
        assertTrue(TestSupport.spoken().contains("随意走 已打开"));
        // This point lies away from `LAT`/`LON`, so the place found here is a new one compared
        // with the start position.
        moveTo(30.2689, 120.1521);
        TestSupport.await("found place spoken", () -> TestSupport.spoken().stream().anyMatch(s -> s.contains("外婆家(湖滨店)")));
        TestSupport.await("uploaded", () -> ((java.util.Map<?, ?>) stored(server, "13700000001", "finds")).size() == 1);
        Activity mine = Robolectric.buildActivity(cn.tormebex.navigation.ui.person.MyFreeWalkTabActivity.class).setup().get();
        ListView list = mine.findViewById(R.id.lv_free_walk);
        TestSupport.await("listed", () -> list.getAdapter().getCount() == 1);
        assertTrue(rowText(list, 0).contains("外婆家(湖滨店)"));
    }

    /** The phone turns to the heading; the compass speaks the word for it last. */
    private static void turnTo(android.hardware.SensorManager sm, android.hardware.Sensor orientation, float heading, String word) {
        // Value 0 of an orientation event is the azimuth in degrees, so 90 should give east (东)
        // and 180 south (南). The assertion reads the last spoken text right after sending the
        // event, so the heading must be spoken during event delivery.
        shadowOf(sm).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(orientation, new float[]{heading, 0, 0}).build());
        assertTrue(TestSupport.spoken().toString(), TestSupport.spoken().get(TestSupport.spoken().size() - 1).contains(word));
    }

    /**
     * The second heading is sent after the map has been paused for the person screen and then
     * resumed. It must still be spoken, so the compass has to keep working across that pause and
     * resume.
     */
    @Test
    public void compassSpeaksTheHeadingAlsoAfterMineAndBack() {
        android.hardware.SensorManager sm = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        android.hardware.Sensor orientation = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ORIENTATION);
        shadowOf(sm).addSensor(orientation);
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class).setup();
        MapActivity map = controller.get();
        map.findViewById(R.id.iv_compass_click).performClick();
        turnTo(sm, orientation, 90, "东");
        map.findViewById(R.id.ll_person).performClick();
        controller.pause();
        // The person screen is built from the intent the map started, as the running app would
        // open it.
        Robolectric.buildActivity(cn.tormebex.navigation.ui.person.PersonTabActivity.class, shadowOf(map).getNextStartedActivity()).setup();
        controller.resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        turnTo(sm, orientation, 180, "南");
    }

    /**
     * An empty name must be refused with a spoken "name cannot be empty" (名称不能为空). The same dialog
     * then stays usable for a second try that saves the place.
     */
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

    /** A listener of the given interface that records the names of the calls it gets. */
    static <T> T recorder(Class<T> type, java.util.List<String> calls) {
        // This is the same recording proxy as in `login`, for any listener interface. The handler
        // returns the Boolean from `add`, which void callbacks ignore.
        return type.cast(Proxy.newProxyInstance(MapHomeTest.class.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> calls.add(m.getName())));
    }

    /** Long-press menu item `id` on row `position` of a list, as the context menu hands it over. */
    private static void pickFromMenu(Activity screen, ListView list, int position, int id) {
        // `getChildAt` counts only rows that are laid out, so `position` must be a visible row.
        // The menu info gives the row view and position with id 0, as a long-press would.
        android.view.View row = list.getChildAt(position);
        screen.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(id) {
            @Override
            public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
                return new android.widget.AdapterView.AdapterContextMenuInfo(row, position, 0);
            }
        });
    }

    /**
     * Saves one place and one route straight through the app's models, then checks that the region
     * screen lists both. A pick opens the route preview. Item 301 is followed by a rename dialog
     * and item 302 by a delete. Both must reach the server's `locations` map and the local
     * database.
     */
    @Test
    public void favouritesAreListedRenamedDeletedAndNavigatedTo() {
        java.util.List<String> calls = new java.util.ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        new cn.tormebex.navigation.model.CollectLocationModel(app, recorder(cn.tormebex.navigation.model.CollectLocationModel.uploadCollectLocationInterface.class, calls))
                .uploadCollectLocation("我的饭店", 120.1503f, 30.2702f);
        new cn.tormebex.navigation.model.CollectRoutineModel(app, recorder(cn.tormebex.navigation.model.CollectRoutineModel.collectRoutineModelInterface.class, calls))
                .uploadCollectRoutine("回家", "西湖", 30.26f, 120.15f, "知味观", 30.2702f, 120.1503f, 800, 2);
        // Both uploads run at once, so the test waits until both success callbacks have been
        // recorded before opening the screen.
        TestSupport.await("uploaded", () -> calls.contains("uploadCollectLocationSuccess") && calls.contains("uploadCollectRoutineSuccess"));
        android.content.Intent intent = new android.content.Intent(app, cn.tormebex.navigation.ui.region.RegionTabActivity.class)
                .putExtra("Latitude", LAT).putExtra("Longitude", LON).putExtra("start_name", "我的位置").putExtra("flag", 1);
        Activity region = Robolectric.buildActivity(cn.tormebex.navigation.ui.region.RegionTabActivity.class, intent).setup().get();
        ListView places = region.findViewById(R.id.lv_save_poi), routes = region.findViewById(R.id.lv_route);
        TestSupport.await("listed", () -> places.getAdapter().getCount() == 1 && routes.getAdapter().getCount() == 1);
        assertTrue(rowText(places, 0).contains("我的饭店"));
        assertTrue(rowText(routes, 0).contains("回家"));
        // a pick opens the walking route preview to it
        places.performItemClick(places.getChildAt(0), 0, 0);
        assertEquals("我的饭店", shadowOf(region).getNextStartedActivity().getStringExtra("end_name"));
        pickFromMenu(region, places, 0, 301);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("常去的饭店");
        dialog.findViewById(R.id.tv_yes).performClick();
        TestSupport.await("renamed", () -> TestSupport.spoken().contains("修改成功") && rowText(places, 0).contains("常去的饭店"));
        // After the rename, the server must keep only the new name as its key, with no leftover
        // entry under the old name.
        assertEquals(java.util.Set.of("常去的饭店"), ((java.util.Map<?, ?>) stored(server, "13700000001", "locations")).keySet());
        assertEquals("常去的饭店", cn.tormebex.navigation.db.DatabaseUtils.getInstance().readSaveAddress().get(0).getPoiName());
        pickFromMenu(region, places, 0, 302);
        TestSupport.await("deleted", () -> TestSupport.spoken().contains("删除成功") && places.getAdapter().getCount() == 0);
        assertTrue(((java.util.Map<?, ?>) stored(server, "13700000001", "locations")).isEmpty());
        assertTrue(cn.tormebex.navigation.db.DatabaseUtils.getInstance().readSaveAddress().isEmpty());
    }

    @Test
    public void todaysStepsAreCountedOnlyFromSensorEventsAndUploadedAtTheNextLaunch() throws Exception {
        // `currentSinceStep` is static and lives for the whole test JVM, so it is zeroed before
        // this test's service starts.
        java.lang.reflect.Field since = cn.tormebex.navigation.services.PedometerService.class.getDeclaredField("currentSinceStep");
        since.setAccessible(true);
        since.set(null, 0);
        android.hardware.SensorManager sm = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        android.hardware.Sensor counter = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_STEP_COUNTER);
        shadowOf(sm).addSensor(counter);
        // Seven steps are stored beforehand to show that a started service without sensor events
        // leaves the stored count alone.
        SpUtils.putTodayStep(7);
        Robolectric.buildService(cn.tormebex.navigation.services.PedometerService.class).create().startCommand(0, 1);
        assertEquals("no sensor event yet: nothing counted", 7, SpUtils.getTodayStep());
        for (int total : new int[]{1000, 1050}) {
            shadowOf(sm).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        }
        // The first event (1000) only sets the baseline and the second adds the difference: 1050 −
        // 1000 = 50. The 7 stored earlier are replaced by this count.
        assertEquals(50, SpUtils.getTodayStep());
        // Building the guide screen stands in for the next launch, which must upload today's 50
        // steps to the server.
        Robolectric.buildActivity(cn.tormebex.navigation.ui.login.GuideTabActivity.class).setup();
        TestSupport.await("steps uploaded", () -> ((java.util.Map<?, ?>) stored(server, "13700000001", "stepsByDay")).containsValue(50));
    }

    @Test
    public void aRebootRestartsTheStepCounterWithoutTakingTodaysStepsAway() {
        android.hardware.SensorManager sm = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        android.hardware.Sensor counter = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_STEP_COUNTER);
        shadowOf(sm).addSensor(counter);
        Robolectric.buildService(cn.tormebex.navigation.services.PedometerService.class).create().startCommand(0, 1);
        // The drop from 1050 to 20 is a counter reset after a reboot. 50 steps are counted before
        // it, and the 20 after it are added: 50 + 20 = 70.
        for (int total : new int[]{1000, 1050, 20}) {
            shadowOf(sm).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        }
        assertEquals(70, SpUtils.getTodayStep());
    }

    @Test
    public void backOnTheMapClosesEveryScreen() {
        // The search screen is opened before the map, so one back press on the map must finish a
        // screen that lies under it as well.
        Activity search = Robolectric.buildActivity(cn.tormebex.navigation.ui.search.SearchTabActivity.class).setup().get();
        MapActivity map = map();
        map.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(map.isFinishing());
        assertTrue(search.isFinishing());
    }
}
