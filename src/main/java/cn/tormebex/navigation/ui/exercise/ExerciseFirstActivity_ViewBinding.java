/*
 * Binds ExerciseFirstActivity's title, status text and exercise layout, and sends clicks on the
 * back view to onViewClicked. The back view is kept only in view2131296748, not on the activity,
 * so that unbind can remove its listener. unbind clears the fields and then target, so calling it
 * twice throws.
 */
package cn.tormebex.navigation.ui.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ExerciseFirstActivity_ViewBinding<T extends ExerciseFirstActivity> implements Unbinder {
  protected T target;

  private View view2131296748;

  @UiThread
  public ExerciseFirstActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvExerciseStatus = Utils.findRequiredViewAsType(source, R.id.tv_exercise_status, "field 'tvExerciseStatus'", TextView.class);
    target.rlExercise = Utils.findRequiredViewAsType(source, R.id.rl_exercise, "field 'rlExercise'", RelativeLayout.class);
    // The error text names only the method because this view has no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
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
    target.tvExerciseStatus = null;
    target.rlExercise = null;

    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
