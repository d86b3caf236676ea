/*
 * Binds the navigation screen: it stores the outer layout, the back image, three status text views
 * and the AMap navigation view on the target, and attaches debouncing click listeners to eight
 * views that all call the target's onViewClicked. Every clickable view is also held in a field of
 * this object so that unbind can remove its listener. unbind nulls the target's six view fields,
 * clears all eight listeners and then forgets the target, so it can run only once.
 */
package cn.tormebex.navigation.ui.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

import com.amap.api.navi.AMapNaviView;

public class NaviGaodeActivity_ViewBinding<T extends NaviGaodeActivity> implements Unbinder {
  protected T target;

  /**
   * Only used by unbind to detach the tv_back listener; the seven fields that follow do the same
   * for the other clickable ids.
   */
  private View view2131296748;

  private View view2131296817;

  private View view2131296426;

  private View view2131296437;

  private View view2131296428;

  private View view2131296432;

  private View view2131296424;

  private View view2131296433;

  @UiThread
  public NaviGaodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is not found in source, so construction fails on a
    // layout that lacks any of these views.
    target.naviLayout = Utils.findRequiredView(source, R.id.navi_layout, "field 'naviLayout'");
    // tv_back is looked up once and serves two uses: castView checks that it is an ImageView
    // before storing it as tvBack, and the same view gets the click listener below.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_now_address, "field 'tvNowAddress'", TextView.class);
    target.tvNextRoad = Utils.findRequiredViewAsType(source, R.id.tv_next_road, "field 'tvNextRoad'", TextView.class);
    target.tvRemainDistance = Utils.findRequiredViewAsType(source, R.id.tv_remain_distance, "field 'tvRemainDistance'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", AMapNaviView.class);
    // From here on the views only forward clicks and are not stored on the target, so
    // onViewClicked has to distinguish them by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_around_poi, "method 'onViewClicked'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_route, "method 'onViewClicked'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_compass_click, "method 'onViewClicked'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_free_walk, "method 'onViewClicked'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_poi, "method 'onViewClicked'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_glassSpeak, "method 'onViewClicked'");
    view2131296433 = view;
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
    // Guards against a second call, since the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviLayout = null;
    target.tvBack = null;
    target.tvNowAddress = null;
    target.tvNextRoad = null;
    target.tvRemainDistance = null;
    target.mMapView = null;

    // Removing each listener drops the anonymous listener's reference to the target, and nulling
    // the field releases the view itself.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;

    this.target = null;
  }
}
