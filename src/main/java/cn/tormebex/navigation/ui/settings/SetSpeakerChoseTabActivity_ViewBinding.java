/*
 * Binds the speaker choice screen. The back view and the two speaker rows each get a field in the
 * target and a listener that passes the tapped view to onViewClicked(View), while the title text,
 * right image, title bar and the two row images get fields only. The three clicked views are also
 * kept here, so unbind() can null the eight target fields, remove the three listeners and then
 * clear target.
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

public class SetSpeakerChoseTabActivity_ViewBinding<T extends SetSpeakerChoseTabActivity> implements Unbinder {
  protected T target;

  /**
   * Back view, kept for removing its listener in unbind(); the next two fields hold the two
   * speaker rows for the same reason.
   */
  private View view2131296748;

  private View view2131296947;

  private View view2131296948;

  @UiThread
  public SetSpeakerChoseTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // The back view and both rows share the same onViewClicked, so the target has to branch on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // Calling castView after findRequiredView lets one lookup serve both the field, which must be
    // a LinearLayout, and the listener.
    view = Utils.findRequiredView(source, R.id.lin_speaker_lzl, "field 'linSpeakerLzl' and method 'onViewClicked'");
    target.linSpeakerLzl = Utils.castView(view, R.id.lin_speaker_lzl, "field 'linSpeakerLzl'", LinearLayout.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_speaker_gao, "field 'linSpeakerGao' and method 'onViewClicked'");
    target.linSpeakerGao = Utils.castView(view, R.id.lin_speaker_gao, "field 'linSpeakerGao'", LinearLayout.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as fields only, with no listener, so unbind() just nulls them.
    target.ivSpeakerLzl = Utils.findRequiredViewAsType(source, R.id.iv_speaker_lzl, "field 'ivSpeakerLzl'", ImageView.class);
    target.ivSpeakerGao = Utils.findRequiredViewAsType(source, R.id.iv_speaker_gao, "field 'ivSpeakerGao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be unbound once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.linSpeakerLzl = null;
    target.linSpeakerGao = null;
    target.ivSpeakerLzl = null;
    target.ivSpeakerGao = null;

    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;

    this.target = null;
  }
}
