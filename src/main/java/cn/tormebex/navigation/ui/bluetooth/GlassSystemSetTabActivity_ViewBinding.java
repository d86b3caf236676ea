/*
 * Connects a GlassSystemSetTabActivity to two text views and sends clicks on tv_back,
 * lin_update_system and lin_calibrate_imu to its onViewClicked. The three clickable views are not
 * target fields. They are kept only in private fields, so unbind can remove their listeners before
 * it clears target.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class GlassSystemSetTabActivity_ViewBinding<T extends GlassSystemSetTabActivity> implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the tv_back listener, since the target has no field for this
   * view.
   */
  private View view2131296748;

  private View view2131296490;

  private View view2131296467;

  @UiThread
  public GlassSystemSetTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvQueryVersion = Utils.findRequiredViewAsType(source, R.id.tv_query_version, "field 'tvQueryVersion'", TextView.class);
    // The description names only the method, because this view is not stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_update_system, "method 'onViewClicked'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_calibrate_imu, "method 'onViewClicked'");
    view2131296467 = view;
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
    // Only the two text fields are nulled, since they are the only views stored on the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvQueryVersion = null;

    // Detaching the listeners releases the anonymous listeners that capture target.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;

    this.target = null;
  }
}
