/*
 * Connects the function-settings activity to its layout. The constructor looks up each view by id,
 * casts it into the matching activity field and hooks three clickable views to onViewClicked;
 * unbind reverses all of this. The constructor must run before the activity touches its fields.
 * unbind works only once, because it clears target and a second call throws.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

/**
 * The type parameter lets the same binding fill the fields of subclasses of the activity as well.
 */
public class GlassFunctionSetTabActivity_ViewBinding<T extends GlassFunctionSetTabActivity> implements Unbinder {
  protected T target;

  /**
   * These raw view references are kept apart from the typed fields so unbind can still detach the
   * listeners after the activity's fields are nulled.
   */
  private View tvBackView;

  private View linStaircaseSwitchView;

  private View linStepSwitchView;

  @UiThread
  public GlassFunctionSetTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The debouncing listener collapses rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast helper.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvStaircaseSwitch = Utils.findRequiredViewAsType(source, R.id.tv_staircase_switch, "field 'tvStaircaseSwitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_staircase_switch, "field 'linStaircaseSwitch' and method 'onViewClicked'");
    target.linStaircaseSwitch = Utils.castView(view, R.id.lin_staircase_switch, "field 'linStaircaseSwitch'", LinearLayout.class);
    linStaircaseSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStepSwitch = Utils.findRequiredViewAsType(source, R.id.tv_step_switch, "field 'tvStepSwitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_step_switch, "field 'linStepSwitch' and method 'onViewClicked'");
    target.linStepSwitch = Utils.castView(view, R.id.lin_step_switch, "field 'linStepSwitch'", LinearLayout.class);
    linStepSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGlassSet3 = Utils.findRequiredViewAsType(source, R.id.ll_glass_set3, "field 'llGlassSet3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvStaircaseSwitch = null;
    target.linStaircaseSwitch = null;
    target.tvStepSwitch = null;
    target.linStepSwitch = null;
    target.llGlassSet3 = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    linStaircaseSwitchView.setOnClickListener(null);
    linStaircaseSwitchView = null;
    linStepSwitchView.setOnClickListener(null);
    linStepSwitchView = null;

    this.target = null;
  }
}
