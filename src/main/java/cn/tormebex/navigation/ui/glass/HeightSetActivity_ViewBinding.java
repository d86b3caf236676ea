/*
 * Fills a HeightSetActivity's back image, list and title fields from its layout. There are no
 * click listeners, so unbind only nulls those three fields and the target.
 */
package cn.tormebex.navigation.ui.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class HeightSetActivity_ViewBinding<T extends HeightSetActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HeightSetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not an ImageView, naming
    // 'tv_back_height' in the message.
    target.tv_back_height = Utils.findRequiredViewAsType(source, R.id.tv_back_height, "field 'tv_back_height'", ImageView.class);
    target.lvMeHeight = Utils.findRequiredViewAsType(source, R.id.lv_me_height, "field 'lvMeHeight'", ListView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back_height = null;
    target.lvMeHeight = null;
    target.tvTitleName = null;

    this.target = null;
  }
}
