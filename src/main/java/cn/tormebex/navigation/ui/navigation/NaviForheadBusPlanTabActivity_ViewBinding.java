/*
 * Binds a NaviForheadBusPlanTabActivity to its layout. The constructor fills the title, the bus
 * list and the no-bus text fields, and routes the back view's clicks through a debouncing listener
 * to onViewClicked. unbind reverses this exactly once.
 */
package cn.tormebex.navigation.ui.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class NaviForheadBusPlanTabActivity_ViewBinding<T extends NaviForheadBusPlanTabActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the back view's listener.
   */
  private View view2131296748;

  @UiThread
  public NaviForheadBusPlanTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.lvBus = Utils.findRequiredViewAsType(source, R.id.lv_bus, "field 'lvBus'", ListView.class);
    target.tvNoBus = Utils.findRequiredViewAsType(source, R.id.tv_no_bus, "field 'tvNoBus'", TextView.class);
    // Throws during binding if the layout has no tv_back view.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.lvBus = null;
    target.tvNoBus = null;

    // Removing the listener drops the captured target reference from the back view.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
