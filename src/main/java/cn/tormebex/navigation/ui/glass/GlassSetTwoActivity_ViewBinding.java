/*
 * Attaches a GlassSetTwoActivity to its layout. It fills eight target fields and routes clicks
 * from six views to the target's one onViewClicked. That method must tell the six apart by the
 * clicked view's id. unbind clears the fields, then the six listeners, then the target, and throws
 * if called twice.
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

public class GlassSetTwoActivity_ViewBinding<T extends GlassSetTwoActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind; null means this binding is finished.
   */
  protected T target;

  /**
   * Each view field pairs with one listener set in the constructor; unbind needs the same view
   * back to pass null to setOnClickListener.
   */
  private View view2131231212;

  private View view2131296904;

  private View view2131296471;

  private View view2131296466;

  private View view2131296487;

  private View view2131296905;

  @UiThread
  public GlassSetTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Missing ids throw at once, with this quoted field and method in the message, before any
    // later view is looked up.
    view = Utils.findRequiredView(source, R.id.tv_back_set, "field 'tvBackSet' and method 'onViewClicked'");
    target.tvBackSet = Utils.castView(view, R.id.tv_back_set, "field 'tvBackSet'", ImageView.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener, so unbind only nulls these target fields and keeps no extra
    // view reference.
    target.tvEnergyScale = Utils.findRequiredViewAsType(source, R.id.tv_energy_scale, "field 'tvEnergyScale'", TextView.class);
    // findRequiredViewAsType finds and casts in one step; a view of another type makes it throw
    // instead of assigning.
    target.tvShowIsCharge = Utils.findRequiredViewAsType(source, R.id.tv_show_isCharge, "field 'tvShowIsCharge'", ImageView.class);
    // castView is the second half of the find-then-cast pair, split so the uncast view can also be
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    view2131296904 = view;
    // Each listener forwards to the same method, so adding a clickable view here also needs a
    // matching case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_function_set, "field 'linFunctionSet' and method 'onViewClicked'");
    target.linFunctionSet = Utils.castView(view, R.id.lin_function_set, "field 'linFunctionSet'", LinearLayout.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_argument_set, "field 'linArgumentSet' and method 'onViewClicked'");
    target.linArgumentSet = Utils.castView(view, R.id.lin_argument_set, "field 'linArgumentSet'", LinearLayout.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_system_set, "field 'linSystemSet' and method 'onViewClicked'");
    target.linSystemSet = Utils.castView(view, R.id.lin_system_set, "field 'linSystemSet'", LinearLayout.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGlassSet3 = Utils.findRequiredViewAsType(source, R.id.ll_glass_set3, "field 'llGlassSet3'", LinearLayout.class);
    // This view gets a listener but no target field, so its description names only the method and
    // unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.lin_cancel_unbingding, "method 'onViewClicked'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is read into a local first so the check and the nulling below act on one value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the activity drop its view references without the binding
    // itself being collected.
    target.tvBackSet = null;
    target.tvEnergyScale = null;
    target.tvShowIsCharge = null;
    target.ll3 = null;
    target.linFunctionSet = null;
    target.linArgumentSet = null;
    target.linSystemSet = null;
    target.llGlassSet3 = null;

    // Six listeners to undo, matching the six set in the constructor, in the same order.
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;

    // Cleared last, so a second unbind fails the null check above.
    this.target = null;
  }
}
