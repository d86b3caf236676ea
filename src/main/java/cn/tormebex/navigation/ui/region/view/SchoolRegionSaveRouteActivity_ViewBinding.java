/*
 * Assigns five views of a SchoolRegionSaveRouteActivity's layout to the activity's fields and
 * nulls them again in unbind(). No listeners are attached, so this binding retains nothing beyond
 * the target.
 */
package cn.tormebex.navigation.ui.region.view;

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

public class SchoolRegionSaveRouteActivity_ViewBinding<T extends SchoolRegionSaveRouteActivity> implements Unbinder {
  /**
   * Set at construction and nulled at the end of unbind(). While it is null, unbind() throws.
   */
  protected T target;

  @UiThread
  public SchoolRegionSaveRouteActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.lvSeize = Utils.findRequiredViewAsType(source, R.id.lv_seize, "field 'lvSeize'", ListViewForScrollView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target means the fields were already cleared, so calling again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.lvSeize = null;
    target.rlFreeTitleBar = null;

    this.target = null;
  }
}
