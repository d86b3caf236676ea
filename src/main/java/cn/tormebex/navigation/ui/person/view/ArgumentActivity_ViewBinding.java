/*
 * Binds the agreement screen's content text and back image into the activity's fields and nulls
 * them on unbind. No listener is attached here, so the back image needs its click handling set
 * elsewhere.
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

public class ArgumentActivity_ViewBinding<T extends ArgumentActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is absent from source or the view has another class.
   */
  @UiThread
  public ArgumentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call, since the first leaves target null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content = null;
    target.tvBack = null;

    this.target = null;
  }
}
