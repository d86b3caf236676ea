/*
 * Connects BlindLoginActivity's annotated fields and click handler to the views under a given root
 * view. The constructor looks up each view by id and casts it into the target's field. For the
 * five clickable views it also keeps the view in a field of its own and sets a debouncing listener
 * that calls onViewClicked. unbind undoes all of this: it nulls the target's fields, removes the
 * listeners and drops the target, and calling it a second time throws.
 */
package cn.tormebex.navigation.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class BlindLoginActivity_ViewBinding<T extends BlindLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the target's fields
   * have been cleared.
   */
  private View view2131296449;

  private View view2131296460;

  private View view2131296451;

  private View view2131296307;

  private View view2131296827;

  @UiThread
  public BlindLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is absent or the view has the wrong
    // type. The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identify_code, "field 'etIdentifyCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131296827 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linGetVerify = Utils.findRequiredViewAsType(source, R.id.lin_get_verify, "field 'linGetVerify'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin' and method 'onViewClicked'");
    target.btnLoginLogin = Utils.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'", TextView.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'onViewClicked'");
    target.ivPassword = Utils.castView(view, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLogin is bound with no click handler, just like the plain fields above.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.etUserName = null;
    target.etIdentifyCode = null;
    target.tvSendCode = null;
    target.linGetVerify = null;
    target.etPassword = null;
    target.btnLoginLogin = null;
    target.ivPassword = null;
    target.ivWechat = null;
    target.ivQq = null;
    target.llLogin = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // their click callbacks.
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;

    this.target = null;
  }
}
