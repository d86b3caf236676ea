/*
 * Connects HelpFeedbackDetailTabActivity's annotated fields to views found under a root view, and
 * routes clicks on the back, good and bad views to its onViewClicked. The constructor looks up
 * each required id and assigns the typed view to the target's field. For the three clickable views
 * it also stores the view and attaches a debouncing listener. unbind undoes both steps and may run
 * only once per binding.
 */
package cn.tormebex.navigation.ui.help;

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

public class HelpFeedbackDetailTabActivity_ViewBinding<T extends HelpFeedbackDetailTabActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listeners, because the target's own fields are nulled
   * before that happens.
   */
  private View viewBack;

  private View viewGood;

  private View viewBad;

  @UiThread
  public HelpFeedbackDetailTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvGoodContent = Utils.findRequiredViewAsType(source, R.id.tv_good_content, "field 'tvGoodContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'tvGood' and method 'onViewClicked'");
    target.tvGood = Utils.castView(view, R.id.tv_good, "field 'tvGood'", RelativeLayout.class);
    viewGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBadContent = Utils.findRequiredViewAsType(source, R.id.tv_bad_content, "field 'tvBadContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bad, "field 'tvBad' and method 'onViewClicked'");
    target.tvBad = Utils.castView(view, R.id.tv_bad, "field 'tvBad'", RelativeLayout.class);
    viewBad = view;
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
    // A second call throws IllegalStateException, because target was set to null at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvDescription = null;
    target.tvAnswer = null;
    target.tvGoodContent = null;
    target.tvGood = null;
    target.tvBadContent = null;
    target.tvBad = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGood.setOnClickListener(null);
    viewGood = null;
    viewBad.setOnClickListener(null);
    viewBad = null;

    // Cleared last; this null is what marks the binding as already unbound.
    this.target = null;
  }
}
