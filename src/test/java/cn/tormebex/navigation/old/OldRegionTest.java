package cn.tormebex.navigation.old;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.region.view.SchoolRegionActivity;
import cn.tormebex.navigation.ui.region.view.SchoolRegionRouteActivity;
import cn.tormebex.stubserver.StubServer;

/** Job 42 (older school-region routes): the server's regions, then a region's routes. */
@RunWith(RobolectricTestRunner.class)
public class OldRegionTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsRegionsAndTheirRoutes() {
        Activity a = Robolectric.buildActivity(SchoolRegionActivity.class,
                new Intent().putExtra("city_name", "北京市").putExtra("flag", 1)).setup().get();
        ListView regions = (ListView) a.findViewById(R.id.lv_region_list);
        TestSupport.await("regions", () -> regions.getAdapter().getCount() == 1);
        assertEquals("示例校园", OldAchieveTest.row(a, R.id.lv_region_list, 0));
        regions.performItemClick(regions.getAdapter().getView(0, null, regions), 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SchoolRegionRouteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("region_id", 0));

        TestSupport.await("routes", () -> DatabaseUtils.getInstance().readTormebexSchoolRegionRoutine(1).size() == 1);
        Activity r = Robolectric.buildActivity(SchoolRegionRouteActivity.class, next).setup().get();
        assertEquals(1, ((ListView) r.findViewById(R.id.lv_route)).getAdapter().getCount());
        assertEquals("校门到图书馆", OldAchieveTest.row(r, R.id.lv_route, 0));
    }
}
