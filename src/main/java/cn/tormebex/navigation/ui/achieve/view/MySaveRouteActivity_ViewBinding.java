package cn.tormebex.navigation.ui.achieve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.customview.ListViewForScrollView;

/**
 * Assigns the saved-routes screen's back and right icons, title text, title bar and list from
 * source to MySaveRouteActivity's fields. Because no listener is attached here, unbind has nothing
 * to detach: it only clears the five fields and the target.
 */
public class MySaveRouteActivity_ViewBinding<T extends MySaveRouteActivity> implements Unbinder {
  protected T target;

  /**
   * lvSeize is requested as ListViewForScrollView, so the view under lv_seize must be that class
   * or the cast check throws IllegalStateException.
   */
  @UiThread
  public MySaveRouteActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.lvSeize = Utils.findRequiredViewAsType(source, R.id.lv_seize, "field 'lvSeize'", ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first call target is null, so a repeated unbind fails here instead of clearing
    // fields twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.lvSeize = null;

    this.target = null;
  }
}
