/*
 * Binds a NaviForheadSimulateWalkTabActivity to its layout. The constructor stores the title text,
 * the map view, the name text and the tab layout into the target's fields. It also connects the
 * back view to onViewClicked through a debouncing listener. unbind, allowed once, nulls those
 * fields and detaches the listener.
 */
package cn.tormebex.navigation.ui.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

import com.amap.api.maps.MapView;

public class NaviForheadSimulateWalkTabActivity_ViewBinding<T extends NaviForheadSimulateWalkTabActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept only so its listener can be cleared in unbind.
   */
  private View view2131296748;

  @UiThread
  public NaviForheadSimulateWalkTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view is not of the expected type,
    // here a map view.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    // The back view's clicks reach the target through its one onViewClicked handler.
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
    // The target doubles as a bound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.mapView = null;
    target.tvName = null;
    target.mTabLayout = null;

    // Detaching the listener is needed because it captures target, which would otherwise stay
    // reachable from the view.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
