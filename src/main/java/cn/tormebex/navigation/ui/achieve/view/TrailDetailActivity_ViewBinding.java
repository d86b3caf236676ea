/*
 * Binds TrailDetailActivity's back and right icons, distance and place counts, detail, distance
 * and place layouts, and the MapView to the activity's fields. Only the two icons get debounced
 * listeners, both forwarding the clicked view to target.onViewClicked. unbind clears all eight
 * fields, detaches the two listeners through the saved references and then drops target.
 */
package cn.tormebex.navigation.ui.achieve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

import com.amap.api.maps.MapView;

public class TrailDetailActivity_ViewBinding<T extends TrailDetailActivity> implements Unbinder {
  protected T target;

  private View view2131296748;

  private View view2131296817;

  /**
   * A missing id or a view of the wrong class throws IllegalStateException; mMapView must be the
   * map library's MapView type.
   */
  @UiThread
  public TrailDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvBack and tvRight share this one handler, so the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvDistanceNum = Utils.findRequiredViewAsType(source, R.id.tv_distance_num, "field 'tvDistanceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTrailDetail = Utils.findRequiredViewAsType(source, R.id.ll_trail_detail, "field 'llTrailDetail'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    // llPoi is bound here without a listener, so on this screen tapping it does nothing through
    // this binding.
    target.llPoi = Utils.findRequiredViewAsType(source, R.id.ll_poi, "field 'llPoi'", LinearLayout.class);
    target.tvPoiNum = Utils.findRequiredViewAsType(source, R.id.tv_poi_num, "field 'tvPoiNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvDistanceNum = null;
    target.tvRight = null;
    target.llTrailDetail = null;
    target.mMapView = null;
    target.llDistance = null;
    target.llPoi = null;
    target.tvPoiNum = null;

    // Listeners are detached via the saved references, since tvBack and tvRight were already
    // nulled on the target above.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;

    this.target = null;
  }
}
