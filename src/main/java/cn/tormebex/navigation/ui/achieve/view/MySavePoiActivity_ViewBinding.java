/*
 * Binds the saved-places screen's back icon, title text and list to MySavePoiActivity's fields. It
 * attaches no click handling, so unbind only nulls the three fields and the target, and a second
 * unbind throws IllegalStateException.
 */
package cn.tormebex.navigation.ui.achieve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.customview.ListViewForScrollView;

public class MySavePoiActivity_ViewBinding<T extends MySavePoiActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws IllegalStateException if its id is absent from source or the view is not of
   * the requested class.
   */
  @UiThread
  public MySavePoiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.lvSavePoi = Utils.findRequiredViewAsType(source, R.id.lv_save_poi, "field 'lvSavePoi'", ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.lvSavePoi = null;

    this.target = null;
  }
}
