/*
 * Populates the settings screen's four fields from its content view when ButterKnife.bind runs in
 * onCreate; the title text gets no listener, while back and the two rows each get one that passes
 * the tapped view to onViewClicked(View), which switches on its id.
 */
package cn.tormebex.navigation.ui.settings;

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

/** Binds the settings screen's views onto target and wires its three rows to onViewClicked(View). */
public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clicked views so unbind() can detach each listener after the
   * target's fields are nulled.
   */
  private View tvBackView;

  private View rlNaiveSetView;

  private View rlGlassSetView;

  @UiThread
  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The debouncing listener drops a tap that arrives while the previous click is still being
    // handled, so a double tap on a row opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_naive_set, "field 'rlNaiveSet' and method 'onViewClicked'");
    target.rlNaiveSet = Utils.castView(view, R.id.rl_naive_set, "field 'rlNaiveSet'", RelativeLayout.class);
    rlNaiveSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_glass_set, "field 'rlGlassSet' and method 'onViewClicked'");
    target.rlGlassSet = Utils.castView(view, R.id.rl_glass_set, "field 'rlGlassSet'", RelativeLayout.class);
    rlGlassSetView = view;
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
    // Fails on a second unbind(), because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.rlNaiveSet = null;
    target.rlGlassSet = null;

    // Detaching matters: each listener captures target, so a view left with its listener would
    // keep the activity reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlNaiveSetView.setOnClickListener(null);
    rlNaiveSetView = null;
    rlGlassSetView.setOnClickListener(null);
    rlGlassSetView = null;

    this.target = null;
  }
}
