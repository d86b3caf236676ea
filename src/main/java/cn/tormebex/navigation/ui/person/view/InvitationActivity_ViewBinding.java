/*
 * Wires an InvitationActivity to its layout. The constructor finds each required view under source
 * and casts it into the activity's field. For five of those views it also installs a debouncing
 * click listener that forwards to the activity's single onViewClicked method. The clickable views
 * are kept in this object's private View fields as well, so unbind can reach them again to detach
 * their listeners.
 */
package cn.tormebex.navigation.ui.person.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class InvitationActivity_ViewBinding<T extends InvitationActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button so unbind can clear its listener; the four private View fields below do
   * the same for the other clickable rows.
   */
  private View view2131296748;

  private View view2131296955;

  private View view2131296956;

  private View view2131296957;

  private View view2131296958;

  @UiThread
  public InvitationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // absent under source, so a layout missing any of these views fails during construction.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views call the same onViewClicked, so the activity must tell them apart by the
        // view passed as p0. The debouncing base class drops a second tap that arrives before its
        // re-enable post runs.
        target.onViewClicked(p0);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_InviteCode, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'onViewClicked'");
    target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qzone, "field 'rlQzone' and method 'onViewClicked'");
    target.rlQzone = Utils.castView(view, R.id.rl_qzone, "field 'rlQzone'", RelativeLayout.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxcircle, "field 'rlWxcircle' and method 'onViewClicked'");
    target.rlWxcircle = Utils.castView(view, R.id.rl_wxcircle, "field 'rlWxcircle'", RelativeLayout.class);
    view2131296958 = view;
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

    target.tvBack = null;
    target.tvInviteCode = null;
    target.rlWechat = null;
    target.rlQq = null;
    target.rlQzone = null;
    target.rlWxcircle = null;

    // Each anonymous listener holds target, so a view left with its listener would keep the
    // activity reachable.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;

    this.target = null;
  }
}
