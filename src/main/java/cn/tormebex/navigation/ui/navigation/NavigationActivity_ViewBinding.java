/*
 * Connects a NavigationActivity to its inflated layout and later disconnects it. The constructor
 * looks up each required view in source and stores most of them in the activity's fields. It also
 * gives eight views a debouncing click listener, each forwarding to the activity's single
 * onViewClicked handler, which must tell them apart by the View it receives. unbind undoes all of
 * this in one pass and may run only once per binding.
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

import com.amap.api.maps.MapView;

public class NavigationActivity_ViewBinding<T extends NavigationActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Only the clickable views are kept here, because unbind must reach them to remove their
   * listeners after the activity's own fields are cleared.
   */
  private View clickViewBack;
  private View clickViewRight;
  private View clickViewFreeWalk;
  private View clickViewGlassSpeak;
  private View clickViewCompassClick;
  private View clickViewAroundPoi;
  private View clickViewMapRoute;
  private View clickViewAddPoi;

  @UiThread
  public NavigationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method when the id is
    // missing from source, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    clickViewBack = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    clickViewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_now_address, "field 'tvNowAddress'", TextView.class);
    // The tv_title_name view lands in tvOffsetAngle; NavigationUIcontrol finds the same id as
    // tvTitleName and writes the road angle text there.
    target.tvOffsetAngle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvOffsetAngle'", TextView.class);
    target.tvNextRoad = Utils.findRequiredViewAsType(source, R.id.tv_next_road, "field 'tvNextRoad'", TextView.class);
    target.tvRemainDistance = Utils.findRequiredViewAsType(source, R.id.tv_remain_distance, "field 'tvRemainDistance'", TextView.class);
    target.ivSatellite = Utils.findRequiredViewAsType(source, R.id.iv_satellite, "field 'ivSatellite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_free_walk, "field 'ivFreeWalk' and method 'onViewClicked'");
    target.ivFreeWalk = Utils.castView(view, R.id.iv_free_walk, "field 'ivFreeWalk'", ImageView.class);
    clickViewFreeWalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_glassSpeak, "field 'ivGlassSpeak' and method 'onViewClicked'");
    target.ivGlassSpeak = Utils.castView(view, R.id.iv_glassSpeak, "field 'ivGlassSpeak'", ImageView.class);
    clickViewGlassSpeak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_compass_click, "field 'ivCompassClick' and method 'onViewClicked'");
    target.ivCompassClick = Utils.castView(view, R.id.iv_compass_click, "field 'ivCompassClick'", ImageView.class);
    clickViewCompassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In this activity the map is a plain MapView; the standard activity binds the same id as a
    // navigation view.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    // These three views only get a click listener and no field on the activity, so the activity
    // reaches them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_around_poi, "method 'onViewClicked'");
    clickViewAroundPoi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_route, "method 'onViewClicked'");
    clickViewMapRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_poi, "method 'onViewClicked'");
    clickViewAddPoi = view;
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
    // A second unbind fails here instead of dereferencing click views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvRight = null;
    target.tvNowAddress = null;
    target.tvOffsetAngle = null;
    target.tvNextRoad = null;
    target.tvRemainDistance = null;
    target.ivSatellite = null;
    target.ivFreeWalk = null;
    target.ivGlassSpeak = null;
    target.ivCompassClick = null;
    target.mMapView = null;

    // Each anonymous listener holds target, so removing it keeps a view that outlives the activity
    // from keeping the activity reachable.
    clickViewBack.setOnClickListener(null);
    clickViewBack = null;
    clickViewRight.setOnClickListener(null);
    clickViewRight = null;
    clickViewFreeWalk.setOnClickListener(null);
    clickViewFreeWalk = null;
    clickViewGlassSpeak.setOnClickListener(null);
    clickViewGlassSpeak = null;
    clickViewCompassClick.setOnClickListener(null);
    clickViewCompassClick = null;
    clickViewAroundPoi.setOnClickListener(null);
    clickViewAroundPoi = null;
    clickViewMapRoute.setOnClickListener(null);
    clickViewMapRoute = null;
    clickViewAddPoi.setOnClickListener(null);
    clickViewAddPoi = null;
    this.target = null;
  }
}
