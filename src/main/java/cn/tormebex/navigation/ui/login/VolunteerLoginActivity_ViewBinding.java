/*
 * Connects the layout's views to VolunteerLoginActivity's fields and sends clicks on the send-code
 * view and the login button to onViewClicked; unbind undoes both.
 */
package cn.tormebex.navigation.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class VolunteerLoginActivity_ViewBinding<T extends VolunteerLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener set on the send-code view.
   */
  private View view2131296827;

  /**
   * Same for the login button, which has no field in the activity.
   */
  private View view2131296306;

  @UiThread
  public VolunteerLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing from the layout, so a mismatched layout
    // fails at bind time.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identify_code, "field 'etIdentifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131296827 = view;
    // The debouncing listener forwards the click to onViewClicked, which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131296306 = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etIdentifyCode = null;
    target.tvSendCode = null;

    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;

    this.target = null;
  }
}
