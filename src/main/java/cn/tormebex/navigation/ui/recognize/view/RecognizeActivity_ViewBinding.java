/*
 * Injects the views of a RecognizeActivity in this package from a layout root. The share icon,
 * title, result text, camera surface and user-message container are only assigned. The back button
 * and the normal, traffic-light and color panels also get click listeners that forward to
 * onViewClicked(View). Those four clickable views are remembered privately, because unbind() must
 * undo their listeners as well as null the activity's fields. The object is single-use:
 * construction binds, one unbind() releases, and a repeated call throws.
 */
package cn.tormebex.navigation.ui.recognize.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class RecognizeActivity_ViewBinding<T extends RecognizeActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind(). A null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Clickable views kept only for unbind(). Each one gets setOnClickListener(null) there before
   * its reference is dropped.
   */
  private View view2131296748;

  private View view2131296965;

  private View view2131296966;

  private View view2131296967;

  @UiThread
  public RecognizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_share is bound as an ImageView but, unlike tv_back, receives no listener in this binding.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", ImageView.class);
    target.addUserMessageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_user_message_linearlayout, "field 'addUserMessageLinearlayout'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Lookup and type check are split into findRequiredView and castView so that the same View can
    // be stored in tvBack and also be given a listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with the previous one, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recognized_normal, "field 'rlRecognizedNormal' and method 'onViewClicked'");
    target.rlRecognizedNormal = Utils.castView(view, R.id.rl_recognized_normal, "field 'rlRecognizedNormal'", RelativeLayout.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recognized_traffic_light, "field 'rlRecognizedTrafficLight' and method 'onViewClicked'");
    target.rlRecognizedTrafficLight = Utils.castView(view, R.id.rl_recognized_traffic_light, "field 'rlRecognizedTrafficLight'", RelativeLayout.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recognized_color, "field 'rlRecognizedColor' and method 'onViewClicked'");
    target.rlRecognizedColor = Utils.castView(view, R.id.rl_recognized_color, "field 'rlRecognizedColor'", RelativeLayout.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recognizeResult = Utils.findRequiredViewAsType(source, R.id.recognize_result, "field 'recognizeResult'", TextView.class);
    target.cameraSurface = Utils.findRequiredViewAsType(source, R.id.camera_surface, "field 'cameraSurface'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws instead of silently repeating, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all nine injected fields so the activity no longer references views of a layout that
    // may be gone.
    target.tvShare = null;
    target.addUserMessageLinearlayout = null;
    target.tvTitleName = null;
    target.tvBack = null;
    target.rlRecognizedNormal = null;
    target.rlRecognizedTrafficLight = null;
    target.rlRecognizedColor = null;
    target.recognizeResult = null;
    target.cameraSurface = null;

    // Detaches the four listeners in the order they were set, then drops each view reference.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;

    this.target = null;
  }
}
