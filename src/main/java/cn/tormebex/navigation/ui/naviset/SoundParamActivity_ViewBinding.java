/*
 * Binds the sound-parameter screen to its activity. Five row layouts are both stored in the
 * target's fields and given click listeners, five text views are only stored, and the back view is
 * only given a listener. Every listener forwards to target.onViewClicked, which tells the rows
 * apart by the clicked view's id. The clickable views are kept in private fields so unbind can
 * detach their listeners; unbind may run only once.
 */
package cn.tormebex.navigation.ui.naviset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SoundParamActivity_ViewBinding<T extends SoundParamActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields holds one clickable view so unbind can remove its listener. They
   * are assigned in lookup order, which differs from the order they are declared in.
   */
  private View view2131296502;

  private View view2131296503;

  private View view2131296501;

  private View view2131296500;

  private View view2131296498;

  private View view2131296496;

  private View view2131231212;

  /**
   * Any missing id or mismatched view class throws during construction, so the activity never runs
   * with a partly bound layout.
   */
  @UiThread
  public SoundParamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks its class. The same object is then stored in the target field and in the
    // private listener field.
    view = Utils.findRequiredView(source, R.id.linear_layout_speed, "field 'linearLayoutSpeed' and method 'onViewClicked'");
    target.linearLayoutSpeed = Utils.castView(view, R.id.linear_layout_speed, "field 'linearLayoutSpeed'", LinearLayout.class);
    view2131296502 = view;
    // A debouncing listener ignores a click that arrives while a previous debounced click is still
    // pending, so a fast double tap opens a setting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_volume, "field 'linearLayoutVolume' and method 'onViewClicked'");
    target.linearLayoutVolume = Utils.castView(view, R.id.linear_layout_volume, "field 'linearLayoutVolume'", LinearLayout.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These value texts are stored but not clickable; a tap on a row goes to the row's layout
    // listener.
    target.tvVolumeSet = Utils.findRequiredViewAsType(source, R.id.tv_volume_set, "field 'tvVolumeSet'", TextView.class);
    target.tvSpeedSet = Utils.findRequiredViewAsType(source, R.id.tv_speed_set, "field 'tvSpeedSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_speaker, "field 'linearLayoutSpeaker' and method 'onViewClicked'");
    target.linearLayoutSpeaker = Utils.castView(view, R.id.linear_layout_speaker, "field 'linearLayoutSpeaker'", LinearLayout.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_speak_distance, "field 'linearLayoutSpeakDistance' and method 'onViewClicked'");
    target.linearLayoutSpeakDistance = Utils.castView(view, R.id.linear_layout_speak_distance, "field 'linearLayoutSpeakDistance'", LinearLayout.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.speakDistanceSet = Utils.findRequiredViewAsType(source, R.id.speak_distance_set, "field 'speakDistanceSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_road_angle, "field 'linearLayoutRoadAngle' and method 'onViewClicked'");
    target.linearLayoutRoadAngle = Utils.castView(view, R.id.linear_layout_road_angle, "field 'linearLayoutRoadAngle'", LinearLayout.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoadAngleSet = Utils.findRequiredViewAsType(source, R.id.tv_road_angle_set, "field 'tvRoadAngleSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_free_walk, "field 'linearLayoutFreeWalk' and method 'onViewClicked'");
    target.linearLayoutFreeWalk = Utils.castView(view, R.id.linear_layout_free_walk, "field 'linearLayoutFreeWalk'", LinearLayout.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreeWalkSet = Utils.findRequiredViewAsType(source, R.id.tv_free_walk_set, "field 'tvFreeWalkSet'", TextView.class);
    // The back view gets only a listener, so the activity has no field for it and unbind clears
    // only the private reference.
    view = Utils.findRequiredView(source, R.id.tv_back_set, "method 'onViewClicked'");
    view2131231212 = view;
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
    // target is checked first, so a second unbind throws before it can touch fields already set to
    // null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayoutSpeed = null;
    target.linearLayoutVolume = null;
    target.tvVolumeSet = null;
    target.tvSpeedSet = null;
    target.linearLayoutSpeaker = null;
    target.tvSpeaker = null;
    target.linearLayoutSpeakDistance = null;
    target.speakDistanceSet = null;
    target.linearLayoutRoadAngle = null;
    target.tvRoadAngleSet = null;
    target.linearLayoutFreeWalk = null;
    target.tvFreeWalkSet = null;

    // Each listener is removed before its reference is dropped; nulling the field alone would
    // leave the view still pointing at the target through its listener.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;

    this.target = null;
  }
}
