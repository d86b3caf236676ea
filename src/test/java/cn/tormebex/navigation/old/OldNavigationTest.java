/*
 * Exercises the older map and walking navigation under Robolectric. A preview screen starts
 * NavigationActivity, which the test builds from the captured intent and then feeds GPS fixes
 * through TestSupport.fix while reading the spoken prompts back from TestSupport.spoken. Each test
 * starts its own test server, resets the shared AMapNavi instance, grants fine location and stores
 * a user name in the database, so one test's state does not carry into the next. After navigation
 * ends, the trail upload is confirmed by querying the server over plain HTTP for the route name
 * the activity holds. Two map tests check the device token and the free-walk toggle.
 */
package cn.tormebex.navigation.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.LatLonPoint;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.map.view.MapActivity;
import cn.tormebex.navigation.ui.navigation.view.NaviForheadActivity;
import cn.tormebex.navigation.ui.navigation.view.NavigationActivity;
import cn.tormebex.navigation.utils.SPUtils;
import cn.tormebex.stubserver.StubServer;

/** Older map and walking navigation: sign-in first, preview -> live navigation on GPS fixes, departure, remaining, arrival, trail upload. */
@RunWith(RobolectricTestRunner.class)
public class OldNavigationTest {
    /**
     * Stored as the signed-in user in setUp and sent again in the server query, so the trail is
     * looked up under the same name it was uploaded with.
     */
    private static final String USER = "13900000010";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Butterknife's debouncing flag is static, hence the null target; it is forced back on so
        // that a click from an earlier test, whose posted re-enable may never have run, cannot
        // swallow the first click here.
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        server = TestSupport.startServer();
        // Destroys the AMapNavi singleton so each test navigates on a new instance rather than one
        // left from a previous test.
        AMapNavi.getInstance(RuntimeEnvironment.getApplication()).destroy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DatabaseUtils.getInstance().writeUserName(USER);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void previewStartsNavigationThatSpeaksTheWayAndUploadsTheTrail() {
        NaviForheadActivity preview = Robolectric.buildActivity(NaviForheadActivity.class, new Intent()
                .putExtra("start_poi_point", new LatLonPoint(30.2700, 120.1500)).putExtra("end_poi_point", new LatLonPoint(30.2730, 120.1530))
                .putExtra("start_name", "湖滨").putExtra("end_name", "西湖文化广场").putExtra("city_name", "杭州市")).setup().get();
        // The preview only starts the next activity; the test builds NavigationActivity itself
        // from the captured intent.
        preview.findViewById(R.id.tv_going).performClick();
        Intent go = shadowOf(preview).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), go.getComponent().getClassName());

        NavigationActivity navi = Robolectric.buildActivity(NavigationActivity.class, go).setup().get();
        // The first fix sits on the start point, so a departure prompt is awaited, followed by a
        // remaining-distance prompt.
        TestSupport.fix(30.2700, 120.1500);
        TestSupport.await("departure", () -> TestSupport.spoken().stream().anyMatch(t -> t.matches("从当前位置向.出发")));
        assertTrue(TestSupport.spoken().stream().anyMatch(t -> t.startsWith("距目的地还有")));
        // The second fix is the end point; the arrival prompt is asserted without waiting, so it
        // must already be recorded when fix returns, and the remaining-distance label must read
        // zero.
        TestSupport.fix(30.2730, 120.1530);
        // The whole spoken list is the failure message, so a mismatch shows every prompt.
        assertTrue(TestSupport.spoken().toString(), TestSupport.spoken().stream().anyMatch(t -> t.matches("目的地在您.+\\d+米，导航结束")));
        assertEquals("剩余距离0米", ((TextView) navi.findViewById(R.id.tv_remain_distance)).getText().toString());

        // Back opens a confirmation dialog whose positive button ends navigation; the main looper
        // is idled so the queued finish has run before isFinishing is checked.
        navi.findViewById(R.id.tv_back).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(navi.isFinishing());
        // The trail upload completes later, so the server's route-name list for USER is polled
        // until it contains the name the activity chose.
        TestSupport.await("trail on the server", () -> post("getuserroutinename", "{\"user_name\":\"" + USER + "\"}").contains(navi.routeName));
    }

    @Test
    public void mapWithoutADeviceTokenOnlyOpensLogin() {
        // With no device token stored, the map finishes at once and requests no permission.
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertTrue(map.isFinishing());
        assertNull(shadowOf(map).getLastRequestedPermission());
    }

    @Test
    public void freeWalkIsOffAfterLeavingTheMap() {
        // Storing a device token lets the map stay open for the toggle checks.
        SPUtils.putDeviceToken(RuntimeEnvironment.getApplication(), "device");
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        View freeWalk = map.findViewById(R.id.iv_free_walk);
        freeWalk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("随意走 已开启", freeWalk.getContentDescription());
        // Tapping the message entry leaves the map, which must switch free walk off; tapping the
        // toggle again turns it back on, as the content description shows.
        map.findViewById(R.id.rl_message_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("随意走 已关闭", freeWalk.getContentDescription());
        freeWalk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("随意走 已开启", freeWalk.getContentDescription());
    }

    /**
     * Posts a UTF-8 JSON body to /method/ on the test server's port and returns the response body
     * decoded as UTF-8; any I/O error is rethrown as an AssertionError so it fails the calling
     * test.
     */
    private String post(String method, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + method + "/").openConnection();
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
