/*
 * Connects a MemoryRouteActivity to the views of its layout and to its two click handlers, and
 * later undoes that connection. The constructor looks up each required view under source by id,
 * stores it in the activity's fields, and attaches debounced click listeners to the left and right
 * image views. unbind then clears those fields and listeners. The constructor must run before
 * unbind, and unbind may run only once, because a second call finds target null and throws.
 */
package cn.tormebex.navigation.ui.route.view;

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

import com.amap.api.navi.AMapNaviView;

public class MemoryRouteActivity_ViewBinding<T extends MemoryRouteActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so unbind can detach their listeners; the right view has no activity
   * field of its own.
   */
  private View ivLeftClickView;
  private View ivRightClickView;

  @UiThread
  public MemoryRouteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text goes into the error raised when the id is missing under source, so a
    // layout without iv_left fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.memory_route_navi_mapView, "field 'mAMapNaviView'", AMapNaviView.class);
    target.tvDistanceNum = Utils.findRequiredViewAsType(source, R.id.tv_distance_num, "field 'tvDistanceNum'", TextView.class);
    target.tvPoiNum = Utils.findRequiredViewAsType(source, R.id.tv_poi_num, "field 'tvPoiNum'", TextView.class);
    target.ivGlassSpeak = Utils.findRequiredViewAsType(source, R.id.iv_glasses_memory_route, "field 'ivGlassSpeak'", ImageView.class);
    target.tvSpeakContent = Utils.findRequiredViewAsType(source, R.id.tv_speak_content, "field 'tvSpeakContent'", TextView.class);
    target.tvGlassesMemoryRoute = Utils.findRequiredViewAsType(source, R.id.tv_glasses_memory_route, "field 'tvGlassesMemoryRoute'", TextView.class);
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    target.llPOI = Utils.findRequiredViewAsType(source, R.id.ll_poi, "field 'llPOI'", LinearLayout.class);
    target.llGlassesBtn = Utils.findRequiredViewAsType(source, R.id.ll_glasses_button, "field 'llGlassesBtn'", LinearLayout.class);
    // iv_right is looked up only for its click; both listeners pass the clicked view to the same
    // onViewClicked method.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightClickView = view;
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

    target.ivLeft = null;
    target.tvTitleName = null;
    target.mAMapNaviView = null;
    target.tvDistanceNum = null;
    target.tvPoiNum = null;
    target.ivGlassSpeak = null;
    target.tvSpeakContent = null;
    target.tvGlassesMemoryRoute = null;
    target.llDistance = null;
    target.llPOI = null;
    target.llGlassesBtn = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity after unbinding.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;

    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;

    this.target = null;
  }
}
