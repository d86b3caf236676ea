/*
 * Connects AssistantWaitActivity's fields to its layout: the constructor looks up the two text
 * views and the hang-up image and sends clicks on the image to onViewClicked. unbind nulls those
 * fields and detaches the listener, and a binding can be cleared only once.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class AssistantWaitActivity_ViewBinding<T extends AssistantWaitActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View avchatVideoLogoutView;

  @UiThread
  public AssistantWaitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvVolunteerName = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_name, "field 'tvVolunteerName'", TextView.class);
    target.tvDescriptionContent = Utils.findRequiredViewAsType(source, R.id.tv_description_content, "field 'tvDescriptionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avchat_video_logout, "field 'avchatVideoLogout' and method 'onViewClicked'");
    target.avchatVideoLogout = Utils.castView(view, R.id.avchat_video_logout, "field 'avchatVideoLogout'", ImageView.class);
    avchatVideoLogoutView = view;
    // The debouncing listener drops repeat clicks that come too quickly, so a fast double tap on
    // hang-up reaches onViewClicked once.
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVolunteerName = null;
    target.tvDescriptionContent = null;
    target.avchatVideoLogout = null;

    avchatVideoLogoutView.setOnClickListener(null);
    avchatVideoLogoutView = null;

    this.target = null;
  }
}
