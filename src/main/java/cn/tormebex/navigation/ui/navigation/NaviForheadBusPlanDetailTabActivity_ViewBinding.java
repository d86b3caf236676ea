/*
 * Wires a NaviForheadBusPlanDetailTabActivity to its inflated layout. The constructor looks up the
 * title text, the route-info text and the expandable plan list and stores them in the target's
 * fields. It also finds four clickable views, keeps each one in its own field and gives it a
 * debouncing listener that forwards to the target's single onViewClicked. unbind must run exactly
 * once afterwards: it clears the target's view fields and detaches every listener.
 */
package cn.tormebex.navigation.ui.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class NaviForheadBusPlanDetailTabActivity_ViewBinding<T extends NaviForheadBusPlanDetailTabActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later, because the
   * target does not hold these views itself.
   */
  private View view2131296748;

  private View view2131296796;

  private View view2131296824;

  private View view2131296780;

  @UiThread
  public NaviForheadBusPlanDetailTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRouteInfo = Utils.findRequiredViewAsType(source, R.id.tv_route_info, "field 'tvRouteInfo'", TextView.class);
    target.eLvBusPlanDetail = Utils.findRequiredViewAsType(source, R.id.eLv_busPlanDetail, "field 'eLvBusPlanDetail'", ExpandableListView.class);
    // All four buttons call the same onViewClicked, so the target has to tell them apart by view
    // id. Any required id missing from the layout makes findRequiredView throw while binding.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navi_simulation, "method 'onViewClicked'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_route, "method 'onViewClicked'");
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_going, "method 'onViewClicked'");
    view2131296780 = view;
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
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvRouteInfo = null;
    target.eLvBusPlanDetail = null;

    // The anonymous listeners capture target, so detaching them drops that reference from the
    // views as well.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
  }
}
