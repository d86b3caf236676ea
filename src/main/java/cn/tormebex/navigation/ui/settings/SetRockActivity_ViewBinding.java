/*
 * Connects a SetRockActivity's fields and click handling to views found under a source view, and
 * reverses that in unbind. The constructor resolves the title-bar views plus five option rows by
 * id. It attaches a debounced listener to the back image and to each row, and every listener
 * forwards the clicked view to the target's single onViewClicked(View), which tells them apart by
 * id. Each clickable view is also kept in this binding's own field, so unbind can null the
 * target's fields, detach all six listeners, and finally drop the target. After that, any further
 * unbind throws.
 */
package cn.tormebex.navigation.ui.settings;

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

public class SetRockActivity_ViewBinding<T extends SetRockActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these view fields keeps a clicked view so unbind can still reach it after the matching
   * target field has been set to null.
   */
  private View tvBackView;

  private View linSet1ItemView;

  private View linSet2ItemView;

  private View linSet3ItemView;

  private View linSet4ItemView;

  private View linSet5ItemView;

  @UiThread
  public SetRockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when tv_back is missing, with a message built from the field and method description.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The clicked view is passed through unchanged, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are assigned only as fields and get no click handling.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // The local view is reused for each row, so each row is saved into its own ItemView field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.lin_set1, "field 'linSet1' and method 'onViewClicked'");
    target.linSet1 = Utils.castView(view, R.id.lin_set1, "field 'linSet1'", LinearLayout.class);
    linSet1ItemView = view;
    // Debounced like the others: a second tap right after the first is dropped, so one tap yields
    // one result and one finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_set2, "field 'linSet2' and method 'onViewClicked'");
    target.linSet2 = Utils.castView(view, R.id.lin_set2, "field 'linSet2'", LinearLayout.class);
    linSet2ItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_set3, "field 'linSet3' and method 'onViewClicked'");
    target.linSet3 = Utils.castView(view, R.id.lin_set3, "field 'linSet3'", LinearLayout.class);
    linSet3ItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_set4, "field 'linSet4' and method 'onViewClicked'");
    target.linSet4 = Utils.castView(view, R.id.lin_set4, "field 'linSet4'", LinearLayout.class);
    linSet4ItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_set5, "field 'linSet5' and method 'onViewClicked'");
    target.linSet5 = Utils.castView(view, R.id.lin_set5, "field 'linSet5'", LinearLayout.class);
    linSet5ItemView = view;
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
    // Because the target is nulled at the end, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.linSet1 = null;
    target.linSet2 = null;
    target.linSet3 = null;
    target.linSet4 = null;
    target.linSet5 = null;

    // Removing the listeners means the views no longer hold callbacks that reach the target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    linSet1ItemView.setOnClickListener(null);
    linSet1ItemView = null;
    linSet2ItemView.setOnClickListener(null);
    linSet2ItemView = null;
    linSet3ItemView.setOnClickListener(null);
    linSet3ItemView = null;
    linSet4ItemView.setOnClickListener(null);
    linSet4ItemView = null;
    linSet5ItemView.setOnClickListener(null);
    linSet5ItemView = null;

    // Done last so every field above is cleared through the local copy before the binding forgets
    // the target.
    this.target = null;
  }
}
