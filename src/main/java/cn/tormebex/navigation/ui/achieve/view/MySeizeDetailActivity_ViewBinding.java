package cn.tormebex.navigation.ui.achieve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.customview.ListViewForScrollView;

/**
 * Binds MySeizeDetailActivity's back icon, person list and foot layout. Clicks on the back icon
 * and on the view found under 2131230989 both go to target.onViewClicked through debounced
 * listeners. unbind nulls the three fields, removes both listeners through the saved references,
 * then drops target.
 */
public class MySeizeDetailActivity_ViewBinding<T extends MySeizeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Saved clickable views, kept so unbind can detach their listeners even after the target fields
   * are nulled.
   */
  private View view2131296748;

  private View view2131230989;

  @UiThread
  public MySeizeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvSeizePerson = Utils.findRequiredViewAsType(source, R.id.lv_seize_person, "field 'lvSeizePerson'", ListViewForScrollView.class);
    target.llFootView = Utils.findRequiredViewAsType(source, R.id.ll_footView, "field 'llFootView'", LinearLayout.class);
    // This lookup passes the id as a plain int rather than an R.id constant; the view gets a
    // listener but no target field, so view2131230989 is the binding's only reference to it.
    view = Utils.findRequiredView(source, 2131230989, "method 'onViewClicked'");
    view2131230989 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.lvSeizePerson = null;
    target.llFootView = null;

    // Removing the listeners releases the anonymous objects and the target they capture before the
    // references are dropped.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;

    this.target = null;
  }
}
