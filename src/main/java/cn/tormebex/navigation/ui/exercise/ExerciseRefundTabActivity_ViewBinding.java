/*
 * Binds ExerciseRefundTabActivity to its layout. The constructor fills tvTitleName and sends
 * clicks on the back and quit views to target.onViewClicked. unbind may run only once; it clears
 * that field and both listeners.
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

public class ExerciseRefundTabActivity_ViewBinding<T extends ExerciseRefundTabActivity> implements Unbinder {
  protected T target;

  private View view2131296748;

  private View view2131296810;

  @UiThread
  public ExerciseRefundTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    // Both listeners are debounced and call the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
    view2131296810 = view;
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
    // A repeated unbind fails here rather than on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;

    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
  }
}
