/*
 * Looks up the back button and the distance list by id in the given view, type-checks them and
 * assigns them to DistanceSetActivity's fields. unbind sets both back to null and clears the
 * activity reference, throwing IllegalStateException if called twice.
 */
package cn.tormebex.navigation.ui.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class DistanceSetActivity_ViewBinding<T extends DistanceSetActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DistanceSetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw when the id is absent from the layout or its view has another type.
    target.tv_back_diatance = Utils.findRequiredViewAsType(source, R.id.tv_back_distance, "field 'tv_back_diatance'", ImageView.class);
    target.lvMeDistance = Utils.findRequiredViewAsType(source, R.id.lv_me_distance, "field 'lvMeDistance'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back_diatance = null;
    target.lvMeDistance = null;

    this.target = null;
  }
}
