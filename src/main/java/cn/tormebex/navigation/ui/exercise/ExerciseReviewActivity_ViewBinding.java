/*
 * Binds ExerciseReviewActivity. The right icon, the quit and re-apply texts and the left icon send
 * clicks to onViewClicked. The title, the review text and six info texts are stored in fields for
 * display only. The left icon is the one view wired for clicks without being stored in the
 * activity, so only this object's private field holds it. unbind clears the activity's fields,
 * then the four listeners, then the target, and it may run only once.
 */
package cn.tormebex.navigation.ui.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ExerciseReviewActivity_ViewBinding<T extends ExerciseReviewActivity> implements Unbinder {
  protected T target;

  /**
   * There are four private views, one per listener, kept so that unbind can detach them.
   */
  private View view2131296887;

  private View view2131296810;

  private View view2131296811;

  private View view2131296886;

  @UiThread
  public ExerciseReviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views are looked up and type-checked only, and none of them gets a click listener
    // from this binding.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.tvCityChose = Utils.findRequiredViewAsType(source, R.id.tv_city_chose, "field 'tvCityChose'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvMyLevel = Utils.findRequiredViewAsType(source, R.id.tv_my_level, "field 'tvMyLevel'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reApply, "field 'tvReApply' and method 'onViewClicked'");
    target.tvReApply = Utils.castView(view, R.id.tv_reApply, "field 'tvReApply'", TextView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, so a missing iv_left reports just the handler in its
    // error. No castView follows, because there is no field whose type must match.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131296886 = view;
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
    // Fails on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The left icon has no activity field to clear, so ten fields are cleared here while four
    // listeners are removed below.
    target.ivRight = null;
    target.tvTitleName = null;
    target.tvReview = null;
    target.tvCityChose = null;
    target.tvApplyNum = null;
    target.tvMyLevel = null;
    target.tvReason = null;
    target.tvDescription = null;
    target.tvQuit = null;
    target.tvReApply = null;

    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    // The iv_left listener must still be removed, even though the activity never held that view.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
