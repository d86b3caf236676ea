/*
 * Connects the activity's layout to its fields and sends clicks on the back view to onViewClicked.
 * The constructor looks up four views by id and assigns them to the activity. It then attaches a
 * debouncing click listener to tv_back and keeps that view so unbind can detach the listener.
 * unbind may be called only once, and it clears the four fields and the listener.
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

public class NaviForHeadSimulateBusTabActivity_ViewBinding<T extends NaviForHeadSimulateBusTabActivity> implements Unbinder {
  protected T target;

  /**
   * The back view has no field in the activity, so unbind reaches it only through this reference.
   */
  private View tvBackView;

  @UiThread
  public NaviForHeadSimulateBusTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has a
    // different type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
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
    // target becomes null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.mapView = null;
    target.tvName = null;
    target.mTabLayout = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;

    this.target = null;
  }
}
