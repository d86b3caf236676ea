/*
 * Attaches the seven view fields of CheckSetActivity to their views in a given root and clears
 * them again on unbind. The constructor looks up each id and casts it to the declared type. unbind
 * nulls every field and then its own target, so a second unbind throws.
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

public class CheckSetActivity_ViewBinding<T extends CheckSetActivity> implements Unbinder {
  /**
   * The activity whose fields were filled; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public CheckSetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or its view is not of the given class.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back_mode, "field 'tvBack'", ImageView.class);
    target.tvStereoVoice = Utils.findRequiredViewAsType(source, R.id.tv_obstacle_avoidance, "field 'tvStereoVoice'", TextView.class);
    target.ivStereoVoice = Utils.findRequiredViewAsType(source, R.id.iv_stereo_voice, "field 'ivStereoVoice'", ImageView.class);
    target.linObstacleAvoidance = Utils.findRequiredViewAsType(source, R.id.lin_obstacle_avoidance, "field 'linObstacleAvoidance'", LinearLayout.class);
    target.tvPersonVoice = Utils.findRequiredViewAsType(source, R.id.tv_person_voice, "field 'tvPersonVoice'", TextView.class);
    target.ivPersonVoice = Utils.findRequiredViewAsType(source, R.id.iv_person_voice, "field 'ivPersonVoice'", ImageView.class);
    target.linTraversabilityAwareness = Utils.findRequiredViewAsType(source, R.id.lin_traversability_awareness, "field 'linTraversabilityAwareness'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvStereoVoice = null;
    target.ivStereoVoice = null;
    target.linObstacleAvoidance = null;
    target.tvPersonVoice = null;
    target.ivPersonVoice = null;
    target.linTraversabilityAwareness = null;

    this.target = null;
  }
}
