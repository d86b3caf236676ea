/*
 * Binds the about screen to its activity. Four views are stored in the target's fields and also
 * get click listeners, two images are only stored, and two rows get only listeners. Each of the
 * six listeners calls target.onViewClicked, which must branch on the clicked view's id. The
 * clickable views are kept in private fields so unbind can remove their listeners; unbind may run
 * only once.
 */
package cn.tormebex.navigation.ui.person.view;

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

public class AboutTormebexActivity_ViewBinding<T extends AboutTormebexActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value makes unbind throw.
   */
  protected T target;

  private View view2131296748;

  private View view2131296772;

  private View view2131296949;

  private View view2131296950;

  private View view2131296641;

  private View view2131296657;

  /**
   * A missing id or a view of the wrong class throws during construction, so every field below is
   * non-null once the constructor returns.
   */
  @UiThread
  public AboutTormebexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched once, type-checked by castView, then stored in both the target field and
    // the private listener field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // A debouncing listener ignores a click that arrives before the previous debounced click is
    // handled, so a double tap on a row reacts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_argument, "field 'rlArgument' and method 'onViewClicked'");
    target.rlArgument = Utils.castView(view, R.id.rl_argument, "field 'rlArgument'", RelativeLayout.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This image and the one below are stored but not clickable, so their rows' listeners receive
    // the taps.
    target.ivDirectory = Utils.findRequiredViewAsType(source, R.id.iv_directory, "field 'ivDirectory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'rlGuide' and method 'onViewClicked'");
    target.rlGuide = Utils.castView(view, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArgument = Utils.findRequiredViewAsType(source, R.id.iv_argument, "field 'ivArgument'", ImageView.class);
    // These two rows have no target field; only the private references below keep them for unbind.
    view = Utils.findRequiredView(source, R.id.rl_account_manager, "method 'onViewClicked'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
    view2131296657 = view;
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
    // Checked first, so a repeated unbind throws before touching already-cleared fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvExit = null;
    target.rlArgument = null;
    target.ivDirectory = null;
    target.rlGuide = null;
    target.ivArgument = null;

    // Each listener is removed so the view no longer references the target through it, and then
    // the reference is dropped.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;

    this.target = null;
  }
}
