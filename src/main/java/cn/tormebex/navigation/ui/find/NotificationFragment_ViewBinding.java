/*
 * Stores the fragment's required ListView lv_common_problem in lvCommonProblem, and throws at bind
 * time if it is missing or not a ListView. With no listeners to remove, unbind only clears that
 * field and the target, and a second call throws.
 */
package cn.tormebex.navigation.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class NotificationFragment_ViewBinding<T extends NotificationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NotificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvCommonProblem = Utils.findRequiredViewAsType(source, R.id.lv_common_problem, "field 'lvCommonProblem'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvCommonProblem = null;

    this.target = null;
  }
}
