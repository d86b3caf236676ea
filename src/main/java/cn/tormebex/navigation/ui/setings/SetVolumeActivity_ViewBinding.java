/*
 * Finds the volume screen's back image, title text and list inside source and assigns them to the
 * target's fields; unbind() reverses this and may run only once per binding.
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

public class SetVolumeActivity_ViewBinding<T extends SetVolumeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetVolumeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of another type, so the layout has to contain
    // all three ids.
    target.tv_back_volume = Utils.findRequiredViewAsType(source, R.id.tv_back_volume, "field 'tv_back_volume'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.lvMeVolume = Utils.findRequiredViewAsType(source, R.id.lv_me_volume, "field 'lvMeVolume'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() lands here, because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back_volume = null;
    target.tvTitleName = null;
    target.lvMeVolume = null;

    this.target = null;
  }
}
