/*
 * Connects the annotated fields of AboutTormebexTabActivity to views in a given layout. It also
 * routes taps on the back button, the version row and the account row to the activity's
 * onViewClicked. The constructor looks each view up by id, failing if one is missing or of the
 * wrong type, and keeps the three clickable views so unbind can detach their listeners. unbind
 * clears every field and listener and works only once, since a second call finds the target gone
 * and throws.
 */
package cn.tormebex.navigation.ui.person;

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

public class AboutTormebexTabActivity_ViewBinding<T extends AboutTormebexTabActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296641;

  private View view2131296657;

  private View view2131296748;

  @UiThread
  public AboutTormebexTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method and appears in the error raised when the id is
    // absent or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAccountManager = Utils.findRequiredViewAsType(source, R.id.iv_account_manager, "field 'ivAccountManager'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_account_manager, "field 'rlAccountManager' and method 'onViewClicked'");
    target.rlAccountManager = Utils.castView(view, R.id.rl_account_manager, "field 'rlAccountManager'", RelativeLayout.class);
    view2131296641 = view;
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
    // Guards against a second unbind after the bindings are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.ivAbout = null;
    target.rlVersion = null;
    target.ivAccountManager = null;
    target.rlAccountManager = null;

    // Listeners are removed before the views are dropped, so those views no longer reference the
    // activity.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;

    this.target = null;
  }
}
