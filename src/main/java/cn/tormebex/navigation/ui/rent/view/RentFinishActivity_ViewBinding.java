/*
 * Binds a RentFinishActivity. The title text, a checkbox and the code entry field become activity
 * fields. The back, send-code and stop-rent views only receive click listeners that call
 * onViewClicked(View). Those three listener views are held here solely so that unbind() can detach
 * them.
 */
package cn.tormebex.navigation.ui.rent.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class RentFinishActivity_ViewBinding<T extends RentFinishActivity> implements Unbinder {
  /**
   * Becomes null after unbind(), which is why a repeated unbind() throws.
   */
  protected T target;

  private View view2131296748;

  private View view2131296827;

  private View view2131296971;

  @UiThread
  public RentFinishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identify_code, "field 'etIdentifyCode'", EditText.class);
    // No cast is applied to listener-only views, so their class in the layout does not matter.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    // All three listeners pass the clicked view, so onViewClicked must tell them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "method 'onViewClicked'");
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop_rent, "method 'onViewClicked'");
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the three stored fields are nulled here. The listener views are reached through this
    // object's own fields below.
    target.tvTitleName = null;
    target.checkbox = null;
    target.etIdentifyCode = null;

    // Clearing the listeners stops the views from holding the captured activity.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;

    this.target = null;
  }
}
