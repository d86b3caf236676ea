/*
 * Binds a layout with start and end inputs, two list views, a footer text, the title bar views and
 * containers to its activity. Debounced click listeners go on the back view, tv_route_detail,
 * tv_going and ll_rent. Each one forwards the clicked view to target.onViewClicked, which
 * therefore has to tell the four apart. Those four views also sit in private fields, so unbind,
 * valid only once, can remove their listeners after nulling the thirteen target fields and before
 * clearing target.
 */
package cn.tormebex.navigation.ui.navigation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class NaviForheadActivity_ViewBinding<T extends NaviForheadActivity> implements Unbinder {
  protected T target;

  /**
   * These four private fields hold the clickable views for unbind, which needs them after the
   * target fields are null.
   */
  private View view2131296748;

  private View view2131296927;

  private View view2131296780;

  private View view2131296889;

  /**
   * Runs on the UI thread since it reads the view tree and sets listeners.
   */
  @UiThread
  public NaviForheadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once, cast to ImageView, and used as both tvBack and the click
    // source.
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
    // The start and end inputs get no listeners from this binding; only typed references are
    // stored.
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'etEnd'", EditText.class);
    // The route-detail and going views are TextView fields that also take clicks through the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.tv_route_detail, "field 'tvRouteDetail' and method 'onViewClicked'");
    target.tvRouteDetail = Utils.castView(view, R.id.tv_route_detail, "field 'tvRouteDetail'", TextView.class);
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_going, "field 'tvGoing' and method 'onViewClicked'");
    target.tvGoing = Utils.castView(view, R.id.tv_going, "field 'tvGoing'", TextView.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lists are bound as plain ListView fields with no item listeners here. tvFootView is a
    // separate TextView field and is not added to either list by this binding.
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    target.tvFootView = Utils.findRequiredViewAsType(source, R.id.tv_footView, "field 'tvFootView'", TextView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // llRent is a LinearLayout that takes clicks; setOnClickListener also makes it clickable
    // regardless of the layout's setting.
    view = Utils.findRequiredView(source, R.id.ll_rent, "field 'llRent' and method 'onViewClicked'");
    target.llRent = Utils.castView(view, R.id.ll_rent, "field 'llRent'", LinearLayout.class);
    view2131296889 = view;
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
    // target is cleared at the end, so a second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the thirteen fields leaves the activity holding no views from this layout.
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.etStart = null;
    target.etEnd = null;
    target.tvRouteDetail = null;
    target.tvGoing = null;
    target.lvHistory = null;
    target.tvFootView = null;
    target.lvSearch = null;
    target.ll1 = null;
    target.llRent = null;

    // Each listener is removed before its field is nulled; otherwise the view would keep the
    // listener and the target it captures.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
