/*
 * Connects the eight view fields of HouseModeActivity to views inside a root view and clears them
 * on unbind. Each lookup checks both that the id exists and that its view is of the class passed,
 * throwing with the quoted field name otherwise. unbind nulls all eight fields and then the
 * target, so calling it twice throws.
 */
package cn.tormebex.navigation.ui.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class HouseModeActivity_ViewBinding<T extends HouseModeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HouseModeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // tv_back here is a different id from CheckSetActivity's tv_back_mode and
    // StairSwitchActivity's tv_stair_switch_back, so each layout must carry its own back id.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvHouseModeIn = Utils.findRequiredViewAsType(source, R.id.tv_house_mode_in, "field 'tvHouseModeIn'", TextView.class);
    target.ivHouseModeIn = Utils.findRequiredViewAsType(source, R.id.iv_house_mode_in, "field 'ivHouseModeIn'", ImageView.class);
    target.linHouseModeIn = Utils.findRequiredViewAsType(source, R.id.lin_house_mode_in, "field 'linHouseModeIn'", LinearLayout.class);
    target.tvHouseModeOut = Utils.findRequiredViewAsType(source, R.id.tv_house_mode_out, "field 'tvHouseModeOut'", TextView.class);
    target.ivHouseModeOut = Utils.findRequiredViewAsType(source, R.id.iv_house_mode_out, "field 'ivHouseModeOut'", ImageView.class);
    target.linHouseModeOut = Utils.findRequiredViewAsType(source, R.id.lin_house_mode_out, "field 'linHouseModeOut'", LinearLayout.class);
  }

  /**
   * Overrides must call super so the eight fields below are still cleared and the target is reset.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvHouseModeIn = null;
    target.ivHouseModeIn = null;
    target.linHouseModeIn = null;
    target.tvHouseModeOut = null;
    target.ivHouseModeOut = null;
    target.linHouseModeOut = null;

    this.target = null;
  }
}
