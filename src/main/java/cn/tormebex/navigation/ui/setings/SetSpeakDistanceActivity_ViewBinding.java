/*
 * Binds a SetSpeakDistanceActivity's back image, title and distance ListView into its fields
 * without listeners, and unbind nulls the same three fields once.
 */
package cn.tormebex.navigation.ui.setings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SetSpeakDistanceActivity_ViewBinding<T extends SetSpeakDistanceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetSpeakDistanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // tv_back_distance is cast to ImageView; a missing view or another type aborts binding with
    // IllegalStateException naming the field.
    target.tv_back_distance = Utils.findRequiredViewAsType(source, R.id.tv_back_distance, "field 'tv_back_distance'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.lvDistanceSpeak = Utils.findRequiredViewAsType(source, R.id.lv_distance_speak, "field 'lvDistanceSpeak'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back_distance = null;
    target.tvTitleName = null;
    target.lvDistanceSpeak = null;

    this.target = null;
  }
}
