/*
 * Connects a BusLineDetailTabActivity to its layout. It finds ten views by id, stores each one
 * cast to its widget class in the activity's fields, and routes clicks on the back button to the
 * activity's onViewClicked. unbind reverses this by clearing the fields and the click listener,
 * and it can run only once per binding object.
 */
package cn.tormebex.navigation.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class BusLineDetailTabActivity_ViewBinding<T extends BusLineDetailTabActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back-button view so that unbind can remove the listener, which captures the
     * activity.
     */
    private View view2131296748;

    @UiThread
    public BusLineDetailTabActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back view is looked up once and serves both the field and the click handler. That is
        // why findRequiredView is followed by castView instead of using findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        view2131296748 = view;
        // The debouncing listener drops further clicks that arrive in quick succession, so a fast
        // double tap normally calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
        target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
        target.tvBusLineName = Utils.findRequiredViewAsType(source, R.id.tv_busLineName, "field 'tvBusLineName'", TextView.class);
        target.tvFirstBusTime = Utils.findRequiredViewAsType(source, R.id.tv_firstBusTime, "field 'tvFirstBusTime'", TextView.class);
        target.tvLastBusTime = Utils.findRequiredViewAsType(source, R.id.tv_lastBusTime, "field 'tvLastBusTime'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvBasicPrice = Utils.findRequiredViewAsType(source, R.id.tv_basicPrice, "field 'tvBasicPrice'", TextView.class);
        target.lvBusLine = Utils.findRequiredViewAsType(source, R.id.lv_busLine, "field 'lvBusLine'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.tvTitleName = null;
        target.tvRight = null;
        target.rlFreeTitleBar = null;
        target.tvBusLineName = null;
        target.tvFirstBusTime = null;
        target.tvLastBusTime = null;
        target.tvDistance = null;
        target.tvBasicPrice = null;
        target.lvBusLine = null;

        // Detaching the listener breaks the view's reference to the anonymous class holding
        // target.
        view2131296748.setOnClickListener(null);
        view2131296748 = null;

        this.target = null;
    }
}
