/*
 * Connects a BusLineListTabActivity to its layout. It finds five views by id, stores each one cast
 * to its widget class in the activity's fields, and sends back-button clicks to onViewClicked.
 * unbind clears the fields and the back button's listener, and can run only once.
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

public class BusLineListTabActivity_ViewBinding<T extends BusLineListTabActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener, which captures the activity.
     */
    private View view2131296748;

    @UiThread
    public BusLineListTabActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the view is found first and
        // cast afterwards.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        view2131296748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
        target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
        target.lvBusLine = Utils.findRequiredViewAsType(source, R.id.lv_busLine, "field 'lvBusLine'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.tvTitleName = null;
        target.tvRight = null;
        target.rlFreeTitleBar = null;
        target.lvBusLine = null;

        // Removing the listener stops the back view from referencing the activity through the
        // anonymous class.
        view2131296748.setOnClickListener(null);
        view2131296748 = null;

        this.target = null;
    }
}
