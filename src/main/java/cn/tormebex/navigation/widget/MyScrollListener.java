/*
 * Reports reaching the end of a list. When scrolling comes to rest with the last row visible, it
 * calls the callback once for that stop. onScroll does nothing, so moving through the list alone
 * never loads.
 */
package cn.tormebex.navigation.widget;

import android.widget.AbsListView;

/** Calls load() when the list stops scrolling at its last row (loads the next page). */
public class MyScrollListener implements AbsListView.OnScrollListener {

    private final LoadCallBack callBack;

    public interface LoadCallBack {
        void load();
    }

    public MyScrollListener(LoadCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // For example, with 20 rows and last visible position 19, load runs. The count > 0 test
        // matters: an empty list can report a last visible position of -1, which would equal 0 -
        // 1.
        if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            callBack.load();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
