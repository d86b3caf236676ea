/*
 * Attaches a GlassSetFirstActivity to its inflated layout. The constructor looks up five views
 * under source and stores them in the target's fields. Clicks on the scanning, connect and back
 * images are routed to the target's single onViewClicked, which tells them apart by the view
 * passed in. unbind undoes all of this and may run once per binding.
 */
package cn.tormebex.navigation.ui.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class GlassSetFirstActivity_ViewBinding<T extends GlassSetFirstActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as "already unbound" and
   * throws.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener from this exact view; the anonymous listener
   * captures target, so a view left holding it would keep the activity reachable.
   */
  private View view2131296825;

  private View view2131296903;

  private View view2131296748;

  @UiThread
  public GlassSetFirstActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvContentState = Utils.findRequiredViewAsType(source, R.id.tv_content_state, "field 'tvContentState'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description if the layout lacks
    // the id, so a layout change fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_scanning, "field 'tvScanning' and method 'onViewClicked'");
    target.tvScanning = Utils.castView(view, R.id.tv_scanning, "field 'tvScanning'", ImageView.class);
    view2131296825 = view;
    // The debounced listener drops clicks that arrive before its posted re-enable runs, and that
    // flag is shared by every debounced view, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tvConnect' and method 'onViewClicked'");
    target.tvConnect = Utils.castView(view, R.id.tv_connect, "field 'tvConnect'", ImageView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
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
    // A second unbind finds target null and fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContentState = null;
    target.tvScanning = null;
    target.tvConnect = null;
    target.tvBack = null;
    target.llGlassSet = null;

    // Listeners are removed before the view references are dropped, because the views can outlive
    // this binding and would otherwise still call into the old target.
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
