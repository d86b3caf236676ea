/*
 * Tests route preview, walking and bus plans, rehearsal, live walking navigation and saved-route
 * reports, all against a local server started before each test. Routes run from `START` to a
 * chosen end, and `END` lies 0.003° north and 0.003° east of `START`. The live walk fed by
 * `TestSupport.fix` goes east to the corner at 30.2700,120.1530 and then north. Where the server
 * must know the user, `login` registers and logs in over HTTP through `call`, and stores the token
 * and user name where the app reads them. Results are checked in spoken texts, started intents,
 * the server's per-user counts read by reflection, and the uploaded trip log.
 */
package cn.tormebex.navigation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
import cn.tormebex.navigation.http.entity.beanRequest.CollectRoutClass;
import cn.tormebex.navigation.ui.navigation.NaviForheadBusPlanDetailTabActivity;
import cn.tormebex.navigation.ui.navigation.NaviForheadBusPlanTabActivity;
import cn.tormebex.navigation.ui.navigation.NaviForheadSimulateWalkTabActivity;
import cn.tormebex.navigation.ui.navigation.NaviForheadWalkPlanTabActivity;
import cn.tormebex.navigation.ui.navigation.NaviForheadTabActivity;
import cn.tormebex.navigation.ui.navigation.NavigationStandardActivity;
import cn.tormebex.navigation.ui.navigation.CustomAMapNaviLink;
import cn.tormebex.navigation.ui.navigation.CustomNaviLinkJniGpsData;
import cn.tormebex.navigation.ui.navigation.CustomNavigationActivity;
import cn.tormebex.navigation.ui.navigation.NavigationActivity;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.stubserver.StubServer;

