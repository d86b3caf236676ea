/*
 * Binds a SetRoadAngleTabActivity's title-bar views and road-angle ListView from a source view,
 * and releases them again in unbind. Only the back image gets a click listener, which calls the
 * target's no-argument onViewClicked. The ListView is only assigned here, because the activity
 * adds its own item-click listener. unbind nulls every field it set, detaches that listener, and
 * clears the target, so a second unbind throws.
 */
package cn.tormebex.navigation.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SetRoadAngleTabActivity_ViewBinding<T extends SetRoadAngleTabActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the back view after the target's field is gone.
   */
  private View tvBackView;

  @UiThread
  public SetRoadAngleTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if tv_back is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Debounced, so rapid repeat taps on the back image produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.lvRoadAngle = Utils.findRequiredViewAsType(source, R.id.lv_road_angle, "field 'lvRoadAngle'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, which makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.lvRoadAngle = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;

    this.target = null;
  }
}
