/*
 * Assigns the five @BindView fields of BusStationLineDetailTabActivity from the given root view,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws an
 * exception naming the field when the id is absent or the view has the wrong type. unbind works
 * once; a second call throws IllegalStateException because target has already been set to null.
 */
package cn.tormebex.navigation.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class BusStationLineDetailTabActivity_ViewBinding<T extends BusStationLineDetailTabActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusStationLineDetailTabActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBusLineName = Utils.findRequiredViewAsType(source, R.id.tv_busLineName, "field 'tvBusLineName'", TextView.class);
    target.tvBusStationNow = Utils.findRequiredViewAsType(source, R.id.tv_busStationNow, "field 'tvBusStationNow'", TextView.class);
    target.lvBusLine = Utils.findRequiredViewAsType(source, R.id.lv_busLine, "field 'lvBusLine'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvBusLineName = null;
    target.tvBusStationNow = null;
    target.lvBusLine = null;

    // Setting target to null is what makes a second unbind throw instead of silently clearing the
    // views again.
    this.target = null;
  }
}
