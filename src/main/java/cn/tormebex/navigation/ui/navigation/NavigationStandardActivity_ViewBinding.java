/*
 * Binds a NavigationStandardActivity to its layout and unbinds it, much like the plain navigation
 * binding, with two differences. The whole navigation container is also stored in naviLayout, and
 * the map id is bound as an AMapNaviView. The constructor fills the activity's view fields and
 * hooks eight views to the shared onViewClicked handler through debouncing listeners. unbind
 * clears those fields, detaches the listeners held here and drops the target; any further unbind
 * then throws.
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

public class NavigationStandardActivity_ViewBinding<T extends NavigationStandardActivity> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  protected T target;

  /**
   * Kept so unbind can detach listeners even from views such as iv_add_poi, which have no field on
   * the activity.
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
  public NavigationStandardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // naviLayout is bound as a plain View with no cast, so any view type with the navi_layout id
    // satisfies it, but the id must still be present in source.
    target.naviLayout = Utils.findRequiredView(source, R.id.navi_layout, "field 'naviLayout'");
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    clickViewBack = view;
    // Each click forwards the tapped View itself, so onViewClicked must distinguish these eight
    // sources by the view or its id.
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
    // As in the other navigation binding, the title view is exposed under the name tvOffsetAngle.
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
    // The cast to AMapNaviView means a layout placing a different view type under this id fails
    // when binding rather than on first use.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", AMapNaviView.class);
    // From here on only listeners are attached; the activity keeps no field for these views.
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
    // Unbinding twice lands here because the target is nulled as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // naviLayout is cleared along with the other fields so the activity holds no view from a
    // layout that is going away.
    target.naviLayout = null;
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

    // Each listener is an anonymous class holding target, so removing it lets the activity be
    // collected even if the view lives on.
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
