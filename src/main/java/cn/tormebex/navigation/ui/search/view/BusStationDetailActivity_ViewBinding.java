/*
 * Binds five views of a BusStationDetailActivity, including a RelativeLayout title bar and a
 * station ListView, into the activity's fields without adding any listeners. unbind sets those
 * fields back to null and can run only once.
 */
package cn.tormebex.navigation.ui.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class BusStationDetailActivity_ViewBinding<T extends BusStationDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusStationDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // tvRight is cast to ImageView; a layout whose tv_right is another type makes binding throw
    // IllegalStateException.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.lvBusStation = Utils.findRequiredViewAsType(source, R.id.lv_busStation, "field 'lvBusStation'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so any further call throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.lvBusStation = null;

    this.target = null;
  }
}
