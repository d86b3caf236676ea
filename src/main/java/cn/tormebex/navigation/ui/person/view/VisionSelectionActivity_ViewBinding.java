/*
 * Binds VisionSelectionActivity's two choice rows, lin_normal and lin_vip, with their icon and
 * label views, plus the back button and title. The back button and both rows get debouncing
 * listeners that all call onViewClicked, so the activity decides which option was chosen from the
 * view it receives. The icons and labels are bound without listeners, for the activity to update.
 */
package cn.tormebex.navigation.ui.person.view;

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

public class VisionSelectionActivity_ViewBinding<T extends VisionSelectionActivity> implements Unbinder {
  protected T target;

  private View view2131296748;

  /**
   * Keeps lin_normal so unbind can clear its listener; the next field does the same for lin_vip.
   */
  private View view2131296963;

  private View view2131296964;

  @UiThread
  public VisionSelectionActivity_ViewBinding(final T target, View source) {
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
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Fetched untyped first because the same view is cast into linNormal, stored privately and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.lin_normal, "field 'linNormal' and method 'onViewClicked'");
    target.linNormal = Utils.castView(view, R.id.lin_normal, "field 'linNormal'", LinearLayout.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows and the back button share this handler. A second tap that arrives before the
        // debouncing base class re-enables clicks is dropped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_vip, "field 'linVip' and method 'onViewClicked'");
    target.linVip = Utils.castView(view, R.id.lin_vip, "field 'linVip'", LinearLayout.class);
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these throws IllegalStateException quoting its description if the view is missing or
    // of another class.
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.linNormal = null;
    target.linVip = null;
    target.ivNormal = null;
    target.ivVip = null;
    target.tvNormal = null;
    target.tvVip = null;

    // Clears the three listeners, whose anonymous objects capture target, before target itself is
    // nulled.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;

    this.target = null;
  }
}
