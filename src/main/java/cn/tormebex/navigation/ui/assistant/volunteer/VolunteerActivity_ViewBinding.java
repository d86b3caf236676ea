/*
 * Connects VolunteerActivity's annotated fields to views under a given layout root and routes taps
 * on the two tab containers to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package cn.tormebex.navigation.ui.assistant.volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class VolunteerActivity_ViewBinding<T extends VolunteerActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the listeners after the target's fields are cleared.
   */
  private View llHomeView;

  private View llMyView;

  @UiThread
  public VolunteerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in its message.
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragmentLayout, "field 'fragmentLayout'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread runs the
    // re-enable posted by the previous tap, so a quick double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
    target.llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHelper = Utils.findRequiredViewAsType(source, R.id.ll_helper, "field 'llHelper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
    target.ivHome = null;
    target.llHome = null;
    target.ivMy = null;
    target.llMy = null;
    target.llHelper = null;

    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
  }
}
