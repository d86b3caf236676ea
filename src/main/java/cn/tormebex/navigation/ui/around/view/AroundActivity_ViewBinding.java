/*
 * Binds AroundActivity's left button, title text, grid, list and footer layout to the activity's
 * fields. The left button and the footer both get debounced listeners that send the clicked view
 * to target.onViewClicked. unbind nulls the fields, detaches both listeners through the saved
 * references and then drops target, so a repeated unbind throws.
 */
package cn.tormebex.navigation.ui.around.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.customview.ListViewForScrollView;

public class AroundActivity_ViewBinding<T extends AroundActivity> implements Unbinder {
  protected T target;

  /**
   * References to the two clickable views, held so their listeners can be removed after the target
   * fields are nulled.
   */
  private View view2131296465;

  private View view2131296518;

  @UiThread
  public AroundActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This screen's back control is left_button rather than the tv_back used by the other screens.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", ImageView.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    // lvAround must be a ListViewForScrollView in the layout, or the cast check throws
    // IllegalStateException.
    target.lvAround = Utils.findRequiredViewAsType(source, R.id.lv_around, "field 'lvAround'", ListViewForScrollView.class);
    // The footer is both a field and a click source, so a tap on it reaches the same handler as
    // leftButton; the handler must check the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_footView, "field 'llFootView' and method 'onViewClicked'");
    target.llFootView = Utils.castView(view, R.id.ll_footView, "field 'llFootView'", LinearLayout.class);
    view2131296518 = view;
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

    target.leftButton = null;
    target.tvTitleName = null;
    target.gridView = null;
    target.lvAround = null;
    target.llFootView = null;

    // Listeners are removed from the saved views because the anonymous listeners capture target.
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;

    this.target = null;
  }
}
