/*
 * Connects GlassArgumentSetTabActivity's annotated fields and click handler to its layout, in the
 * form ButterKnife generates for @BindView and @OnClick. The constructor finds each view by id in
 * source, casts it and stores it in the target's field. The nine clickable views also get a
 * DebouncingOnClickListener that forwards to onViewClicked, and they are kept in private fields.
 * unbind undoes all of this: it clears each target field, detaches the nine listeners and drops
 * the target, after which a second unbind throws.
 */
package cn.tormebex.navigation.ui.bluetooth;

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
 * T lets the same binding serve subclasses of the activity, since every field is written through
 * the target reference.
 */
public class GlassArgumentSetTabActivity_ViewBinding<T extends GlassArgumentSetTabActivity> implements Unbinder {
  /**
   * It is non-null from construction until unbind, and its null state is what marks the bindings
   * as cleared.
   */
  protected T target;

  /**
   * Each of these nine fields holds a view that got a click listener, so unbind can still remove
   * the listener after the target's own field has been set to null.
   */
  private View tvBackView;

  private View volumeSubstractView;

  private View volumeAddView;

  private View speedSubstractView;

  private View speedAddView;

  private View linDistanceView;

  private View linHeightView;

  private View linHouseModeView;

  private View linChoseVoiceView;

  /**
   * This must run on the UI thread after the layout is set, since every required view has to exist
   * in source.
   */
  @UiThread
  public GlassArgumentSetTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error. castView then checks the type, so a layout change to a view that is not an
    // ImageView fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The listener passes the clicked view on, and onViewClicked dispatches by its id; the
    // debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.linTvVolume = Utils.findRequiredViewAsType(source, R.id.lin_tv_volume, "field 'linTvVolume'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.volume_substract, "field 'volumeSubstract' and method 'onViewClicked'");
    target.volumeSubstract = Utils.castView(view, R.id.volume_substract, "field 'volumeSubstract'", ImageView.class);
    volumeSubstractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBarVoice = Utils.findRequiredViewAsType(source, R.id.seekBar_voice, "field 'seekBarVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.volume_add, "field 'volumeAdd' and method 'onViewClicked'");
    target.volumeAdd = Utils.castView(view, R.id.volume_add, "field 'volumeAdd'", ImageView.class);
    volumeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linVolume = Utils.findRequiredViewAsType(source, R.id.lin_volume, "field 'linVolume'", LinearLayout.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.linTvSpeed = Utils.findRequiredViewAsType(source, R.id.lin_tv_speed, "field 'linTvSpeed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.speed_substract, "field 'speedSubstract' and method 'onViewClicked'");
    target.speedSubstract = Utils.castView(view, R.id.speed_substract, "field 'speedSubstract'", ImageView.class);
    speedSubstractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBarSpeed = Utils.findRequiredViewAsType(source, R.id.seekBar_speed, "field 'seekBarSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speed_add, "field 'speedAdd' and method 'onViewClicked'");
    target.speedAdd = Utils.castView(view, R.id.speed_add, "field 'speedAdd'", ImageView.class);
    speedAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linSpeedVoice = Utils.findRequiredViewAsType(source, R.id.lin_speed_voice, "field 'linSpeedVoice'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Layout rows take clicks as well as images; here the cast type is LinearLayout.
    view = Utils.findRequiredView(source, R.id.lin_distance, "field 'linDistance' and method 'onViewClicked'");
    target.linDistance = Utils.castView(view, R.id.lin_distance, "field 'linDistance'", LinearLayout.class);
    linDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_height, "field 'linHeight' and method 'onViewClicked'");
    target.linHeight = Utils.castView(view, R.id.lin_height, "field 'linHeight'", LinearLayout.class);
    linHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseMode = Utils.findRequiredViewAsType(source, R.id.tv_house_mode, "field 'tvHouseMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_house_mode, "field 'linHouseMode' and method 'onViewClicked'");
    target.linHouseMode = Utils.castView(view, R.id.lin_house_mode, "field 'linHouseMode'", LinearLayout.class);
    linHouseModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseVoice = Utils.findRequiredViewAsType(source, R.id.tv_chose_voice, "field 'tvChoseVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_voice, "field 'linChoseVoice' and method 'onViewClicked'");
    target.linChoseVoice = Utils.castView(view, R.id.lin_chose_voice, "field 'linChoseVoice'", LinearLayout.class);
    linChoseVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only this constructor fills these fields, so a new @BindView field needs a matching line
    // here and another in unbind.
    target.llGlassSet = Utils.findRequiredViewAsType(source, R.id.ll_glass_set, "field 'llGlassSet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind throw instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the views once the activity is gone, and any later use of them
    // fails at once with a NullPointerException.
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvVolume = null;
    target.linTvVolume = null;
    target.volumeSubstract = null;
    target.seekBarVoice = null;
    target.volumeAdd = null;
    target.linVolume = null;
    target.tvSpeed = null;
    target.linTvSpeed = null;
    target.speedSubstract = null;
    target.seekBarSpeed = null;
    target.speedAdd = null;
    target.linSpeedVoice = null;
    target.tvDistance = null;
    target.linDistance = null;
    target.textView6 = null;
    target.tvHeight = null;
    target.linHeight = null;
    target.tvHouseMode = null;
    target.linHouseMode = null;
    target.tvChoseVoice = null;
    target.linChoseVoice = null;
    target.llGlassSet = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and the target
    // they reference, reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    volumeSubstractView.setOnClickListener(null);
    volumeSubstractView = null;
    volumeAddView.setOnClickListener(null);
    volumeAddView = null;
    speedSubstractView.setOnClickListener(null);
    speedSubstractView = null;
    speedAddView.setOnClickListener(null);
    speedAddView = null;
    linDistanceView.setOnClickListener(null);
    linDistanceView = null;
    linHeightView.setOnClickListener(null);
    linHeightView = null;
    linHouseModeView.setOnClickListener(null);
    linHouseModeView = null;
    linChoseVoiceView.setOnClickListener(null);
    linChoseVoiceView = null;

    // This is set last so that the guard above trips on any later call.
    this.target = null;
  }
}
