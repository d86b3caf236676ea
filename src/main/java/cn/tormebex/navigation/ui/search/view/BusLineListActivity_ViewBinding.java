/*
 * Assigns the back ImageView, title TextView and bus-line ListView of a BusLineListActivity from
 * source, with no click handling, and nulls the same three fields in unbind.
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

public class BusLineListActivity_ViewBinding<T extends BusLineListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusLineListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view aborts binding with IllegalStateException naming the quoted
    // field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvBusLine = Utils.findRequiredViewAsType(source, R.id.lv_busLine, "field 'lvBusLine'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;
    target.lvBusLine = null;

    this.target = null;
  }
}