/** Route preview, plans, rehearsal, live walking navigation with fixes fed to the GPS provider, saved routes. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {
    private static final LatLonPoint START = new LatLonPoint(30.2700, 120.1500);
    private static final LatLonPoint END = new LatLonPoint(30.2730, 120.1530);
    private static final String USER = "13900000009";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // This is the same click-guard reopening as `MapHomeTest.enableClicks`, done inline.
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        server = TestSupport.startServer();
        AMapNavi.getInstance(RuntimeEnvironment.getApplication()).destroy(); // the engine is one per process: drop the last test's
        // Only fine location is granted. The navigation screens read fixes from the GPS provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every route starts at `START`. Callers choose the end point and both names, and some add
     * more extras before building the screen.
     */
    private Intent route(Class<?> cls, LatLonPoint end, String startName, String endName) {
        return new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("start_poi_point", START).putExtra("end_poi_point", end)
                .putExtra("start_name", startName).putExtra("end_name", endName).putExtra("city_name", "杭州市");
    }

    /**
     * One preview screen is built per case: same start and end names, an end too far to walk,
     * swapped ends, and a bus-line tip.
     */
    @Test
    public void previewRefusesSameFarAndHereEndsSwapsAndStartsNavigation() {
        NaviForheadTabActivity same = Robolectric.buildActivity(NaviForheadTabActivity.class,
                route(NaviForheadTabActivity.class, END, "湖滨", "湖滨")).setup().get();
        same.findViewById(R.id.tv_going).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The spoken text means "start and end cannot be the same".
        assertTrue(TestSupport.spoken().contains("起点与终点不能相同"));

        NaviForheadTabActivity far = Robolectric.buildActivity(NaviForheadTabActivity.class,
                route(NaviForheadTabActivity.class, new LatLonPoint(31.0, 121.0), "湖滨", "上海")).setup().get();
        far.findViewById(R.id.tv_going).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.spoken().contains("步行路线过远，请采用其他交通方式"));
        // For the far end, the spoken text says the walk is too far and to use other transport,
        // and no screen may open.
        assertNull(shadowOf(far).getNextStartedActivity());

        NaviForheadTabActivity preview = Robolectric.buildActivity(NaviForheadTabActivity.class,
                route(NaviForheadTabActivity.class, END, "湖滨", "西湖文化广场")).setup().get();
        preview.findViewById(R.id.iv_checkout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("西湖文化广场", ((EditText) preview.findViewById(R.id.et_start)).getText().toString());
        assertEquals("湖滨", ((EditText) preview.findViewById(R.id.et_end)).getText().toString());
        preview.findViewById(R.id.tv_going).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the swap, the end is the start's name, so going is refused with "the end cannot be
        // the current position" (导航终点不能为当前位置). Swapping back restores a valid route.
        assertTrue(TestSupport.spoken().contains("导航终点不能为当前位置"));
        preview.findViewById(R.id.iv_checkout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        preview.findViewById(R.id.tv_going).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent go = shadowOf(preview).getNextStartedActivity();
        assertEquals(NavigationStandardActivity.class.getName(), go.getComponent().getClassName());
        assertEquals("西湖文化广场", go.getStringExtra("end_name"));

        // a bus line's tip has no coordinates, so picking it keeps the end
        preview.findViewById(R.id.et_end).performClick();
        ((EditText) preview.findViewById(R.id.et_end)).setText("27路");
        ListView tips = preview.findViewById(R.id.lv_search);
        TestSupport.await("tips", () -> tips.getAdapter().getCount() == 1);
        // Picking the line's tip speaks "please choose a specific place". The next go still
        // carries the earlier end name, which proves the end was kept.
        tips.performItemClick(null, 0, 0);
        assertTrue(TestSupport.spoken().contains("请选择具体地点"));
        preview.findViewById(R.id.tv_going).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("西湖文化广场", shadowOf(preview).getNextStartedActivity().getStringExtra("end_name"));
    }

    @Test
    public void liveNavigationSpeaksStartRemainingTurnAndArrivalReportsTheSavedRouteAndUploadsTheTripLog() throws Exception {
        // The server must know the user so that it can count the saved route's end and store the
        // trip log. The token is also needed later to fetch the log list.
        String token = login();

        ActivityController<NavigationStandardActivity> c = Robolectric.buildActivity(NavigationStandardActivity.class,
                route(NavigationStandardActivity.class, END, "湖滨", "西湖文化广场")
                        .putExtra("CollectRoutClass", new CollectRoutClass(USER, "湖滨-西湖文化广场"))).setup();
        NavigationStandardActivity navi = c.get();
        // Each fix is pushed in and handled before the next line runs. The asserts that follow the
        // later fixes therefore check speech at once, without waiting.
        TestSupport.fix(30.2700, 120.1500);
        TestSupport.await("start direction", () -> TestSupport.spoken().stream().anyMatch(t -> t.startsWith("从当前位置") && t.endsWith("出发")));
        TestSupport.await("remaining distance", () -> TestSupport.spoken().stream().anyMatch(t -> t.startsWith("距目的地还有")));
        TestSupport.fix(30.2700, 120.1515);
        // The second fix, 0.0015° further east, must give a second distinct remaining-distance
        // text and no turn prompt yet.
        assertEquals(2, TestSupport.spoken().stream().filter(t -> t.startsWith("距目的地还有")).distinct().count());
        assertFalse(TestSupport.spoken().contains("前方路口左转"));
        TestSupport.fix(30.2700, 120.1529); // 10 m before the corner, where the walk turns north
        // The left-turn prompt must be spoken exactly once at this fix, 10 m before the corner.
        assertEquals(1, TestSupport.spoken().stream().filter("前方路口左转"::equals).count());
        assertEquals(500, shadowOf((Vibrator) navi.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds()); // the screen's turn branch
        TestSupport.fix(30.2730, 120.1530);
        // At `END` the arrival phrase must be spoken, and the remaining-distance view must read 0
        // m.
        assertTrue(TestSupport.spoken().toString(), TestSupport.spoken().stream().anyMatch(t -> t.startsWith("目的地在您") && t.endsWith("米导航结束")));
        assertEquals("剩余距离0米", ((TextView) navi.findViewById(R.id.tv_remain_distance)).getText().toString());
        navi.findViewById(R.id.tv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving asks for confirmation in a dialog. Only its yes button finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(navi.isFinishing());
        // The end is counted under the saved route's name given in the `CollectRoutClass` extra,
        // exactly once.
        TestSupport.await("end reported", () -> routineCounts("routineEnds").equals(Map.of("湖滨-西湖文化广场", 1)));
        TestSupport.await("trip log on the server", () -> call("KrnaviDownloadNavigationRoutineName",
                token, "page_index", 0, "page_size", 10).toString().contains("file:"));
        String url = call("KrnaviDownloadNavigationRoutineName", token, "page_index", 0, "page_size", 10)
                .getAsJsonArray("routine_list").get(0).getAsJsonObject().get("routine_log_url").getAsString();
        // The log is a JSON array stored in GBK. Entries with `isRouteData` > 0 are planned route
        // points and the rest are walked fixes. Both are formatted with `Locale.ROOT` to four
        // decimals, so the decimal mark is always a dot.
        JsonArray log = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(URI.create(url))), "GBK")).getAsJsonArray();
        List<String> route = new ArrayList<>(), walked = new ArrayList<>();
        for (JsonElement e : log) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("isRouteData").getAsInt() > 0) {
                route.add(String.format(Locale.ROOT, "%.4f,%.4f", o.get("routePointLatitude").getAsDouble(), o.get("routePointLongitude").getAsDouble()));
            } else {
                walked.add(String.format(Locale.ROOT, "%.4f,%.4f", o.get("latitudeCurrent").getAsDouble(), o.get("longitudeCurrent").getAsDouble()));
            }
        }
        assertEquals("30.2700,120.1500", route.get(0));
        assertTrue(route.toString(), route.contains("30.2700,120.1530")); // the corner
        assertEquals("30.2730,120.1530", route.get(route.size() - 1));
        // The walked points must be exactly the four fixes, in the order they were fed.
        assertEquals(List.of("30.2700,120.1500", "30.2700,120.1515", "30.2700,120.1529", "30.2730,120.1530"), walked);
    }

    @Test
    public void nativeEngineNavigationSpeaksStartRemainingTurnAndArrival() {
        walkOnTheNativeEngine(NavigationActivity.class);
    }

    @Test
    public void customNativeEngineNavigationSpeaksStartRemainingTurnAndArrival() {
        walkOnTheNativeEngine(CustomNavigationActivity.class);
    }

    /** The preview's intent for live navigation, sent to a screen on libKrNavigation; fixes east, past the left turn, north to the end. */
    private void walkOnTheNativeEngine(Class<? extends android.app.Activity> screen) {
        // The intent comes from the preview's go button and is retargeted with `setClass`, so the
        // native-engine screens get the same extras as the standard one.
        NaviForheadTabActivity preview = Robolectric.buildActivity(NaviForheadTabActivity.class,
                route(NaviForheadTabActivity.class, END, "湖滨", "西湖文化广场")).setup().get();
        preview.findViewById(R.id.tv_going).performClick();
        Intent go = shadowOf(preview).getNextStartedActivity();
        ActivityController<? extends android.app.Activity> c = Robolectric.buildActivity(screen, go.setClass(preview, screen)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Seven fixes run from `START` east to just short of the corner, then north to `END`.
        // There are more of them than in the live test above.
        for (double[] f : new double[][]{{30.2700, 120.1500}, {30.2700, 120.1506}, {30.2700, 120.1512}, {30.2700, 120.15295},
                {30.2702, 120.1530}, {30.2715, 120.1530}, {30.2730, 120.1530}}) {
            TestSupport.fix(f[0], f[1]);
        }
        List<String> spoken = TestSupport.spoken();
        assertTrue(spoken.toString(), spoken.stream().anyMatch(t -> t.startsWith("从当前位置") && t.endsWith("出发")));
        assertTrue(spoken.toString(), spoken.stream().anyMatch(t -> t.matches("距目的地\\d+米")));
        assertTrue(spoken.toString(), spoken.contains("前方路口左转"));
        assertTrue(spoken.toString(), spoken.stream().anyMatch(t -> t.startsWith("目的地在您") && t.endsWith("侧,步行导航结束")));
        assertEquals("剩余距离0米", ((TextView) c.get().findViewById(R.id.tv_remain_distance)).getText().toString());
        // The screen is taken through its remaining lifecycle steps inside the test.
        c.pause().stop().destroy();
    }

    @Test
    public void removingRepeatedPointsKeepsTheDestination() {
        List<CustomAMapNaviLink> points = new ArrayList<>();
        // At latitude 30.27°, 0.00001° of longitude is about 0.96 m and 0.001° is about 96 m.
        for (double lng : new double[]{120.1500, 120.15001, 120.1510}) { // the second lies 1 m from the first
            points.add(new CustomAMapNaviLink(0, "直行", 30.2700, lng, 0, 0, "", false, 0));
        }
        // The near-duplicate second point is dropped, while the last point, the destination, is
        // kept.
        assertEquals(List.of(points.get(0), points.get(2)), CustomNaviLinkJniGpsData.removeSamePoint(points));
    }

    @Test
    public void walkingPlanShowsTheRouteAndSavesItOnce() {
        login();
        // A current position is stored before the plan screen opens.
        SpUtils.putNowLatLng(30.27f, 120.15f);
        NaviForheadWalkPlanTabActivity plan = Robolectric.buildActivity(NaviForheadWalkPlanTabActivity.class,
                route(NaviForheadWalkPlanTabActivity.class, END, "湖滨", "西湖文化广场")).setup().get();
        TestSupport.await("route info", () -> ((TextView) plan.findViewById(R.id.tv_route_info_standard)).getText().toString().startsWith("当前线路"));
        plan.findViewById(R.id.tv_save_route).performClick();
        TestSupport.await("saved", () -> TestSupport.spoken().contains("收藏成功"));
        plan.findViewById(R.id.tv_save_route).performClick();
        // The second save must be refused with "this route is already saved" (该路线已收藏) rather than
        // saved again.
        TestSupport.await("saved already", () -> TestSupport.spoken().contains("该路线已收藏"));
    }

    @Test
    public void busPlansListTheLinesAndTheChosenPlanWalksToItsFirstStop() {
        LatLonPoint stop = new LatLonPoint(30.264, 120.1615);
        NaviForheadBusPlanTabActivity plans = Robolectric.buildActivity(NaviForheadBusPlanTabActivity.class,
                route(NaviForheadBusPlanTabActivity.class, stop, "湖滨", "龙翔桥")).setup().get();
        ListView list = plans.findViewById(R.id.lv_bus);
        TestSupport.await("plans", () -> list.getAdapter().getCount() > 0);
        String first = (String) list.getAdapter().getItem(0);
        // The first plan's text must give walking, a fare in yuan (元), a line, and a walk to the
        // destination, across two lines.
        assertTrue(first, first.matches("步行.*元\n步行到.*路.*步行到达目的地"));
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(plans).getNextStartedActivity();
        assertEquals(NaviForheadBusPlanDetailTabActivity.class.getName(), detail.getComponent().getClassName());

        NaviForheadBusPlanDetailTabActivity plan = Robolectric.buildActivity(NaviForheadBusPlanDetailTabActivity.class, detail).setup().get();
        assertTrue(((TextView) plan.findViewById(R.id.tv_route_info)).getText().toString().endsWith("元"));
        plan.findViewById(R.id.tv_going).performClick();
        Intent go = shadowOf(plan).getNextStartedActivity();
        assertEquals(NavigationStandardActivity.class.getName(), go.getComponent().getClassName());
        assertTrue(go.getBooleanExtra("FirstBusStation", false));
        // The plan's navigation leads to the first stop. Its end name must be the stop that the
        // plan's text says to walk to, followed by a comma.
        assertTrue(first, first.contains("步行到" + go.getStringExtra("end_name") + ","));
    }

    @Test
    public void rehearsalSpeaksLandmarksAndTurnsToTheEnd() {
        Robolectric.buildActivity(NaviForheadSimulateWalkTabActivity.class,
                route(NaviForheadSimulateWalkTabActivity.class, END, "湖滨", "西湖文化广场")).setup();
        // The rehearsal runs on its own after setup, with no fixes. The test waits for the spoken
        // end text.
        TestSupport.await("the end", () -> TestSupport.spoken().contains("到达目的地附近，本次导航结束"));
        // A landmark line must name a left turn at a distance in metres, and it ends with a space.
        assertTrue(TestSupport.spoken().toString(), TestSupport.spoken().stream().anyMatch(t -> t.matches(".+,前方\\d+米路口左转 ")));
    }

    @Test
    public void startingASavedRouteReportsIt() throws Exception {
        login();
        // This flag is set before the go click, which must then report the start of the saved
        // route named in the extra.
        SpUtils.setGoCollectAndNavigationFlag(true);
        NaviForheadTabActivity preview = Robolectric.buildActivity(NaviForheadTabActivity.class,
                route(NaviForheadTabActivity.class, END, "湖滨", "西湖文化广场")
                        .putExtra("CollectRoutClass", new CollectRoutClass(USER, "湖滨-西湖文化广场"))).setup().get();
        preview.findViewById(R.id.tv_going).performClick();
        assertEquals(NavigationStandardActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        TestSupport.await("start reported", () -> routineCounts("routineStarts").equals(Map.of("湖滨-西湖文化广场", 1)));
    }

    /** The server stand-in's count of a saved route's starts or ends, by routine name, for the test user. */
    private Object routineCounts(String field) {
        // This works like `MapHomeTest.stored`, but for `USER` and a count map keyed by routine
        // name. A missing user gives a null `user` and a `NullPointerException`.
        try {
            Field users = StubServer.class.getDeclaredField("users");
            users.setAccessible(true);
            Object user = ((Map<?, ?>) users.get(server)).get(USER);
            Field counts = user.getClass().getDeclaredField(field);
            counts.setAccessible(true);
            return counts.get(user);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers `USER`, asks for a code, and logs in by code, each without a token. The returned
     * token and the user name are stored where the app's requests read them.
     */
    private String login() {
        call("KrnaviRegister", null, "user_name", USER, "user_type", 1);
        call("KrnaviSendMessage", null, "user_name", USER, "message_type", 1);
        String token = call("KrnaviLoginWithVerificationCode", null, "user_name", USER).get("access_token_original").getAsString();
        SpUtils.putAccess_token_original(token);
        SpUtils.putUserName(USER);
        return token;
    }


    /**
     * `keyValues` alternates keys and values, so an odd count throws
     * `ArrayIndexOutOfBoundsException`. The body is posted as UTF-8 JSON to the server's `/method`
     * path.
     */
    private JsonObject call(String method, String token, Object... keyValues) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        if (token != null) {
            body.put("access_token_original", token);
            body.put("version", "1");
            body.put("timestamp", "1");
            // The signature is the MD5 of the token, then "11", then "Android", but "Android" is
            // left out for methods ending in `RoutineName`. For example, token "t" on the
            // routine-name download hashes "t11", while other methods hash "t11Android".
            body.put("access_token", RetrofitClient.md5(token + "11" + (method.endsWith("RoutineName") ? "" : "Android")));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + method).openConnection();
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(new com.google.gson.Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A `data` object in the reply is returned unwrapped. Otherwise the whole reply is
            // returned, and any failure becomes an `AssertionError`.
            return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
