/*
 * Binds views from a source view into fields of a GlassFunctionSetActivity and routes clicks on
 * the back icon and the two switch rows to its onViewClicked. The constructor looks up each view
 * by id, casts it to its field's type and attaches a debouncing click listener to three of them.
 * It keeps those three views in fields so unbind can detach the listeners later. unbind nulls
 * every bound field, removes the listeners and clears target, so it may run only once per binding.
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

public class GlassFunctionSetActivity_ViewBinding<T extends GlassFunctionSetActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached to it; the other two view fields
   * below serve the same purpose.
   */
  private View view2131231212;

  private View view2131230950;

  private View view2131230952;

  @UiThread
  public GlassFunctionSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from source, so a
    // layout lacking any of these ids fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_back_set, "field 'tvBackSet' and method 'onViewClicked'");
    target.tvBackSet = Utils.castView(view, R.id.tv_back_set, "field 'tvBackSet'", ImageView.class);
    view2131231212 = view;
    // Every listener forwards to the same onViewClicked, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStaircaseSwitch = Utils.findRequiredViewAsType(source, R.id.tv_staircase_switch, "field 'tvStaircaseSwitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_staircase_switch, "field 'linStaircaseSwitch' and method 'onViewClicked'");
    target.linStaircaseSwitch = Utils.castView(view, R.id.lin_staircase_switch, "field 'linStaircaseSwitch'", LinearLayout.class);
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStepSwitch = Utils.findRequiredViewAsType(source, R.id.tv_step_switch, "field 'tvStepSwitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_step_switch, "field 'linStepSwitch' and method 'onViewClicked'");
    target.linStepSwitch = Utils.castView(view, R.id.lin_step_switch, "field 'linStepSwitch'", LinearLayout.class);
    view2131230952 = view;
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
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackSet = null;
    target.tvStaircaseSwitch = null;
    target.linStaircaseSwitch = null;
    target.tvStepSwitch = null;
    target.linStepSwitch = null;
    target.llGlassSet3 = null;

    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;

    this.target = null;
  }
}
