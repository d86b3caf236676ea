/*
 * Binds two speaker ImageViews of a SetSpeakerChoseActivity as plain fields and sends clicks on
 * tv_back, lin_speaker_lzl and lin_speaker_gao to target.onViewClicked through debouncing
 * listeners. The clickable views exist only in this binding's fields, so unbind, allowed once, is
 * what detaches their listeners.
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

public class SetSpeakerChoseActivity_ViewBinding<T extends SetSpeakerChoseActivity> implements Unbinder {
  protected T target;

  private View view2131296748;

  private View view2131296947;

  private View view2131296948;

  @UiThread
  public SetSpeakerChoseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The images are stored for the activity to update; they have no listeners of their own.
    target.ivSpeakerGao = Utils.findRequiredViewAsType(source, R.id.iv_speaker_gao, "field 'ivSpeakerGao'", ImageView.class);
    target.ivSpeakerLzl = Utils.findRequiredViewAsType(source, R.id.iv_speaker_lzl, "field 'ivSpeakerLzl'", ImageView.class);
    // tv_back is bound for its click only, so it is never cast and has no field on target.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked receives the View that was clicked, which is how it tells the lzl row from the
    // gao row and from tv_back.
    view = Utils.findRequiredView(source, R.id.lin_speaker_lzl, "method 'onViewClicked'");
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If lin_speaker_gao is missing, the constructor throws after the first two listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.lin_speaker_gao, "method 'onViewClicked'");
    view2131296948 = view;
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

    // Only the two image fields live on target; the three clickable views are released through
    // this binding's fields.
    target.ivSpeakerGao = null;
    target.ivSpeakerLzl = null;

    // Each listener is cleared before its holder is nulled, since the holder is the only reference
    // kept to that view.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;

    this.target = null;
  }
}
