/*
 * Binds the account-management screen: three views are each stored in a field of the activity and
 * given a debouncing click listener that forwards to target.onViewClicked. Unbind clears the
 * fields and listeners, and a second unbind throws.
 */
package cn.tormebex.navigation.ui.person.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class AccountManagerActivity_ViewBinding<T extends AccountManagerActivity> implements Unbinder {
  protected T target;

  private View view2131296951;

  private View view2131296952;

  private View view2131296748;

  /**
   * Each lookup throws if its id is missing from source or its view has the wrong class, so all
   * three fields are set once construction finishes.
   */
  @UiThread
  public AccountManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_setPassword, "field 'rlSetPassword' and method 'onViewClicked'");
    target.rlSetPassword = Utils.castView(view, R.id.rl_setPassword, "field 'rlSetPassword'", RelativeLayout.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bindTel, "field 'rlBindTel' and method 'onViewClicked'");
    target.rlBindTel = Utils.castView(view, R.id.rl_bindTel, "field 'rlBindTel'", RelativeLayout.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three listeners call the same method, so onViewClicked must distinguish the back view
    // from the two rows by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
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
    // target is nulled only at the end, so this check turns a second call into an
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlSetPassword = null;
    target.rlBindTel = null;
    target.tvBack = null;

    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
