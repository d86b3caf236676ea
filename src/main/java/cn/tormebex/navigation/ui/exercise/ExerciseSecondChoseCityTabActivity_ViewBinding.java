/*
 * Binds ExerciseSecondChoseCityTabActivity to its layout. The constructor fills the title, review
 * and list fields and routes clicks on four views (review, back, right and the title bar) to
 * target.onViewClicked. Each click source is kept in its own field so unbind can remove its
 * listener. unbind runs once; it clears the three activity fields and detaches all four listeners.
 */
package cn.tormebex.navigation.ui.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ExerciseSecondChoseCityTabActivity_ViewBinding<T extends ExerciseSecondChoseCityTabActivity> implements Unbinder {
  /**
   * Set to null by unbind, which lets a second call be detected.
   */
  protected T target;

  private View view2131296748;

  private View view2131296815;

  private View view2131296648;

  private View view2131296817;

  @UiThread
  public ExerciseSecondChoseCityTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    View view;
    // tv_review is both a field and a click source, so one lookup serves both the cast field and
    // the stored listener view.
    view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
    target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the layout has no view with this id or the view is not a ListView, so the
    // activity's layout must provide it.
    target.lvExerciseCityChose = Utils.findRequiredViewAsType(source, R.id.lv_exercise_city_chose, "field 'lvExerciseCityChose'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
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
    // The title bar's clicks reach onViewClicked like the others; the activity decides what, if
    // anything, they do.
    view = Utils.findRequiredView(source, R.id.rl_free_title_bar, "method 'onViewClicked'");
    view2131296648 = view;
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
    // A second unbind throws here before touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvReview = null;
    target.lvExerciseCityChose = null;

    // Detaching each listener ends its reference to target, so the views no longer keep the
    // activity reachable.
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
  }
}
