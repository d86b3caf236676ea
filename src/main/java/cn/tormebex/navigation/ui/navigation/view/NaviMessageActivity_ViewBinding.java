/*
 * Binds the message screen's tab strip, pager, title bar and title text into a
 * NaviMessageActivity, and sends clicks on the title text and the back control to its
 * onViewClicked. The constructor looks up every view in source and attaches debounced listeners.
 * unbind later clears those fields and listeners, and it may run only once.
 */
package cn.tormebex.navigation.ui.navigation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class NaviMessageActivity_ViewBinding<T extends NaviMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the title text's click listener. view2131296748 does the same for
   * the back control, which has no field on the target.
   */
  private View view2131296902;

  private View view2131296748;

  @UiThread
  public NaviMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the view is missing from source or has the wrong
    // type, and the message names the quoted field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'mViewPager'", ViewPager.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A second call finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.rlFreeTitleBar = null;
    target.tvTitleName = null;

    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
