/*
 * Connects the two view fields of InterfacePresentation to the views in its layout and releases
 * them again. The constructor fills both fields from source. unbind nulls them and drops the
 * target, so a second unbind throws.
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

public class InterfacePresentation_ViewBinding<T extends InterfacePresentation>
    implements Unbinder {
  protected T target;

  @UiThread
  public InterfacePresentation_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type, and the quoted field
    // name appears in that error.
    target.tv_back_interface = Utils.findRequiredViewAsType(source, R.id.tv_back_interface, "field 'tv_back_interface'", ImageView.class);
    target.lvInterface = Utils.findRequiredViewAsType(source, R.id.lv_interface, "field 'lvInterface'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back_interface = null;
    target.lvInterface = null;

    this.target = null;
  }
}
