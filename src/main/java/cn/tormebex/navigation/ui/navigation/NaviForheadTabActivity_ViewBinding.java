/*
 * Binds the views of the NaviForheadTabActivity layout to the activity's fields and sends clicks
 * on four of them to the activity's onViewClicked. The constructor looks up each id under the
 * source view and casts it to the expected widget type. It keeps the four clickable views in
 * private fields so that unbind can detach their listeners. unbind works once: it nulls every
 * bound field, clears the listeners, then drops the target.
 */
package cn.tormebex.navigation.ui.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

//顶部导航的view的绑定
public class NaviForheadTabActivity_ViewBinding<T extends NaviForheadTabActivity> implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept apart from the activity field so its listener can still be removed after that field is
   * nulled; the same holds for the next three fields.
   */
  private View tvBackView;

  private View ivCheckoutView;

  private View tvRouteDetailView;

  private View tvGoingView;

  @UiThread
  public NaviForheadTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted description names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this handler, so onViewClicked must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws if the view is
    // not a TextView.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_checkout, "field 'ivCheckout' and method 'onViewClicked'");
    target.ivCheckout = Utils.castView(view, R.id.iv_checkout, "field 'ivCheckout'", ImageView.class);
    ivCheckoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'etEnd'", EditText.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_route_detail, "field 'tvRouteDetail' and method 'onViewClicked'");
    target.tvRouteDetail = Utils.castView(view, R.id.tv_route_detail, "field 'tvRouteDetail'", TextView.class);
    tvRouteDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_going, "field 'tvGoing' and method 'onViewClicked'");
    target.tvGoing = Utils.castView(view, R.id.tv_going, "field 'tvGoing'", TextView.class);
    tvGoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind lands here and fails instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.etStart = null;
    target.ivCheckout = null;
    target.etEnd = null;
    target.lvSearch = null;
    target.ll1 = null;
    target.mTabLayout = null;
    target.tvRouteDetail = null;
    target.tvGoing = null;
    target.ll2 = null;

    // Removing the listener lets the view release its anonymous listener, which holds the activity
    // through the captured target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivCheckoutView.setOnClickListener(null);
    ivCheckoutView = null;
    tvRouteDetailView.setOnClickListener(null);
    tvRouteDetailView = null;
    tvGoingView.setOnClickListener(null);
    tvGoingView = null;

    // The target is cleared last, and any later unbind then fails the check above.
    this.target = null;
  }
}
