/*
 * Connects MyFreeWalkTabActivity's bound fields and its onViewClicked handler to the layout when
 * ButterKnife.bind runs. The back button and the list footer are looked up, cast, given a
 * debouncing listener that forwards to onViewClicked, and kept in private fields. The title views
 * and the list are only looked up and cast. unbind clears the fields, removes both listeners and
 * can run only once.
 */
package cn.tormebex.navigation.ui.person;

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
import cn.tormebex.navigation.widget.ListViewForScrollView;

public class MyFreeWalkTabActivity_ViewBinding<T extends MyFreeWalkTabActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the two listeners after the target's fields are nulled.
   */
  private View view2131296748;

  private View view2131296518;

  @UiThread
  public MyFreeWalkTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the id is missing under source.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // The list is cast to the layout's ListViewForScrollView type.
    target.lvFreeWalk = Utils.findRequiredViewAsType(source, R.id.lv_free_walk, "field 'lvFreeWalk'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_footView, "field 'llFootView' and method 'onViewClicked'");
    target.llFootView = Utils.castView(view, R.id.ll_footView, "field 'llFootView'", LinearLayout.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.lvFreeWalk = null;
    target.llFootView = null;

    // Both listeners are removed through the stored views, since the target fields were cleared
    // above.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;

    // Clearing target marks the binding as finished.
    this.target = null;
  }
}
