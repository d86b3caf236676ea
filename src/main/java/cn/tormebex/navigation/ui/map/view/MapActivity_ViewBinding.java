/*
 * Binds the main map layout to its activity, including a MapView from the map library. The
 * constructor looks up required views in source and fills eleven target fields. It attaches
 * debounced click listeners to ten views: six that are also target fields, and et_search,
 * iv_map_route, iv_person and iv_voice_search, which this binding does not hand to the target.
 * Every listener passes the clicked view to target.onViewClicked. unbind, valid once, nulls the
 * fields, removes the ten listeners, and clears target.
 */
package cn.tormebex.navigation.ui.map.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

import com.amap.api.maps.MapView;

public class MapActivity_ViewBinding<T extends MapActivity> implements Unbinder {
  protected T target;

  /**
   * The ten private fields, one per clicked view, let unbind detach listeners after the target
   * fields are gone.
   */
  private View view2131296917;

  private View view2131296918;

  private View view2131296919;

  private View view2131296432;

  private View view2131296920;

  private View view2131296921;

  private View view2131296380;

  private View view2131296437;

  private View view2131296922;

  private View view2131296923;

  /**
   * Runs on the UI thread because it touches views and their listeners.
   */
  @UiThread
  public MapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The map view gets no listener; only the typed reference is stored, and unbind does nothing
    // to the MapView beyond nulling the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_around_poi, "field 'tvAroundPoi' and method 'onViewClicked'");
    target.tvAroundPoi = Utils.castView(view, R.id.tv_around_poi, "field 'tvAroundPoi'", TextView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RelativeLayout can take clicks: setOnClickListener also makes the container clickable.
    view = Utils.findRequiredView(source, R.id.rl_add_poi, "field 'rlAddPoi' and method 'onViewClicked'");
    target.rlAddPoi = Utils.castView(view, R.id.rl_add_poi, "field 'rlAddPoi'", RelativeLayout.class);
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNowAddress is only stored; it has a field but no click handler.
    target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_now_address, "field 'tvNowAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_glass_speak, "field 'ivGlassSpeak' and method 'onViewClicked'");
    target.ivGlassSpeak = Utils.castView(view, R.id.iv_glass_speak, "field 'ivGlassSpeak'", ImageView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are of mixed TextView, RelativeLayout and ImageView types and all share the one
    // handler; the field type only governs the cast.
    view = Utils.findRequiredView(source, R.id.iv_free_walk, "field 'ivFreeWalk' and method 'onViewClicked'");
    target.ivFreeWalk = Utils.castView(view, R.id.iv_free_walk, "field 'ivFreeWalk'", ImageView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_compass_click, "field 'rlCompassClick' and method 'onViewClicked'");
    target.rlCompassClick = Utils.castView(view, R.id.rl_compass_click, "field 'rlCompassClick'", RelativeLayout.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_click, "field 'rlMessageClick' and method 'onViewClicked'");
    target.rlMessageClick = Utils.castView(view, R.id.rl_message_click, "field 'rlMessageClick'", RelativeLayout.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three image views get only typed fields, and no listener is attached to them here.
    target.ivMessageClick = Utils.findRequiredViewAsType(source, R.id.iv_message_click, "field 'ivMessageClick'", ImageView.class);
    target.ivAddPoi = Utils.findRequiredViewAsType(source, R.id.iv_add_poi, "field 'ivAddPoi'", ImageView.class);
    target.ivCompassClick = Utils.findRequiredViewAsType(source, R.id.iv_compass_click, "field 'ivCompassClick'", ImageView.class);
    // Four views from here on are found with a method-only description and get no target field.
    // The private field is the only reference kept, and it is what unbind uses.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    view2131296380 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_person, "method 'onViewClicked'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_search, "method 'onViewClicked'");
    view2131296923 = view;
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
    // target is nulled at the end of unbind, so a second call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields lets the views be collected with the layout even if the
    // activity outlives it.
    target.mMapView = null;
    target.tvAroundPoi = null;
    target.rlAddPoi = null;
    target.tvNowAddress = null;
    target.ivGlassSpeak = null;
    target.ivFreeWalk = null;
    target.rlCompassClick = null;
    target.rlMessageClick = null;
    target.ivMessageClick = null;
    target.ivAddPoi = null;
    target.ivCompassClick = null;

    // Listeners are removed in binding order; since each view is handled on its own, the order
    // carries no dependency.
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;

    // Set to null last, this field is what the guard at the top checks on any repeat call.
    this.target = null;
  }
}
