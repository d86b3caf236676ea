/*
 * Connects StepSwitchActivity's annotated view fields to views in a layout and later releases
 * them. The constructor looks up each ID in source as the named type and fails if a view is
 * absent. unbind nulls the same five fields and drops the target, so each binding can be unbound
 * only once.
 */
package cn.tormebex.navigation.ui.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

/**
 * T may be StepSwitchActivity or a subclass, since every field is assigned through target.
 */
public class StepSwitchActivity_ViewBinding<T extends StepSwitchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StepSwitchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the ID is missing or has another
    // type.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_step_back, "field 'tvBack'", ImageView.class);
    target.ivStepSwitvhClose = Utils.findRequiredViewAsType(source, R.id.iv_step_switch_close, "field 'ivStepSwitvhClose'", ImageView.class);
    target.linStepSwitvhClose = Utils.findRequiredViewAsType(source, R.id.lin_step_switch_close, "field 'linStepSwitvhClose'", LinearLayout.class);
    target.ivStepSwitvhOpen = Utils.findRequiredViewAsType(source, R.id.iv_step_switch_open, "field 'ivStepSwitvhOpen'", ImageView.class);
    target.linStepSwitvhOpen = Utils.findRequiredViewAsType(source, R.id.lin_step_switch_open, "field 'linStepSwitvhOpen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.ivStepSwitvhClose = null;
    target.linStepSwitvhClose = null;
    target.ivStepSwitvhOpen = null;
    target.linStepSwitvhOpen = null;

    this.target = null;
  }
}
