/*
 * Drives the older saved-places and saved-routes screens under Robolectric and reads their rows
 * through the list adapters. Saved places are written straight into the local database before
 * their screen starts. A saved route is instead uploaded through NaviRouteSaveModel to the test
 * server from TestSupport, and the route screen is expected to list it from there. Renaming and
 * deleting go through the long-press menu helper, and each change that arrives later is awaited by
 * polling the adapter rather than asserted at once.
 */
package cn.tormebex.navigation.old;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.achieve.view.MySavePoiActivity;
import cn.tormebex.navigation.ui.achieve.view.MySaveRouteActivity;
import cn.tormebex.navigation.ui.search.model.NaviRouteSaveModel;
import cn.tormebex.stubserver.StubServer;

/** Older achievement screens: the saved places and saved routes lists. */
@RunWith(RobolectricTestRunner.class)
public class OldAchieveTest {

    /**
     * Builds a fresh row view from the adapter and reads its tv_name text, so it works even for
     * rows not laid out as children of the list; OldRegionTest reuses it for its lists.
     */
    static String row(Activity a, int listId, int position) {
        ListView list = (ListView) a.findViewById(listId);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void savedPlacesListedNewestFirst() {
        // The two places are written in this order, so the second write is expected at row 0 and
        // the first at row 1.
        DatabaseUtils.getInstance().writeSaveAddAddress("图书馆", 30.2700, 120.0700);
        DatabaseUtils.getInstance().writeSaveAddAddress("食堂", 30.2710, 120.0710);
        Activity a = Robolectric.buildActivity(MySavePoiActivity.class).setup().get();
        assertEquals("收藏地点", ((TextView) a.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(2, ((ListView) a.findViewById(R.id.lv_save_poi)).getAdapter().getCount());
        assertEquals("食堂", row(a, R.id.lv_save_poi, 0));
        assertEquals("图书馆", row(a, R.id.lv_save_poi, 1));
    }

    /** Long-presses row `position` and picks the menu entry titled `title`. */
    private static void pickFromMenu(ListView list, int position, String title) {
        // Uses getChildAt, so the row must already be laid out as a child of the list; the long
        // press is expected to open a framework AlertDialog whose list holds the menu entries.
        list.getChildAt(position).performLongClick();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Matches on each item's toString, so an entry must render to exactly the given title.
            if (title.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(items.getChildAt(i), i, i);
                return;
            }
        }
        // Reached only when no entry matches, so a missing or retitled menu entry fails the test
        // here instead of clicking nothing.
        throw new AssertionError("no menu entry " + title);
    }

    @Test
    public void savedRoutesAreRenamedAndDeletedFromTheLongPressMenu() throws Exception {
        StubServer server = TestSupport.startServer();
        try {
            DatabaseUtils.getInstance().writeUserName("13900000041");
            List<String> calls = new ArrayList<>();
            // A dynamic proxy implements the callback interface and records only the name of each
            // invoked method, so the test can wait for the success callback without writing a
            // listener.
            new NaviRouteSaveModel(RuntimeEnvironment.getApplication(), (NaviRouteSaveModel.NaviRouteSaveModelInterface) Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[]{NaviRouteSaveModel.NaviRouteSaveModelInterface.class}, (p, m, a) -> calls.add(m.getName())))
                    .navigationroutineupload(RuntimeEnvironment.getApplication(), "13900000041", "回家", "湖滨", "西湖", 120.15, 30.27, 120.16, 30.28, 800, 2);
            // The upload finishes later, so this polls until the success callback name has been
            // recorded.
            TestSupport.await("saved", () -> calls.contains("routinenameUpLoad_success"));
            Activity a = Robolectric.buildActivity(MySaveRouteActivity.class).setup().get();
            ListView routes = a.findViewById(R.id.lv_seize);
            // The route list fills after a load, so the test waits for one laid-out child, which
            // pickFromMenu needs.
            TestSupport.await("listed", () -> routes.getChildCount() == 1);
            assertEquals("回家", row(a, R.id.lv_seize, 0));

            pickFromMenu(routes, 0, "修改名称");
            // The rename dialog is the support-library AlertDialog, unlike the framework one used
            // for the menu.
            AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) rename.findViewById(R.id.et_history_custom)).setText("上班");
            rename.findViewById(R.id.tv_yes).performClick();
            // Both count and text are checked because the list is refilled after the rename; the
            // count alone would pass before the new name shows.
            TestSupport.await("renamed", () -> routes.getAdapter().getCount() == 1 && "上班".equals(row(a, R.id.lv_seize, 0)));

            pickFromMenu(routes, 0, "删除");
            TestSupport.await("deleted", () -> routes.getAdapter().getCount() == 0);
        } finally {
            // Stopped in finally so a failed await does not leave the server running into the next
            // test.
            server.stop();
        }
    }
}
