/*
 * Connects AroundDetailTabActivity's annotated fields to the views in its layout and routes clicks
 * on the back and go views to onViewClicked. The constructor looks up each view by id, casts it to
 * the field's type and assigns it to the target, failing if a view is missing or has another type.
 * unbind reverses this by clearing every field and listener, and it may run only once.
 */
package cn.tormebex.navigation.ui.around;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class AroundDetailTabActivity_ViewBinding<T extends AroundDetailTabActivity> implements Unbinder {
  protected T target;

  private View tvBackView;

  private View tvGoingView;

  @UiThread
  public AroundDetailTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.lvAroundDetail = Utils.findRequiredViewAsType(source, R.id.lv_around_detail, "field 'lvAroundDetail'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_going, "field 'tvGoing' and method 'onViewClicked'");
    target.tvGoing = Utils.castView(view, R.id.tv_going, "field 'tvGoing'", TextView.class);
    tvGoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.lvAroundDetail = null;
    target.tvGoing = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvGoingView.setOnClickListener(null);
    tvGoingView = null;

    this.target = null;
  }
}
