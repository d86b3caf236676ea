/*
 * Attaches VoiceChoseActivity's seven annotated view fields to views in a layout and releases them
 * again. The constructor finds each ID in source as the stated type and fails on a missing or
 * mismatched view. unbind clears the same seven fields and the target reference.
 */
package cn.tormebex.navigation.ui.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

/**
 * The bound type T may be VoiceChoseActivity or a subclass, since every field is assigned through
 * target.
 */
public class VoiceChoseActivity_ViewBinding<T extends VoiceChoseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VoiceChoseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted name identifies the field in the error raised when this ID is absent or has
    // another view type.
    target.tv_back_voice = Utils.findRequiredViewAsType(source, R.id.tv_back_voice, "field 'tv_back_voice'", ImageView.class);
    target.tvStereoVoice = Utils.findRequiredViewAsType(source, R.id.tv_stereo_voice, "field 'tvStereoVoice'", TextView.class);
    target.ivStereoVoice = Utils.findRequiredViewAsType(source, R.id.iv_stereo_voice, "field 'ivStereoVoice'", ImageView.class);
    target.linStereoVoice = Utils.findRequiredViewAsType(source, R.id.lin_stereo_voice, "field 'linStereoVoice'", LinearLayout.class);
    target.tvPersonVoice = Utils.findRequiredViewAsType(source, R.id.tv_person_voice, "field 'tvPersonVoice'", TextView.class);
    target.ivPersonVoice = Utils.findRequiredViewAsType(source, R.id.iv_person_voice, "field 'ivPersonVoice'", ImageView.class);
    target.linPersonVoice = Utils.findRequiredViewAsType(source, R.id.lin_person_voice, "field 'linPersonVoice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back_voice = null;
    target.tvStereoVoice = null;
    target.ivStereoVoice = null;
    target.linStereoVoice = null;
    target.tvPersonVoice = null;
    target.ivPersonVoice = null;
    target.linPersonVoice = null;

    // Dropping the reference means this binding no longer holds the activity once its views are
    // released.
    this.target = null;
  }
}
