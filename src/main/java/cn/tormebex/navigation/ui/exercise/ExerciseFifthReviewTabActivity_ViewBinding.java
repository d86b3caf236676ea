/*
 * Connects an ExerciseFifthReviewTabActivity to its inflated layout. The constructor looks up
 * seven text views and stores them in the activity's fields, then attaches click listeners to four
 * more views, and every one of those listeners forwards to target.onViewClicked. The four clicked
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * Construction must happen after the layout exists, and unbind may run only once.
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

public class ExerciseFifthReviewTabActivity_ViewBinding<T extends ExerciseFifthReviewTabActivity> implements Unbinder {
  /**
   * Held until unbind; a null value afterwards means the bindings were already cleared.
   */
  protected T target;

  private View view2131296810;

  private View view2131296811;

  private View view2131296748;

  private View view2131296817;

  @UiThread
  public ExerciseFifthReviewTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text only
    // names the field in that error.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.tvCityChose = Utils.findRequiredViewAsType(source, R.id.tv_city_chose, "field 'tvCityChose'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvMyLevel = Utils.findRequiredViewAsType(source, R.id.tv_my_level, "field 'tvMyLevel'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // tv_quit is both a field and a click source, so it is found once as a plain View and cast for
    // the field. The same instance is kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    view2131296810 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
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
    // tv_back and tv_right have no field in the activity, so only their listeners are wired; the
    // required lookup still throws if either view is missing.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails fast here instead of dereferencing the view fields that were
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDescription = null;
    target.tvTitleName = null;
    target.tvReview = null;
    target.tvCityChose = null;
    target.tvApplyNum = null;
    target.tvMyLevel = null;
    target.tvReason = null;
    target.tvQuit = null;
    target.tvReApply = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture target.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;

    this.target = null;
  }
}
