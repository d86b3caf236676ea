/*
 * Fills the five view fields of BusStationLineDetailActivity by resource id when it is constructed
 * and clears them again in unbind. Each lookup throws if the id is missing from source or the view
 * has another type, and the error names the field. The binding can be cleared only once.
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

public class BusStationLineDetailActivity_ViewBinding<T extends BusStationLineDetailActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  protected T target;

  @UiThread
  public BusStationLineDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBusLineName = Utils.findRequiredViewAsType(source, R.id.tv_busLineName, "field 'tvBusLineName'", TextView.class);
    target.tvBusStationNow = Utils.findRequiredViewAsType(source, R.id.tv_busStationNow, "field 'tvBusStationNow'", TextView.class);
    target.lvBusLine = Utils.findRequiredViewAsType(source, R.id.lv_busLine, "field 'lvBusLine'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvBusLineName = null;
    target.tvBusStationNow = null;
    target.lvBusLine = null;

    // Dropping the reference lets the activity be collected and makes any later unbind call fail.
    this.target = null;
  }
}
