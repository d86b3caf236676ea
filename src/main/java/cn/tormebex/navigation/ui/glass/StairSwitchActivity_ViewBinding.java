/*
 * Resolves the five view fields of StairSwitchActivity from a root view and nulls them on unbind;
 * every id is required and cast to the declared class.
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

public class StairSwitchActivity_ViewBinding<T extends StairSwitchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StairSwitchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // tvBack is bound to tv_stair_switch_back as an ImageView, so that id in the layout must be an
    // image view despite the tv prefix on the field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_stair_switch_back, "field 'tvBack'", ImageView.class);
    target.ivStairSwitchClose = Utils.findRequiredViewAsType(source, R.id.iv_stair_switch_close, "field 'ivStairSwitchClose'", ImageView.class);
    target.linStairSwitchClose = Utils.findRequiredViewAsType(source, R.id.lin_stair_switch_close, "field 'linStairSwitchClose'", LinearLayout.class);
    target.ivStairSwitchOpen = Utils.findRequiredViewAsType(source, R.id.iv_stair_switch_open, "field 'ivStairSwitchOpen'", ImageView.class);
    target.linStairSwitchOpen = Utils.findRequiredViewAsType(source, R.id.lin_stair_switch_open, "field 'linStairSwitchOpen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call after clearing throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.ivStairSwitchClose = null;
    target.linStairSwitchClose = null;
    target.ivStairSwitchOpen = null;
    target.linStairSwitchOpen = null;

    // Clearing target last makes the null check above the guard for every later unbind.
    this.target = null;
  }
}
