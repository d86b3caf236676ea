/*
 * Fills the eight view fields of a BusLineDetailActivity from the layout under source and, in
 * unbind, sets them back to null. No view here gets a click listener, so the binding keeps only
 * the target and unbind has nothing to detach.
 */
package cn.tormebex.navigation.ui.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class BusLineDetailActivity_ViewBinding<T extends BusLineDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusLineDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has the wrong
    // type, so every view must exist in the layout handed to the constructor.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;
    target.tvBusLineName = null;
    target.tvFirstBusTime = null;
    target.tvLastBusTime = null;
    target.tvDistance = null;
    target.tvBasicPrice = null;
    target.lvBusLine = null;

    // Clearing the target last lets the null check above reject any repeated unbind.
    this.target = null;
  }
}
