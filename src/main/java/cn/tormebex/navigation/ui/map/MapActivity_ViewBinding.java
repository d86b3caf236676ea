/*
 * Binds MapActivity's fields to views in the map screen through Butter Knife, and sends clicks on
 * seven of those views to the activity's single onViewClicked(View) handler. The constructor looks
 * up each view in the given source view, casts it to the field's type and keeps each clickable
 * view in a private field. unbind() later clears the activity's fields, removes those listeners
 * and drops the target. Binding can only succeed once the layout holding these ids exists under
 * source, and unbind() may run only once per instance.
 */
package cn.tormebex.navigation.ui.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

import com.amap.api.maps.MapView;

public class MapActivity_ViewBinding<T extends MapActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and a second unbind() call
   * detects that null.
   */
  protected T target;

  /**
   * Kept so unbind() can remove the click listener set in the constructor; the same holds for the
   * six other view fields below.
   */
  private View view2131296380;

  private View view2131296426;

  private View view2131296428;

  private View view2131296424;

  private View view2131296432;

  private View view2131296437;

  private View view2131296433;

  @UiThread
  public MapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view has another type, so a layout change that drops or
    // retypes a view fails here at bind time instead of leaving a null field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    // The view is fetched as a plain View first so one reference can be cast into the field and
    // also kept for unbinding; the description names the method because the click handler depends
    // on this view too.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view2131296380 = view;
    // DebouncingOnClickListener ignores a click that follows an accepted one too closely. Every
    // one of the seven listeners forwards the clicked view to the same method, so onViewClicked
    // has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener are only stored in the activity; this binder keeps no second
    // reference to them.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_now_address, "field 'tvNowAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_around_poi, "field 'ivAroundPoi' and method 'onViewClicked'");
    target.ivAroundPoi = Utils.castView(view, R.id.iv_around_poi, "field 'ivAroundPoi'", ImageView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAroundPoi = Utils.findRequiredViewAsType(source, R.id.rl_around_poi, "field 'rlAroundPoi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_compass_click, "field 'ivCompassClick' and method 'onViewClicked'");
    target.ivCompassClick = Utils.castView(view, R.id.iv_compass_click, "field 'ivCompassClick'", ImageView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCompassClick = Utils.findRequiredViewAsType(source, R.id.rl_compass_click, "field 'rlCompassClick'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_poi, "field 'ivAddPoi' and method 'onViewClicked'");
    target.ivAddPoi = Utils.castView(view, R.id.iv_add_poi, "field 'ivAddPoi'", ImageView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAddPoi = Utils.findRequiredViewAsType(source, R.id.rl_add_poi, "field 'rlAddPoi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_free_walk, "field 'ivFreeWalk' and method 'onViewClicked'");
    target.ivFreeWalk = Utils.castView(view, R.id.iv_free_walk, "field 'ivFreeWalk'", ImageView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_route, "field 'ivMapRoute' and method 'onViewClicked'");
    target.ivMapRoute = Utils.castView(view, R.id.iv_map_route, "field 'ivMapRoute'", ImageView.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linSetButton = Utils.findRequiredViewAsType(source, R.id.lin_set_button, "field 'linSetButton'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_glassSpeak, "field 'ivGlassSpeak' and method 'onViewClicked'");
    target.ivGlassSpeak = Utils.castView(view, R.id.iv_glassSpeak, "field 'ivGlassSpeak'", ImageView.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings so the activity stops holding view references and the views stop holding
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind() must be called exactly once
    // per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Each field assigned in the constructor is nulled here; a field added to the constructor
    // needs a matching line here or its view stays referenced.
    target.mMapView = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvNowAddress = null;
    target.ivAroundPoi = null;
    target.rlAroundPoi = null;
    target.ivCompassClick = null;
    target.rlCompassClick = null;
    target.ivAddPoi = null;
    target.rlAddPoi = null;
    target.ivFreeWalk = null;
    target.ivMapRoute = null;
    target.linSetButton = null;
    target.drawerLayout = null;
    target.ivGlassSpeak = null;

    // Removing the listener cuts the link from the view to the anonymous listener, which captures
    // target; the field is then nulled so this binder holds no views either.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;

    // Cleared last, because the guard at the top of this method checks it on the next call.
    this.target = null;
  }
}
