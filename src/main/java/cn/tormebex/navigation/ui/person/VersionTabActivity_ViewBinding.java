/*
 * Wires a VersionTabActivity's nine view fields and sends taps on the back image and on the
 * new-version label to its onViewClicked(View). It passes the tapped view so the activity can
 * switch on its id. The constructor must run on the UI thread after the layout is inflated, and a
 * missing id or a wrong view type throws there. unbind undoes every field assignment, detaches
 * both listeners and may be called only once.
 */
package cn.tormebex.navigation.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class VersionTabActivity_ViewBinding<T extends VersionTabActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View tvBackView;

  private View tvVersionNewView;

  @UiThread
  public VersionTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Debouncing drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.ivApp = Utils.findRequiredViewAsType(source, R.id.iv_app, "field 'ivApp'", ImageView.class);
    target.tvVersionPhone = Utils.findRequiredViewAsType(source, R.id.tv_version_phone, "field 'tvVersionPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_version_new, "field 'tvVersionNew' and method 'onViewClicked'");
    target.tvVersionNew = Utils.castView(view, R.id.tv_version_new, "field 'tvVersionNew'", TextView.class);
    tvVersionNewView = view;
    // Attaching a listener makes the label clickable. It stays clickable until the activity calls
    // setClickable(false) after a version check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.ivApp = null;
    target.tvVersionPhone = null;
    target.tvVersionNew = null;
    target.llContent = null;
    target.tvContent = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvVersionNewView.setOnClickListener(null);
    tvVersionNewView = null;

    this.target = null;
  }
}
