package cn.tormebex.navigation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.ui.navigation.NaviForheadTabActivity;
import cn.tormebex.navigation.ui.navigation.NavigationStandardActivity;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.stubserver.StubServer;

/** Route preview and live walking navigation (jobs 22, 26) with fixes fed to the GPS provider. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {
    private static final LatLonPoint START = new LatLonPoint(30.2700, 120.1500);
    private static final LatLonPoint END = new LatLonPoint(30.2730, 120.1530);
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        server = TestSupport.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent route(Class<?> cls, LatLonPoint end, String startName, String endName) {
        return new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("start_poi_point", START).putExtra("end_poi_point", end)
                .putExtra("start_name", startName).putExtra("end_name", endName).putExtra("city_name", "杭州市");
    }

    @Test
    public void previewRefusesSameFarAndHereEndsSwapsAndStartsNavigation() {
        NaviForheadTabActivity same = Robolectric.buildActivity(NaviForheadTabActivity.class,
                route(NaviForheadTabActivity.class, END, "湖滨", "湖滨")).setup().get();
        same.findViewById(R.id.tv_going).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.spoken().contains("起点与终点不能相同"));

        NaviForheadTabActivity far = Robolectric.buildActivity(NaviForheadTabActivity.class,
                route(NaviForheadTabActivity.class, new LatLonPoint(31.0, 121.0), "湖滨", "上海")).setup().get();
        far.findViewById(R.id.tv_going).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.spoken().contains("步行路线过远，请采用其他交通方式"));
        assertNull(shadowOf(far).getNextStartedActivity());

        NaviForheadTabActivity preview = Robolectric.buildActivity(NaviForheadTabActivity.class,
                route(NaviForheadTabActivity.class, END, "湖滨", "西湖文化广场")).setup().get();
        preview.findViewById(R.id.iv_checkout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("西湖文化广场", ((EditText) preview.findViewById(R.id.et_start)).getText().toString());
        assertEquals("湖滨", ((EditText) preview.findViewById(R.id.et_end)).getText().toString());
        preview.findViewById(R.id.tv_going).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.spoken().contains("导航终点不能为当前位置"));
        preview.findViewById(R.id.iv_checkout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        preview.findViewById(R.id.tv_going).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent go = shadowOf(preview).getNextStartedActivity();
        assertEquals(NavigationStandardActivity.class.getName(), go.getComponent().getClassName());
        assertEquals("西湖文化广场", go.getStringExtra("end_name"));
    }

    @Test
    public void liveNavigationSpeaksStartAndRemainingAndUploadsTheTripLog() throws Exception {
        call("KrnaviRegister", null, "user_name", "13900000009", "user_type", 1);
        call("KrnaviSendMessage", null, "user_name", "13900000009", "message_type", 1);
        JsonObject login = call("KrnaviLoginWithVerificationCode", null, "user_name", "13900000009");
        SpUtils.putAccess_token_original(login.get("access_token_original").getAsString());
        SpUtils.putUserName("13900000009");

        ActivityController<NavigationStandardActivity> c = Robolectric.buildActivity(NavigationStandardActivity.class,
                route(NavigationStandardActivity.class, END, "湖滨", "西湖文化广场")).setup();
        NavigationStandardActivity navi = c.get();
        fix(30.2700, 120.1500);
        TestSupport.await("start direction", () -> TestSupport.spoken().stream().anyMatch(t -> t.startsWith("从当前位置") && t.endsWith("出发")));
        TestSupport.await("remaining distance", () -> TestSupport.spoken().stream().anyMatch(t -> t.startsWith("距目的地还有")));
        navi.findViewById(R.id.tv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(navi.isFinishing());
        TestSupport.await("trip log on the server", () -> call("KrnaviDownloadNavigationRoutineName",
                login.get("access_token_original").getAsString(), "page_index", 0, "page_size", 10).toString().contains("file:"));
    }

    private static void fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(l);
        TestSupport.await("fix taken", () -> true);
    }

    private JsonObject call(String method, String token, Object... keyValues) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        if (token != null) {
            body.put("access_token_original", token);
            body.put("version", "1");
            body.put("timestamp", "1");
            body.put("access_token", RetrofitClient.md5(token + "11Android"));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + method).openConnection();
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(new com.google.gson.Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
