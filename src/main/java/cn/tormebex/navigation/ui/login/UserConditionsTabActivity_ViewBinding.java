/*
 * Connects UserConditionsTabActivity to its layout. The constructor looks up each required view,
 * assigns it to the activity's package-visible fields and routes the back view's click to
 * onViewClicked. unbind nulls those fields, removes the listener and drops the target. The
 * constructor needs the content view already set, and unbind may run only once.
 */
package cn.tormebex.navigation.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class UserConditionsTabActivity_ViewBinding<T extends UserConditionsTabActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener from the back view.
   */
  private View view2131296748;

  @UiThread
  public UserConditionsTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if tv_back is missing or is not an ImageView, so a layout mismatch fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // The debouncing listener lets a fast double tap on back reach finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvConditions = Utils.findRequiredViewAsType(source, R.id.tv_conditions, "field 'tvConditions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here instead of hitting listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvConditions = null;

    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
