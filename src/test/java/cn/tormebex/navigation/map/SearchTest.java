/*
 * Tests destination search, keyword dictation and bus-line lookup on the search screens, against a
 * local server started and logged into before each test. `search` opens the search screen at the
 * shared fixed position. `pick` clicks the first row whose text holds a name and returns the
 * intent that click started, so each test can follow the chain of screens. Dictation reads its
 * utterance from the system property `iflytek.utterance`. `tearDown` clears that property so one
 * test's utterance does not carry into another.
 */
package cn.tormebex.navigation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.ui.navigation.NaviForheadTabActivity;
import cn.tormebex.navigation.beanResponse.BusInfo;
import cn.tormebex.navigation.ui.search.BusLineDetailTabActivity;
import cn.tormebex.navigation.ui.search.view.BusLineDetailActivity;
import cn.tormebex.navigation.ui.search.BusLineListTabActivity;
import cn.tormebex.navigation.ui.search.SearchTabActivity;
import cn.tormebex.navigation.ui.speech.SpeechInputActivity;
import cn.tormebex.stubserver.StubServer;

/** Search a destination, dictate a keyword, look up a bus line. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        MapHomeTest.enableClicks();
        server = TestSupport.startServer();
        // The microphone permission is needed by the dictation screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MapHomeTest.login("13700000002");
    }

    @After
    public void tearDown() {
        // The tests that set no utterance, such as the one expecting nothing heard, must not see
        // one left by an earlier test.
        System.clearProperty("iflytek.utterance");
        server.stop();
    }

    /**
     * Flag 11 is passed as given. The other extras match the ones the around screens get.
     */
    private static SearchTabActivity search() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchTabActivity.class)
                .putExtra("Latitude", MapHomeTest.LAT).putExtra("Longitude", MapHomeTest.LON)
                .putExtra("city_name", "杭州市").putExtra("start_name", "知味观(湖滨店)").putExtra("flag", 11);
        return Robolectric.buildActivity(SearchTabActivity.class, i).setup().get();
    }

    /**
     * Row texts come from `rowText`, so a name shown anywhere in a row matches. The click passes
     * the position as the id too. The returned intent is null if the click started nothing, and a
     * name not listed fails with its own message.
     */
    private static Intent pick(Activity a, ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (MapHomeTest.rowText(list, i).contains(name)) {
                list.performItemClick(null, i, i);
                return shadowOf(a).getNextStartedActivity();
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void searchAKeywordPageAndPickOpensTheRoutePreview() {
        SearchTabActivity s = search();
        ((EditText) s.findViewById(R.id.input_edittext)).setText("湖滨");
        ListView list = s.findViewById(R.id.lv_search);
        TestSupport.await("tips", () -> list.getAdapter().getCount() > 0);
        int tips = list.getAdapter().getCount();
        // scrolling to the end fetches a page of places below the tips
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, 0);
        // The page of places is appended below the tips, so the count must grow past the tip count
        // taken earlier.
        TestSupport.await("page", () -> list.getAdapter().getCount() > tips);
        Intent preview = pick(s, list, "湖滨公园");
        assertEquals(NaviForheadTabActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("湖滨公园", preview.getStringExtra("end_name"));
    }

    @Test
    public void dictateAKeyword() {
        SearchTabActivity s = search();
        s.findViewById(R.id.destination_search_sound).performClick();
        // The mic button must start the speech screen for a result. The test pins the request code
        // at 26 and the result code at 27.
        ShadowActivity.IntentForResult mic = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(SpeechInputActivity.class.getName(), mic.intent.getComponent().getClassName());
        assertEquals(26, mic.requestCode);

        System.setProperty("iflytek.utterance", "西湖");
        SpeechInputActivity speech = Robolectric.buildActivity(SpeechInputActivity.class, mic.intent).setup().get();
        speech.findViewById(R.id.iat_recognize).performClick();
        // Recognition finishes asynchronously, so the test waits for the speech screen to close
        // itself rather than checking at once.
        TestSupport.await("recognised", speech::isFinishing);
        assertEquals(27, shadowOf(speech).getResultCode());
        Intent result = shadowOf(speech).getResultIntent();
        assertEquals("西湖", result.getStringExtra("key_word"));

        // The result is handed back with the same intent and code, and it must land in the search
        // field.
        shadowOf(s).receiveResult(mic.intent, 27, result);
        assertEquals("西湖", ((EditText) s.findViewById(R.id.input_edittext)).getText().toString());
    }

    @Test
    public void dictationThatHearsNothingStaysOpenForAnotherTry() {
        // No utterance property is set here, so recognition hears nothing. After the looper idles,
        // the screen must neither close nor start anything.
        SpeechInputActivity speech = Robolectric.buildActivity(SpeechInputActivity.class).setup().get();
        speech.findViewById(R.id.iat_recognize).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(speech.isFinishing());
        assertNull(shadowOf(speech).getNextStartedActivity());
    }

    /**
     * Follows one chain of screens: the search tip for the line, the line list, the line's stops,
     * and then the stop pick, which opens the route preview.
     */
    @Test
    public void busLineLookupToAStop() {
        SearchTabActivity s = search();
        ((EditText) s.findViewById(R.id.input_edittext)).setText("7路");
        ListView list = s.findViewById(R.id.lv_search);
        TestSupport.await("tips", () -> list.getAdapter().getCount() > 0);
        Intent lines = pick(s, list, "7路");
        assertEquals(BusLineListTabActivity.class.getName(), lines.getComponent().getClassName());

        BusLineListTabActivity l = Robolectric.buildActivity(BusLineListTabActivity.class, lines).setup().get();
        ListView lineList = l.findViewById(R.id.lv_busLine);
        TestSupport.await("lines", () -> lineList.getAdapter() != null && lineList.getAdapter().getCount() > 0);
        Intent detail = pick(l, lineList, "7路");
        assertEquals(BusLineDetailTabActivity.class.getName(), detail.getComponent().getClassName());

        BusLineDetailTabActivity d = Robolectric.buildActivity(BusLineDetailTabActivity.class, detail).setup().get();
        ListView stops = d.findViewById(R.id.lv_busLine);
        TestSupport.await("stops", () -> stops.getAdapter() != null && stops.getAdapter().getCount() > 0);
        Intent go = pick(d, stops, "平海路");
        assertEquals(NaviForheadTabActivity.class.getName(), go.getComponent().getClassName());

        // the older detail screen: a line that the search does not find leaves the list empty
        Activity old = Robolectric.buildActivity(BusLineDetailActivity.class, new Intent(detail)
                .putExtra("busInfo", new BusInfo("no-such-line", "99路", 2, 0))).setup().get();
        // Idling lets the screen's lookup finish. Its adapter must exist and be empty.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ((ListView) old.findViewById(R.id.lv_busLine)).getAdapter().getCount());
    }
}
