/*
 * Tests the nearby-places screens and bus-stop lookup against a local server that is started and
 * logged into before each test and stopped after it. Each screen is built with an intent from
 * `from`, which carries a fixed position and city. The tests click list or grid rows, wait for the
 * adapters to fill, and read the row texts with `MapHomeTest.rowText`. The dial checks read the
 * intents the screens start, using Robolectric shadows.
 */
package cn.tormebex.navigation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.ui.around.AroundDetailTabActivity;
import cn.tormebex.navigation.ui.around.AroundTabActivity;
import cn.tormebex.navigation.ui.search.BusStationDetailActivity;
import cn.tormebex.navigation.ui.search.BusStationLineDetailTabActivity;
import cn.tormebex.stubserver.StubServer;

/** Bus station lookup, nearby places by category and a place's details. */
@RunWith(RobolectricTestRunner.class)
public class AroundTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Reopens the click guard before any screen is built, so the first `performItemClick` or
        // `performClick` in a test is not swallowed.
        MapHomeTest.enableClicks();
        server = TestSupport.startServer();
        // Logs in with a phone number of its own so the screens' requests carry a token. This is a
        // different number from the ones the other test classes use.
        MapHomeTest.login("13700000003");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent from(Class<?> screen) {
        // The screens below all get the same start extras. Callers add a `poiInfo` extra where the
        // screen needs a place.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Latitude", MapHomeTest.LAT)
                .putExtra("Longitude", MapHomeTest.LON).putExtra("city_name", "杭州市").putExtra("start_name", "知味观(湖滨店)")
                .putExtra("flag", 1);
    }

    @Test
    public void nearbyCategoriesAndAPlacesDetailsDial() {
        AroundTabActivity a = Robolectric.buildActivity(AroundTabActivity.class, from(AroundTabActivity.class)).setup().get();
        GridView kinds = a.findViewById(R.id.grid_view);
        ListView list = a.findViewById(R.id.lv_around);
        // Position 5 of the category grid is the one whose results must start with a public-toilet
        // row, as checked two lines down.
        kinds.performItemClick(null, 5, 5);
        // The list fills only after the server answers, so the test waits on the adapter count
        // rather than checking at once.
        TestSupport.await("toilets", () -> list.getAdapter().getCount() > 0);
        assertTrue(MapHomeTest.rowText(list, 0).contains("公共厕所"));

        // The phone field "0571-87010101" is what the detail rows must show and what both dial
        // intents must carry as `tel:0571-87010101`.
        PoiInfo zhiwei = new PoiInfo("外婆家(湖滨店)", 30.2689, 120.1521, 0, "杭州市上城区湖滨路3号", false, "P002", "0571-87010101", "4.4");
        AroundDetailTabActivity d = Robolectric.buildActivity(AroundDetailTabActivity.class,
                from(AroundDetailTabActivity.class).putExtra("poiInfo", zhiwei)).setup().get();
        ListView rows = d.findViewById(R.id.lv_around_detail);
        assertTrue(MapHomeTest.rowText(rows, 0).contains("0571-87010101"));
        // Row 1 must hold a distance given in metres (米).
        assertTrue(MapHomeTest.rowText(rows, 1).contains("米"));
        // the older detail screen dials without the call permission too
        cn.tormebex.navigation.ui.search.view.AroundDetailActivity old = Robolectric.buildActivity(cn.tormebex.navigation.ui.search.view.AroundDetailActivity.class,
                from(AroundDetailTabActivity.class).putExtra("poiInfo", new cn.tormebex.navigation.jsonBean.PoiInfo("外婆家(湖滨店)", 30.2689, 120.1521, 0,
                        "杭州市上城区湖滨路3号", false, "P002", "0571-87010101", "4.4"))).setup().get();
        ((ListView) old.findViewById(R.id.lv_around_detail)).performItemClick(null, 0, 0);
        assertEquals("tel:0571-87010101", shadowOf(old).getNextStartedActivity().getDataString());
        // The call permission is granted only after the older screen has already dialled without
        // it. The newer screen's row 0 is then clicked and must start `ACTION_DIAL` with the
        // place's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        rows.performItemClick(null, 0, 0);
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-87010101", dial.getDataString());
    }

    @Test
    public void busStationLookup() {
        PoiInfo stop = new PoiInfo("湖滨", 30.2695, 120.152, 0, "公交车站", false, "S01", "", "");
        BusStationDetailActivity s = Robolectric.buildActivity(BusStationDetailActivity.class,
                from(BusStationDetailActivity.class).putExtra("poiInfo", stop)).setup().get();
        ListView lines = s.findViewById(R.id.lv_busStation);
        // The adapter may still be null right after setup, so it is checked before its count.
        // Exactly three lines must be listed for this stop.
        TestSupport.await("lines", () -> lines.getAdapter() != null && lines.getAdapter().getCount() == 3);
        lines.performItemClick(null, 0, 0);
        Intent line = shadowOf(s).getNextStartedActivity();
        // The started intent is reused unchanged to build the line screen, so whatever extras the
        // stop screen put on it reach that screen.
        assertEquals(BusStationLineDetailTabActivity.class.getName(), line.getComponent().getClassName());
        BusStationLineDetailTabActivity l = Robolectric.buildActivity(BusStationLineDetailTabActivity.class, line).setup().get();
        ListView stops = l.findViewById(R.id.lv_busLine);
        TestSupport.await("stops", () -> stops.getAdapter() != null && stops.getAdapter().getCount() > 0);
        android.widget.TextView now = l.findViewById(R.id.tv_busStationNow);
        assertTrue(now.getText().toString(), now.getText().toString().contains("湖滨"));
    }
}
