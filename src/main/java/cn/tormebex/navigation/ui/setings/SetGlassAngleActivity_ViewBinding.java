/*
 * Binds two speaker ImageViews of a SetGlassAngleActivity as fields and attaches debouncing click
 * listeners to tv_back, lin_speaker_phone and lin_speaker_glass, all calling target.onViewClicked.
 * The three clickable views get no activity field; only this binding keeps them, so unbind is the
 * only place their listeners are removed.
 */
package cn.tormebex.navigation.ui.setings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SetGlassAngleActivity_ViewBinding<T extends SetGlassAngleActivity> implements Unbinder {
  protected T target;

  /**
   * Holds tv_back, which is otherwise not referenced by the activity, so its listener can be
   * removed in unbind.
   */
  private View view2131296748;

  private View view2131296972;

  private View view2131296973;

  @UiThread
  public SetGlassAngleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both speaker images are only stored; the clicks that concern them arrive on the lin_ views.
    target.iv_speaker_glass = Utils.findRequiredViewAsType(source, R.id.iv_speaker_glass, "field 'iv_speaker_glass'", ImageView.class);
    target.iv_speaker_phone = Utils.findRequiredViewAsType(source, R.id.iv_speaker_phone, "field 'iv_speaker_phone'", ImageView.class);
    // The quoted text names only the method, since tv_back is bound for its click alone and never
    // cast to a field type.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_speaker_phone may be any View type, since it is never cast.
    view = Utils.findRequiredView(source, R.id.lin_speaker_phone, "method 'onViewClicked'");
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing lin_speaker_glass throws IllegalStateException after the earlier listeners are
    // already attached.
    view = Utils.findRequiredView(source, R.id.lin_speaker_glass, "method 'onViewClicked'");
    view2131296973 = view;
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

    // Only the two image fields exist on target; the clickable views are cleared through this
    // binding's own fields below.
    target.iv_speaker_glass = null;
    target.iv_speaker_phone = null;

    // Removing these listeners drops the views' references to the captured target.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;

    this.target = null;
  }
}
