package cn.tormebex.navigation.old;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.achieve.view.MySavePoiActivity;

/** Older achievement screens: the saved places list. */
@RunWith(RobolectricTestRunner.class)
public class OldAchieveTest {

    static String row(Activity a, int listId, int position) {
        ListView list = (ListView) a.findViewById(listId);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void savedPlacesListedNewestFirst() {
        DatabaseUtils.getInstance().writeSaveAddAddress("图书馆", 30.2700, 120.0700);
        DatabaseUtils.getInstance().writeSaveAddAddress("食堂", 30.2710, 120.0710);
        Activity a = Robolectric.buildActivity(MySavePoiActivity.class).setup().get();
        assertEquals("收藏地点", ((TextView) a.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(2, ((ListView) a.findViewById(R.id.lv_save_poi)).getAdapter().getCount());
        assertEquals("食堂", row(a, R.id.lv_save_poi, 0));
        assertEquals("图书馆", row(a, R.id.lv_save_poi, 1));
    }
}
