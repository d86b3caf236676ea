/*
 * Connects a GlassSetTwoTabActivity to the views of its inflated layout and sends clicks on five
 * views to its onViewClicked: tv_back, the three lin_*_set rows and iv_unbingding. The constructor
 * writes eight required views into the target's fields. It keeps each clickable view in a private
 * field so unbind can detach its listener. unbind nulls the target fields, removes the five
 * listeners and then clears target, so a second call throws.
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

public class GlassSetTwoTabActivity_ViewBinding<T extends GlassSetTwoTabActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind depends on it.
   */
  protected T target;

  /**
   * The five fields below hold clickable views only so that unbind can remove their listeners.
   */
  private View view2131296748;

  private View view2131296466;

  private View view2131296471;

  private View view2131296487;

  private View view2131296458;

  @UiThread
  public GlassSetTwoTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // The three settings rows each become a target field and also get a listener, so they need
    // both the cast and a kept reference.
    view = Utils.findRequiredView(source, R.id.lin_argument_set, "field 'linArgumentSet' and method 'onViewClicked'");
    target.linArgumentSet = Utils.castView(view, R.id.lin_argument_set, "field 'linArgumentSet'", LinearLayout.class);
    view2131296466 = view;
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
    // iv_unbingding has no field on the target; this private field is the only reference kept to
    // it, so its listener can still be removed.
    view = Utils.findRequiredView(source, R.id.iv_unbingding, "method 'onViewClicked'");
    view2131296458 = view;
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
    // Guards against a repeated unbind, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.linArgumentSet = null;
    target.linFunctionSet = null;
    target.linSystemSet = null;
    target.llGlassSet3 = null;

    // Removing the listeners drops their captured reference to target, which would otherwise stay
    // reachable from the views.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
