/*
 * Fills a CommonProblemFragment's one list field from source. unbind nulls that field and the
 * target, and a second call throws.
 */
package cn.tormebex.navigation.ui.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class CommonProblemFragment_ViewBinding<T extends CommonProblemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommonProblemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvCommonProblem = Utils.findRequiredViewAsType(source, R.id.lv_common_problem, "field 'lvCommonProblem'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks a binding already undone, so the repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvCommonProblem = null;

    this.target = null;
  }
}
