/*
 * Connects the views in the navigation activity's layout to the activity's fields, and sends their
 * clicks to its onViewClicked method. The constructor looks up each view by id, fills eleven
 * fields and attaches a debouncing click listener to eight views. Each clickable view is kept in a
 * private field so that unbind can remove its listener later. unbind may be called only once, and
 * afterwards the activity's bound fields are null.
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

public class CustomNavigationActivity_ViewBinding<T extends CustomNavigationActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View tvBackView;

  private View tvRightView;

  private View ivFreeWalkView;

  private View ivGlassSpeakView;

  private View ivCompassClickView;

  private View ivAroundPoiView;

  private View ivMapRouteView;

  private View ivAddPoiView;

  @UiThread
  public CustomNavigationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field or method if the
    // layout lacks this id. A missing view therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView also fails, with the same description, if the found view is not an ImageView.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The debouncing listener drops further clicks until a pending re-enable has run on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked method, so the activity tells the buttons
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_now_address, "field 'tvNowAddress'", TextView.class);
    // The tvOffsetAngle field is bound to the tv_title_name view, so the field name and the layout
    // id differ.
    target.tvOffsetAngle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvOffsetAngle'", TextView.class);
    target.tvNextRoad = Utils.findRequiredViewAsType(source, R.id.tv_next_road, "field 'tvNextRoad'", TextView.class);
    target.tvRemainDistance = Utils.findRequiredViewAsType(source, R.id.tv_remain_distance, "field 'tvRemainDistance'", TextView.class);
    target.ivSatellite = Utils.findRequiredViewAsType(source, R.id.iv_satellite, "field 'ivSatellite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_free_walk, "field 'ivFreeWalk' and method 'onViewClicked'");
    target.ivFreeWalk = Utils.castView(view, R.id.iv_free_walk, "field 'ivFreeWalk'", ImageView.class);
    ivFreeWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_glassSpeak, "field 'ivGlassSpeak' and method 'onViewClicked'");
    target.ivGlassSpeak = Utils.castView(view, R.id.iv_glassSpeak, "field 'ivGlassSpeak'", ImageView.class);
    ivGlassSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_compass_click, "field 'ivCompassClick' and method 'onViewClicked'");
    target.ivCompassClick = Utils.castView(view, R.id.iv_compass_click, "field 'ivCompassClick'", ImageView.class);
    ivCompassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    // These three views get only a click handler, and the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_around_poi, "method 'onViewClicked'");
    ivAroundPoiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_route, "method 'onViewClicked'");
    ivMapRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_poi, "method 'onViewClicked'");
    ivAddPoiView = view;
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
    // A second call fails here because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's fields first, so it no longer holds references to the views.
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

    // Removes each listener before dropping the view reference, so the views stop calling back
    // into the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivFreeWalkView.setOnClickListener(null);
    ivFreeWalkView = null;
    ivGlassSpeakView.setOnClickListener(null);
    ivGlassSpeakView = null;
    ivCompassClickView.setOnClickListener(null);
    ivCompassClickView = null;
    ivAroundPoiView.setOnClickListener(null);
    ivAroundPoiView = null;
    ivMapRouteView.setOnClickListener(null);
    ivMapRouteView = null;
    ivAddPoiView.setOnClickListener(null);
    ivAddPoiView = null;

    this.target = null;
  }
}
