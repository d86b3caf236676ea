/*
 * Connects AssistantPersonKindActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up six views by id into the activity's fields. It also gives
 * tv_friend, tv_add_friend and tv_friend_guide a debouncing click listener that forwards to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package cn.tormebex.navigation.ui.assistant.blind;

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

public class AssistantPersonKindActivity_ViewBinding<T extends AssistantPersonKindActivity> implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null to detect a second call.
   */
  protected T target;

  private View tvFriendView;
  private View tvAddFriendView;
  private View tvFriendGuideView;

  @UiThread
  public AssistantPersonKindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvFriendNumber = Utils.findRequiredViewAsType(source, R.id.tv_friend_number, "field 'tvFriendNumber'", TextView.class);
    target.llFriendNumber = Utils.findRequiredViewAsType(source, R.id.ll_friend_number, "field 'llFriendNumber'", LinearLayout.class);
    target.RlGuide = Utils.findRequiredViewAsType(source, R.id.Rl_guide, "field 'RlGuide'", RelativeLayout.class);
    target.RlHelp = Utils.findRequiredViewAsType(source, R.id.Rl_help, "field 'RlHelp'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_friend, "method 'onViewClicked'");
    tvFriendView = view;
    // Debouncing drops clicks that arrive in quick succession, so a double tap does not start two
    // permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "method 'onViewClicked'");
    tvAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend_guide, "method 'onViewClicked'");
    tvFriendGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvFriendNumber = null;
    target.llFriendNumber = null;
    target.RlGuide = null;
    target.RlHelp = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    tvFriendView.setOnClickListener(null);
    tvFriendView = null;
    tvAddFriendView.setOnClickListener(null);
    tvAddFriendView = null;
    tvFriendGuideView.setOnClickListener(null);
    tvFriendGuideView = null;

    this.target = null;
  }
}
