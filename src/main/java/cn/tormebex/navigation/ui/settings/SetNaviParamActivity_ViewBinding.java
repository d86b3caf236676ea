/*
 * Connects SetNaviParamActivity's view fields to the views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each view by id, assigns it to the matching field, and
 * for the ten clickable views (the back button and nine setting rows) also keeps the view in a
 * field of its own and attaches a debouncing click listener. unbind reverses this: it nulls every
 * bound field, detaches the ten listeners, and clears target so that a second call fails.
 */
package cn.tormebex.navigation.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

/**
 * FileName: SetNaviParamActivity_ViewBinding
 * Profile: 界面
 */
public class SetNaviParamActivity_ViewBinding<T extends SetNaviParamActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; unbind uses its null state to detect
   * a second call.
   */
  protected T target;

  /**
   * Each of these ten fields keeps one clickable view so unbind can remove its listener; the
   * number in each name is only an identifier.
   */
  private View view2131296748;
  private View view2131296503;
  private View view2131296502;
  private View view2131296497;
  private View view2131296501;
  private View view2131296500;
  private View view2131296498;
  private View view2131296499;
  private View view2131296496;
  private View view2131296495;

  /**
   * Must run on the UI thread with source being the inflated layout that holds every id below.
   */
  @UiThread
  public SetNaviParamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source, so a
    // layout change that drops a view shows up here rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView checks the view against ImageView and fails if the layout declares another type.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap does not open a sub-screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // Views that only display text need no listener, so lookup and cast happen in one call and no
    // view field is kept.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvVolumeSet = Utils.findRequiredViewAsType(source, R.id.tv_volume_set, "field 'tvVolumeSet'", TextView.class);
    // The same pattern as the back button repeats for each of the nine setting rows, each bound to
    // the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.linear_layout_volume, "field 'linearLayoutVolume' and method 'onViewClicked'");
    target.linearLayoutVolume = Utils.castView(view, R.id.linear_layout_volume, "field 'linearLayoutVolume'", LinearLayout.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSpeedSet = Utils.findRequiredViewAsType(source, R.id.tv_speed_set, "field 'tvSpeedSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_speed, "field 'linearLayoutSpeed' and method 'onViewClicked'");
    target.linearLayoutSpeed = Utils.castView(view, R.id.linear_layout_speed, "field 'linearLayoutSpeed'", LinearLayout.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPitchSet = Utils.findRequiredViewAsType(source, R.id.tv_pitch_set, "field 'tvPitchSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_pitch, "field 'linearLayoutPitch' and method 'onViewClicked'");
    target.linearLayoutPitch = Utils.castView(view, R.id.linear_layout_pitch, "field 'linearLayoutPitch'", LinearLayout.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_speaker, "field 'linearLayoutSpeaker' and method 'onViewClicked'");
    target.linearLayoutSpeaker = Utils.castView(view, R.id.linear_layout_speaker, "field 'linearLayoutSpeaker'", LinearLayout.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.speakDistanceSet = Utils.findRequiredViewAsType(source, R.id.speak_distance_set, "field 'speakDistanceSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_speak_distance, "field 'linearLayoutSpeakDistance' and method 'onViewClicked'");
    target.linearLayoutSpeakDistance = Utils.castView(view, R.id.linear_layout_speak_distance, "field 'linearLayoutSpeakDistance'", LinearLayout.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRoadAngleSet = Utils.findRequiredViewAsType(source, R.id.tv_road_angle_set, "field 'tvRoadAngleSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_road_angle, "field 'linearLayoutRoadAngle' and method 'onViewClicked'");
    target.linearLayoutRoadAngle = Utils.castView(view, R.id.linear_layout_road_angle, "field 'linearLayoutRoadAngle'", LinearLayout.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRockSet = Utils.findRequiredViewAsType(source, R.id.tv_rock_set, "field 'tvRockSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_rock, "field 'linearLayoutRock' and method 'onViewClicked'");
    target.linearLayoutRock = Utils.castView(view, R.id.linear_layout_rock, "field 'linearLayoutRock'", LinearLayout.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFreeWalkSet = Utils.findRequiredViewAsType(source, R.id.tv_free_walk_set, "field 'tvFreeWalkSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_free_walk, "field 'linearLayoutFreeWalk' and method 'onViewClicked'");
    target.linearLayoutFreeWalk = Utils.castView(view, R.id.linear_layout_free_walk, "field 'linearLayoutFreeWalk'", LinearLayout.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The direction row's text view; onViewClicked updates it in place when the row is tapped.
    target.tvDirectionSet = Utils.findRequiredViewAsType(source, R.id.tv_direction_set, "field 'tvDirectionSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_direction, "field 'linearLayoutDirection' and method 'onViewClicked'");
    target.linearLayoutDirection = Utils.castView(view, R.id.linear_layout_direction, "field 'linearLayoutDirection'", LinearLayout.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must be called at most once; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the activity's references to the layout views.
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvVolumeSet = null;
    target.linearLayoutVolume = null;
    target.tvSpeedSet = null;
    target.linearLayoutSpeed = null;
    target.tvPitchSet = null;
    target.linearLayoutPitch = null;
    target.tvSpeaker = null;
    target.linearLayoutSpeaker = null;
    target.speakDistanceSet = null;
    target.linearLayoutSpeakDistance = null;
    target.tvRoadAngleSet = null;
    target.linearLayoutRoadAngle = null;
    target.tvRockSet = null;
    target.linearLayoutRock = null;
    target.tvFreeWalkSet = null;
    target.linearLayoutFreeWalk = null;
    target.tvDirectionSet = null;
    target.linearLayoutDirection = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference
    // target; the field is then cleared.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;

    // Cleared last, since the lines above still read target's fields.
    this.target = null;
  }
}
