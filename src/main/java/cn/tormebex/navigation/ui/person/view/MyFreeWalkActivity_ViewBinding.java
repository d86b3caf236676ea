/*
 * Butterknife binding that fills MyFreeWalkActivity's back button, list and footer fields from the
 * source view when constructed, and sets them back to null on unbind. unbind can run only once per
 * instance.
 */
package cn.tormebex.navigation.ui.person.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class MyFreeWalkActivity_ViewBinding<T extends MyFreeWalkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyFreeWalkActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, and names the field in the
    // message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.lvFreeWalk = Utils.findRequiredViewAsType(source, R.id.lv_free_walk, "field 'lvFreeWalk'", ListView.class);
    target.llFootView = Utils.findRequiredViewAsType(source, R.id.ll_footView, "field 'llFootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.lvFreeWalk = null;
    target.llFootView = null;

    // Dropping the reference lets the activity be collected and marks these bindings as cleared.
    this.target = null;
  }
}
