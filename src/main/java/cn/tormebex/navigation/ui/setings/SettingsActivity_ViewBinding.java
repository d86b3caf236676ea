/*
 * Connects the settings screen's views to the target activity. The back view and the two setting
 * rows each get a field and a click listener that passes the tapped view to onViewClicked(View),
 * while the two images get a field only. Each clickable view is also kept in a private field here,
 * so unbind() can detach its listener after nulling the target's fields.
 */
package cn.tormebex.navigation.ui.setings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind() can remove its click listener; the two fields below do the
   * same for the two rows.
   */
  private View view2131296748;

  private View view2131296974;

  private View view2131296975;

  @UiThread
  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // The debouncing listener ignores a tap that arrives before the current click has been handled
    // on the main thread, so one press cannot trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_naive_set, "field 'rlNaiveSet' and method 'onViewClicked'");
    target.rlNaiveSet = Utils.castView(view, R.id.rl_naive_set, "field 'rlNaiveSet'", RelativeLayout.class);
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_glass_set, "field 'rlGlassSet' and method 'onViewClicked'");
    target.rlGlassSet = Utils.castView(view, R.id.rl_glass_set, "field 'rlGlassSet'", RelativeLayout.class);
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDirectory = Utils.findRequiredViewAsType(source, R.id.iv_directory, "field 'ivDirectory'", ImageView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.rlNaiveSet = null;
    target.rlGlassSet = null;
    target.ivDirectory = null;
    target.ivAbout = null;

    // Removing the listeners matters because each anonymous listener keeps a reference to target,
    // which would otherwise stay reachable from the views.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;

    this.target = null;
  }
}
