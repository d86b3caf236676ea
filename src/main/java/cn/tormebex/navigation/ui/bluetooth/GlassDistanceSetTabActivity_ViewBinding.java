/*
 * Fills GlassDistanceSetTabActivity's five view fields from its layout and clears them again, in
 * the form ButterKnife generates. No click listeners are set here, because the activity attaches
 * its back and item listeners itself in initView.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class GlassDistanceSetTabActivity_ViewBinding<T extends GlassDistanceSetTabActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GlassDistanceSetTabActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // Binding throws if the layout has no ListView with this id.
    target.lvMeDistance = Utils.findRequiredViewAsType(source, R.id.lv_me_distance, "field 'lvMeDistance'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.lvMeDistance = null;

    this.target = null;
  }
}
