/*
 * Wires a SchoolRegionDetailActivity to its layout. A map view, several text views and two icons
 * are stored in the activity, and eight views are given click listeners that all call
 * onViewClicked(View). Two of those clickable views are also stored in activity fields. The other
 * six exist only as private references here, which unbind() needs in order to remove their
 * listeners. Every id must be present in the layout, or construction fails.
 */
package cn.tormebex.navigation.ui.region.view;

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

public class SchoolRegionDetailActivity_ViewBinding<T extends SchoolRegionDetailActivity> implements Unbinder {
  /**
   * Becomes null once unbind() completes, and serves as the already-cleared marker.
   */
  protected T target;

  /**
   * These eight fields are the listener-bearing views, declared in the order the constructor binds
   * them. unbind() clears them in that same order.
   */
  private View view2131296432;

  private View view2131296968;

  private View view2131296920;

  private View view2131296969;

  private View view2131296748;

  private View view2131296970;

  private View view2131296437;

  private View view2131296918;

  @UiThread
  public SchoolRegionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // mapView must be a com.amap MapView. Only the reference is stored; no map setup happens in
    // this binding.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_nowAddress, "field 'tvNowAddress'", TextView.class);
    // iv_free_walk is both an activity field and a click source, so it is found once, cast, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_free_walk, "field 'ivFreeWalk' and method 'onViewClicked'");
    target.ivFreeWalk = Utils.castView(view, R.id.iv_free_walk, "field 'ivFreeWalk'", ImageView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemainDistance = Utils.findRequiredViewAsType(source, R.id.tv_remainDistance, "field 'tvRemainDistance'", TextView.class);
    target.tvNextAddress = Utils.findRequiredViewAsType(source, R.id.tv_nextAddress, "field 'tvNextAddress'", TextView.class);
    target.tvStepRetainDistance = Utils.findRequiredViewAsType(source, R.id.tv_stepRetainDistance, "field 'tvStepRetainDistance'", TextView.class);
    target.tvOffsetAngle = Utils.findRequiredViewAsType(source, R.id.tv_offset_angle, "field 'tvOffsetAngle'", TextView.class);
    // iv_compass_click is bound as a field only. The compass click listener is attached to
    // rl_compass_click further down.
    target.ivCompassClick = Utils.findRequiredViewAsType(source, R.id.iv_compass_click, "field 'ivCompassClick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navi_iv_glass_speak, "field 'naviIvGlassSpeak' and method 'onViewClicked'");
    target.naviIvGlassSpeak = Utils.castView(view, R.id.navi_iv_glass_speak, "field 'naviIvGlassSpeak'", ImageView.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this view is not stored in the activity. Its
    // sole reference is view2131296920.
    view = Utils.findRequiredView(source, R.id.rl_compass_click, "method 'onViewClicked'");
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_error, "method 'onViewClicked'");
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back is clickable here but has no activity field, so unbind() reaches it only through
    // view2131296748.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right3, "method 'onViewClicked'");
    view2131296970 = view;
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
    // rl_add_poi is the last of the eight listener views, and it is also cleared last in unbind().
    view = Utils.findRequiredView(source, R.id.rl_add_poi, "method 'onViewClicked'");
    view2131296918 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the nine stored fields are nulled here, because the six listener-only views never had
    // activity fields.
    target.mapView = null;
    target.tvNowAddress = null;
    target.ivFreeWalk = null;
    target.tvRemainDistance = null;
    target.tvNextAddress = null;
    target.tvStepRetainDistance = null;
    target.tvOffsetAngle = null;
    target.ivCompassClick = null;
    target.naviIvGlassSpeak = null;

    // Detaching each listener breaks the link from view to activity that the captured target
    // creates.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;

    // Releasing the target last lets the null check above reject any later call.
    this.target = null;
  }
}
