/*
 * Connects GlassArgumentSetActivity to its layout. The constructor finds each required view under
 * source, casts it, and stores it in the activity's matching field. For the nine clickable views
 * it also keeps the view here and attaches a listener that forwards clicks to onViewClicked.
 * unbind reverses this: it nulls the activity's fields, removes those listeners and drops target,
 * so a second unbind throws. Both construction and unbind are marked for the UI thread.
 */
package cn.tormebex.navigation.ui.glass;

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

public class GlassArgumentSetActivity_ViewBinding<T extends GlassArgumentSetActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is what the
   * repeated-unbind check tests.
   */
  protected T target;

  /**
   * Each view field below holds one clickable view so unbind can remove its listener. Which view
   * goes into which field is set in the constructor, not by declaration order.
   */
  private View view2131231214;

  private View view2131230930;

  private View view2131230933;

  private View view2131230934;

  private View view2131230927;

  private View view2131231359;

  private View view2131231358;

  private View view2131231160;

  private View view2131231159;

  @UiThread
  public GlassArgumentSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The text argument names the field and method, and only appears in the exception message when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_back_set_broadcast, "field 'tvBackSetBroadcast' and method 'onViewClicked'");
    // The view is found first as a plain View and cast afterwards, because the same reference is
    // also kept for its listener.
    target.tvBackSetBroadcast = Utils.castView(view, R.id.tv_back_set_broadcast, "field 'tvBackSetBroadcast'", ImageView.class);
    view2131231214 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread post, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, which tells them apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here, since they
    // have no listener to remove.
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.linTvVolume = Utils.findRequiredViewAsType(source, R.id.lin_tv_volume, "field 'linTvVolume'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.volume_substract, "field 'volumeSubstract' and method 'onViewClicked'");
    target.volumeSubstract = Utils.castView(view, R.id.volume_substract, "field 'volumeSubstract'", ImageView.class);
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBarVoice = Utils.findRequiredViewAsType(source, R.id.seekBar_voice, "field 'seekBarVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.volume_add, "field 'volumeAdd' and method 'onViewClicked'");
    target.volumeAdd = Utils.castView(view, R.id.volume_add, "field 'volumeAdd'", ImageView.class);
    view2131231358 = view;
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
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBarSpeed = Utils.findRequiredViewAsType(source, R.id.seekBar_speed, "field 'seekBarSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speed_add, "field 'speedAdd' and method 'onViewClicked'");
    target.speedAdd = Utils.castView(view, R.id.speed_add, "field 'speedAdd'", ImageView.class);
    view2131231159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linSpeedVoice = Utils.findRequiredViewAsType(source, R.id.lin_speed_voice, "field 'linSpeedVoice'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_distance, "field 'linDistance' and method 'onViewClicked'");
    target.linDistance = Utils.castView(view, R.id.lin_distance, "field 'linDistance'", LinearLayout.class);
    view2131230930 = view;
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
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseMode = Utils.findRequiredViewAsType(source, R.id.tv_house_mode, "field 'tvHouseMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_house_mode, "field 'linHouseMode' and method 'onViewClicked'");
    target.linHouseMode = Utils.castView(view, R.id.lin_house_mode, "field 'linHouseMode'", LinearLayout.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseVoice = Utils.findRequiredViewAsType(source, R.id.tv_chose_voice, "field 'tvChoseVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_voice, "field 'linChoseVoice' and method 'onViewClicked'");
    target.linChoseVoice = Utils.castView(view, R.id.lin_chose_voice, "field 'linChoseVoice'", LinearLayout.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order does not matter, because each call searches source on its own.
    target.llGlassSet = Utils.findRequiredViewAsType(source, R.id.ll_glass_set, "field 'llGlassSet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: after a completed unbind it is null, so a repeated call
    // fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets it stop referencing the view hierarchy once unbound.
    target.tvBackSetBroadcast = null;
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

    // Each listener captures target, so it is removed from its view and the view reference is
    // dropped. Otherwise a click after unbind would call onViewClicked on an activity whose fields
    // are null.
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231159.setOnClickListener(null);
    view2131231159 = null;

    // This is done last, after the listeners are cleared, because the check at the start of unbind
    // relies on it.
    this.target = null;
  }
}
