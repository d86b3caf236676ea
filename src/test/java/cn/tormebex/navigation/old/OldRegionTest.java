/*
 * Walks through the older school-region screens: the region list loaded from the test server, the
 * routes of one region, and the detail screen that guides a walk along a route. The region's
 * routes reach the local database later, so the test waits for them before building the route
 * screen. The detail screen then reacts to GPS fixes injected through TestSupport.fix, and its
 * prompts are checked through TestSupport.spoken. The second test covers the detail screen with no
 * fix, with a fix far from any point, and the end of its two background threads after the activity
 * is destroyed.
 */
package cn.tormebex.navigation.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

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
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.region.view.SchoolRegionActivity;
import cn.tormebex.navigation.ui.region.view.SchoolRegionDetailActivity;
import cn.tormebex.navigation.ui.region.view.SchoolRegionRouteActivity;
import cn.tormebex.stubserver.StubServer;

/** Older school-region routes: the server's regions, a region's routes, and the guided walk on one (libjGPSDataProcess). */
@RunWith(RobolectricTestRunner.class)
public class OldRegionTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Forces butterknife's static debouncing flag back on, so a click left over from an
        // earlier test cannot swallow the first click here.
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

    @Test
    public void listsRegionsAndWalksARouteSpeakingItsMarkedPoints() {
        Activity a = Robolectric.buildActivity(SchoolRegionActivity.class,
                new Intent().putExtra("city_name", "杭州市").putExtra("flag", 1)).setup().get();
        ListView regions = (ListView) a.findViewById(R.id.lv_region_list);
        // The list fills after a server request, so the count is awaited before row 0 is read.
        TestSupport.await("regions", () -> regions.getAdapter().getCount() == 1);
        assertEquals("杭州第十四中学", OldAchieveTest.row(a, R.id.lv_region_list, 0));
        // Clicking region 0 must start the route screen with region_id 1 in its intent.
        regions.performItemClick(regions.getAdapter().getView(0, null, regions), 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SchoolRegionRouteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("region_id", 0));

        // The routes are read from the local database, so the test waits until region 1's single
        // route is stored before building the route screen.
        TestSupport.await("routes", () -> DatabaseUtils.getInstance().readTormebexSchoolRegionRoutine(1).size() == 1);
        TestSupport.fix(30.2765, 120.1550); // at the gate, where the route starts
        // The fix is injected before the screen is built; idling the main looper runs its queued
        // work, so the list can be counted directly.
        Activity r = Robolectric.buildActivity(SchoolRegionRouteActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView routes = (ListView) r.findViewById(R.id.lv_route);
        assertEquals(1, routes.getAdapter().getCount());
        assertEquals("校门到图书馆", OldAchieveTest.row(r, R.id.lv_route, 0));
        routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);
        Intent walk = shadowOf(r).getNextStartedActivity();
        assertEquals(SchoolRegionDetailActivity.class.getName(), walk.getComponent().getClassName());

        Activity d = Robolectric.buildActivity(SchoolRegionDetailActivity.class, walk).setup().get();
        d.findViewById(R.id.iv_free_walk).performClick(); // free walk speaks each marked point
        // north from the gate to the teaching block, then east to the library
        for (double[] f : new double[][]{{30.2765, 120.1550}, {30.2767, 120.1550}, {30.27704, 120.1550}, {30.27704, 120.1552}, {30.27704, 120.1556}}) {
            // Each fix is handled as it is injected; the checks below read all prompts after the
            // last one.
            TestSupport.fix(f[0], f[1]);
        }
        List<String> spoken = TestSupport.spoken();
        assertTrue(spoken.toString(), spoken.stream().anyMatch(t -> t.startsWith("从当前位置") && t.endsWith("出发")));
        // The regex accepts any distance from 50 to 59 metres for the turn prompt, so small
        // rounding differences still pass.
        assertTrue(spoken.toString(), spoken.stream().anyMatch(t -> t.matches("教学楼，右转,距离下一个点：5\\d米")));
        assertTrue(spoken.toString(), spoken.contains("到达目的地图书馆"));
        // Arrival must appear both as a spoken prompt and in tv_nextAddress.
        assertEquals("到达目的地图书馆", ((TextView) d.findViewById(R.id.tv_nextAddress)).getText().toString());
    }

    @Test
    public void walkScreenBeforeAnyRoutePointAndAfterClosing() throws Exception {
        ActivityController<SchoolRegionDetailActivity> c = Robolectric.buildActivity(SchoolRegionDetailActivity.class,
                new Intent().putExtra("region_id", 1).putExtra("region_routine_id", 1)).setup();
        SchoolRegionDetailActivity d = c.get();
        d.findViewById(R.id.rl_add_poi).performClick(); // no fix yet: nothing to save
        // Without a fix, tapping add must open no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        TestSupport.fix(30.2800, 120.1600); // far from every marked point
        // With the position far from every marked point, the map-route button opens the region
        // list with an empty start name.
        d.findViewById(R.id.iv_map_route).performClick();
        Intent plan = shadowOf(d).getNextStartedActivity();
        assertEquals(SchoolRegionActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("", plan.getStringExtra("start_name"));

        c.pause().stop().destroy(); // the two speaking threads end with the screen
        // Both thread fields are read by reflection from the destroyed activity; each thread gets
        // up to two seconds to end, and one still running fails the test under its field name.
        for (String name : new String[]{"mProgressThread", "offestAngleThread"}) {
            java.lang.reflect.Field f = SchoolRegionDetailActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            Thread t = (Thread) f.get(d);
            t.join(2000);
            assertFalse(name, t.isAlive());
        }
    }
}
