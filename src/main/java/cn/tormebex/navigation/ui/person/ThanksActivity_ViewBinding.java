/*
 * Wires a ThanksActivity's views into its fields and sends taps on the back image to its
 * no-argument onViewClicked. The constructor must run on the UI thread after the layout is
 * inflated, because each lookup throws when an id is missing or its view has the wrong type.
 * unbind later clears the same fields and the listener.
 */
package cn.tormebex.navigation.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ThanksActivity_ViewBinding<T extends ThanksActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so unbind can detach the click listener even after target.tvBack has been set
   * to null.
   */
  private View tvBackView;

  @UiThread
  public ThanksActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.lvThanks = Utils.findRequiredViewAsType(source, R.id.lv_thanks, "field 'lvThanks'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.lvThanks = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;

    this.target = null;
  }
}
