/*
 * Attaches a HelpFeedbackDetailActivity to its layout. It fills six target fields and routes
 * clicks from back, bad and good to the target's onViewClicked, which dispatches by view id. bad
 * and good get listeners but no fields. unbind clears fields, then the three listeners, then the
 * target.
 */
package cn.tormebex.navigation.ui.help.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class HelpFeedbackDetailActivity_ViewBinding<T extends HelpFeedbackDetailActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  protected T target;

  /**
   * Each of these three is held only to undo its listener in unbind.
   */
  private View view2131296748;

  private View view2131296906;

  private View view2131296907;

  @UiThread
  public HelpFeedbackDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, before later lookups run.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener, so unbind only nulls their fields.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    // tv_bad has a listener but no field, so its description names only the method and the target
    // cannot reach this view by field.
    view = Utils.findRequiredView(source, R.id.tv_bad, "method 'onViewClicked'");
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_good is bound the same way; its clicks and tv_bad's both reach onViewClicked, which must
    // use the id to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_good, "method 'onViewClicked'");
    view2131296907 = view;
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
    // A repeat unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvDescription = null;
    target.tvAnswer = null;

    // Removing the listeners drops the captured target from views that may still exist.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;

    this.target = null;
  }
}
