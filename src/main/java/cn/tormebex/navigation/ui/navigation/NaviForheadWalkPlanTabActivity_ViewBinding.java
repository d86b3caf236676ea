/*
 * Looks up the title text, tab strip and page view in the source layout and stores them on the
 * target, then attaches debouncing click listeners to four views that all forward to the target's
 * single onViewClicked method. Each clicked view is also kept in a field of this object so unbind
 * can detach its listener later. unbind clears the target's view fields and every listener, and
 * can run only once per binding.
 */
package cn.tormebex.navigation.ui.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class NaviForheadWalkPlanTabActivity_ViewBinding<T extends NaviForheadWalkPlanTabActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the tv_back click listener; the three view fields below play
   * the same role for their own ids.
   */
  private View view2131296748;

  private View view2131296796;

  private View view2131296824;

  private View view2131296780;

  @UiThread
  public NaviForheadWalkPlanTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message, so the layout must keep all three ids.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one; since all four
    // views call the same handler, onViewClicked must tell them apart by the view it receives.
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
    // A second unbind call ends here, because the target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;

    this.target = null;
  }
}
