/*
 * Assigns the back and right ImageViews, title TextView and road-angle ListView of a
 * SetRoadAngleActivity from source, with no click handling, and clears them in unbind, which may
 * be called once.
 */
package cn.tormebex.navigation.ui.setings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SetRoadAngleActivity_ViewBinding<T extends SetRoadAngleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetRoadAngleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // tv_right must be an ImageView in the layout or this lookup throws IllegalStateException.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.lvRoadAngle = Utils.findRequiredViewAsType(source, R.id.lv_road_angle, "field 'lvRoadAngle'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.lvRoadAngle = null;

    this.target = null;
  }
}
