/*
 * Binds an ExerciseForegitTabActivity to its layout. Two text views are stored in the activity's
 * fields, and the back, Alipay and WeChat views get debounced click listeners that forward to
 * target.onViewClicked. Those three views are kept here so unbind can remove their listeners, and
 * a second unbind throws IllegalStateException.
 */
package cn.tormebex.navigation.ui.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ExerciseForegitTabActivity_ViewBinding<T extends ExerciseForegitTabActivity> implements Unbinder {
  protected T target;

  private View view2131296748;

  private View view2131296745;

  private View view2131296855;

  @UiThread
  public ExerciseForegitTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // None of the three clickable views has a field in the activity; the required lookups still
    // throw if a view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'onViewClicked'");
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    view2131296855 = view;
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

    target.tvTitleName = null;
    target.tvDescription = null;

    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;

    // Clearing target last makes any later unbind call fail at the null check.
    this.target = null;
  }
}
