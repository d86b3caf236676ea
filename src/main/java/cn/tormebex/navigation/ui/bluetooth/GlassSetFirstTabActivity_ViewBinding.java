/*
 * Connects a GlassSetFirstTabActivity to the views of its inflated layout and sends clicks on
 * three of them to the activity's onViewClicked. The constructor looks up each required view in
 * source and writes it into the target's field. For each clickable view it also keeps the view in
 * a private field, so unbind can later detach that listener. unbind clears all of it and may run
 * only once: a second call finds target null and throws.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class GlassSetFirstTabActivity_ViewBinding<T extends GlassSetFirstTabActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; null is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Holds the tv_back view only so that unbind can remove its click listener.
   */
  private View view2131296748;

  private View view2131296825;

  private View view2131296844;

  @UiThread
  public GlassSetFirstTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // Passes the clicked view through unchanged, so onViewClicked must tell the three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so no private field is kept for them.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvContentState = Utils.findRequiredViewAsType(source, R.id.tv_content_state, "field 'tvContentState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scanning, "field 'tvScanning' and method 'onViewClicked'");
    target.tvScanning = Utils.castView(view, R.id.tv_scanning, "field 'tvScanning'", ImageView.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", ImageView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGlassSet = Utils.findRequiredViewAsType(source, R.id.ll_glass_set, "field 'llGlassSet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvContentState = null;
    target.tvScanning = null;
    target.tvUnbind = null;
    target.llGlassSet = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture target.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;

    // Cleared last, so a repeated unbind stops at the guard above.
    this.target = null;
  }
}
