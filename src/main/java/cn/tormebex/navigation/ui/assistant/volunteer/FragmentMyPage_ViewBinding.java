/*
 * Connects a FragmentMyPage to its layout. The nickname text view and the close-message image are
 * stored in target fields and also get click listeners. The exit row only gets a listener, and all
 * three listeners forward to onViewClicked, which branches on the view id. unbind clears the two
 * fields, detaches the three listeners and clears target, and a second call throws
 * IllegalStateException.
 */
package cn.tormebex.navigation.ui.assistant.volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class FragmentMyPage_ViewBinding<T extends FragmentMyPage> implements Unbinder {
  protected T target;

  private View view2131296799;

  private View view2131296758;

  private View view2131296647;

  @UiThread
  public FragmentMyPage_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves as both the field value and the click source; castView then checks
    // that the view has the required class.
    view = Utils.findRequiredView(source, R.id.tv_nickName, "field 'tvNickName' and method 'onViewClicked'");
    target.tvNickName = Utils.castView(view, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_message, "field 'tvCloseMessage' and method 'onViewClicked'");
    target.tvCloseMessage = Utils.castView(view, R.id.tv_close_message, "field 'tvCloseMessage'", ImageView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onViewClicked'");
    view2131296647 = view;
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
    // Guards against a repeated unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNickName = null;
    target.tvCloseMessage = null;

    // Listeners capture target, so detaching them stops the views from keeping the fragment
    // reachable.
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;

    this.target = null;
  }
}
