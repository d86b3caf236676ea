/*
 * Butterknife binding that fills MyFriendCircleActivity's back button, count, content and invite
 * views from the source view when constructed, and sets them back to null on unbind. unbind can
 * run only once per instance, because it clears its own target.
 */
package cn.tormebex.navigation.ui.person.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class MyFriendCircleActivity_ViewBinding<T extends MyFriendCircleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyFriendCircleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, and names the field in the
    // message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_Invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvInviteContent = Utils.findRequiredViewAsType(source, R.id.tv_Invite_content, "field 'tvInviteContent'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_Invite, "field 'tvInvite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvInviteNum = null;
    target.tvInviteContent = null;
    target.tvInvite = null;

    // Dropping the reference lets the activity be collected and marks these bindings as cleared.
    this.target = null;
  }
}
