/*
 * Attaches a HelpActivity to its layout. It fills seven target fields, including the tab strip and
 * pager. Clicks on the back image and the feedBack text go to the target's onViewClicked, which
 * must tell the two apart by the clicked view. unbind clears the fields, both listeners and the
 * target, and throws if called again.
 */
package cn.tormebex.navigation.ui.help.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  /**
   * Null only after unbind, which checks this to reject a second call.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listener from this view; the listener captures the target.
   */
  private View view2131296748;

  private View view2131296773;

  @UiThread
  public HelpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and the message names this field and method.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, right image, bar, tabs and pager below get no listener, so unbind only nulls them.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedBack, "field 'tvFeedBack' and method 'onViewClicked'");
    // tv_feedBack must be a TextView; another type makes castView throw.
    target.tvFeedBack = Utils.castView(view, R.id.tv_feedBack, "field 'tvFeedBack'", TextView.class);
    view2131296773 = view;
    // Debounced like the back image, so quick repeat taps on either view reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // Only the tab strip and pager are bound here; pairing them is left to the target.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvFeedBack = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tabs = null;
    target.vpView = null;

    // Listeners are detached before the fields are dropped, so no view keeps calling the old
    // target.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;

    this.target = null;
  }
}
