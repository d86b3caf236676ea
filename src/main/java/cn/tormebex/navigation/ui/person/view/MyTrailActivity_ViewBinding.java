/*
 * Connects MyTrailActivity's back image and trail ListView fields to their views through Butter
 * Knife, and nulls them again in unbind.
 */
package cn.tormebex.navigation.ui.person.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class MyTrailActivity_ViewBinding<T extends MyTrailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyTrailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here at bind time instead of leaving a null
    // field for later code.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.lvTrail = Utils.findRequiredViewAsType(source, R.id.lv_trail, "field 'lvTrail'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.lvTrail = null;

    this.target = null;
  }
}
