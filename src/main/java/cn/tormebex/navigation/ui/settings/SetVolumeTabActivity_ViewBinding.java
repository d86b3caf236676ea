/*
 * Populates SetVolumeTabActivity's five @BindView fields from its content view when
 * ButterKnife.bind runs in onCreate, so onCreate can use tvTitleName and lvMeVolume right after;
 * only the back image gets a listener, and unbind() nulls the fields and removes it.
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

/** Binds the volume picker's views onto target and wires the back tap to onViewClicked(). */
public class SetVolumeTabActivity_ViewBinding<T extends SetVolumeTabActivity> implements Unbinder {
  protected T target;

  /**
   * Held solely so unbind() can detach the back listener.
   */
  private View tvBackView;

  @UiThread
  public SetVolumeTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is what the thrown exception reports if tv_back is absent or not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is forwarded because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.lvMeVolume = Utils.findRequiredViewAsType(source, R.id.lv_me_volume, "field 'lvMeVolume'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() fails here, as target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.lvMeVolume = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;

    this.target = null;
  }
}
