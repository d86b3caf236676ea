/*
 * Connects the settings screen's views to their fields: each required view is looked up in the
 * source view, cast and stored on the target. The four clickable views also get listeners that all
 * call onViewClicked. unbind later clears those fields and listeners and can run only once per
 * instance.
 */
package cn.tormebex.navigation.ui.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class GlassSystemSetActivity_ViewBinding<T extends GlassSystemSetActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target fields
   * are cleared.
   */
  private View tvBackSetView;

  private View linUpdateSystemView;

  private View linQueryVersionView;

  private View linCalibrateImuView;

  @UiThread
  public GlassSystemSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and the message string names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_back_set, "field 'tvBackSet' and method 'onViewClicked'");
    target.tvBackSet = Utils.castView(view, R.id.tv_back_set, "field 'tvBackSet'", ImageView.class);
    tvBackSetView = view;
    // The debouncing listener ignores further clicks until its reset is posted to the main thread,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step, with no listener.
    target.tvUpdateSystem = Utils.findRequiredViewAsType(source, R.id.tv_update_system, "field 'tvUpdateSystem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_update_system, "field 'linUpdateSystem' and method 'onViewClicked'");
    target.linUpdateSystem = Utils.castView(view, R.id.lin_update_system, "field 'linUpdateSystem'", LinearLayout.class);
    linUpdateSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQueryVersion = Utils.findRequiredViewAsType(source, R.id.tv_query_version, "field 'tvQueryVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_query_version, "field 'linQueryVersion' and method 'onViewClicked'");
    target.linQueryVersion = Utils.castView(view, R.id.lin_query_version, "field 'linQueryVersion'", LinearLayout.class);
    linQueryVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCalibrateImu = Utils.findRequiredViewAsType(source, R.id.tv_calibrate_imu, "field 'tvCalibrateImu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_calibrate_imu, "field 'linCalibrateImu' and method 'onViewClicked'");
    target.linCalibrateImu = Utils.castView(view, R.id.lin_calibrate_imu, "field 'linCalibrateImu'", LinearLayout.class);
    linCalibrateImuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound as well; the activity's popups are anchored to it.
    target.llGlassSet3 = Utils.findRequiredViewAsType(source, R.id.ll_glass_set3, "field 'llGlassSet3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing twice throws, because the target reference is already dropped after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackSet = null;
    target.tvUpdateSystem = null;
    target.linUpdateSystem = null;
    target.tvQueryVersion = null;
    target.linQueryVersion = null;
    target.tvCalibrateImu = null;
    target.linCalibrateImu = null;
    target.llGlassSet3 = null;

    // Each listener is detached before the view reference is dropped, so the view no longer calls
    // back into the activity.
    tvBackSetView.setOnClickListener(null);
    tvBackSetView = null;
    linUpdateSystemView.setOnClickListener(null);
    linUpdateSystemView = null;
    linQueryVersionView.setOnClickListener(null);
    linQueryVersionView = null;
    linCalibrateImuView.setOnClickListener(null);
    linCalibrateImuView = null;

    this.target = null;
  }
}
