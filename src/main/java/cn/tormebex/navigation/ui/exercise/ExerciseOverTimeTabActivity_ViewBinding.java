/*
 * Connects ExerciseOverTimeTabActivity's title field and its onViewClicked handler to views found
 * under the source view, and undoes both in unbind. The constructor assigns tvTitleName and
 * attaches to tv_back, tv_right and tv_review a debouncing listener that forwards each click to
 * target.onViewClicked. The three clickable views are kept in fields so that unbind can detach
 * their listeners.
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

public class ExerciseOverTimeTabActivity_ViewBinding<T extends ExerciseOverTimeTabActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a later unbind then throws.
   */
  protected T target;

  /**
   * Clickable views are held only so that unbind can remove their listeners.
   */
  private View view2131296748;

  private View view2131296817;

  private View view2131296815;

  @UiThread
  public ExerciseOverTimeTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming tvTitleName if the id is missing or the view is not a
    // TextView.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // tv_back has no field and is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    // Rapid repeat clicks are ignored by the debouncing listener, so one tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review, "method 'onViewClicked'");
    view2131296815 = view;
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
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;

    // Each listener holds the target, so it is removed before the view reference is dropped so the
    // activity is not kept reachable.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;

    this.target = null;
  }
}
