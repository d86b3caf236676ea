/*
 * Binds a login layout to its activity: two groups of views marked One and Two, each with its own
 * social-icon pair, plus shared containers. The constructor looks up every required view in source
 * and assigns typed references to seventeen target fields. Nine of those views get debounced click
 * listeners that hand the clicked view to target.onViewClicked. Those nine views are also kept in
 * private fields. unbind, allowed only once, nulls the target fields, detaches the listeners, and
 * finally clears target.
 */
package cn.tormebex.navigation.ui.login.view;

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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these nine fields refers to a view that is also a target field. They let unbind remove
   * listeners after the target's own fields have been nulled.
   */
  private View view2131296827;

  private View view2131296909;

  private View view2131296910;

  private View view2131296911;

  private View view2131296912;

  private View view2131296913;

  private View view2131296914;

  private View view2131296915;

  private View view2131296916;

  /**
   * Runs on the UI thread because it reads the view tree and sets listeners on views.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first view missing from source or of the wrong class
    // throws. The fields assigned before that stay set, and later views get no listener.
    target.etUserNameOne = Utils.findRequiredViewAsType(source, R.id.et_user_name_one, "field 'etUserNameOne'", EditText.class);
    target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identify_code, "field 'etIdentifyCode'", EditText.class);
    // A view that has both a field and a handler is found once, cast to the field type, and reused
    // as the click source, so the field and the listener act on the same object.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131296827 = view;
    // All nine listeners call the same onViewClicked with the clicked view, so that method alone
    // tells them apart. DebouncingOnClickListener uses one guard shared by every such listener.
    // After a click, the guard is re-enabled only when a runnable posted to the view runs, and any
    // click arriving before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_login_one, "field 'btnLoginLoginOne' and method 'onViewClicked'");
    target.btnLoginLoginOne = Utils.castView(view, R.id.btn_login_login_one, "field 'btnLoginLoginOne'", TextView.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivVerifyTwo is an ImageView that takes clicks. Calling setOnClickListener also makes a view
    // clickable, so this works even if the layout does not mark it clickable.
    view = Utils.findRequiredView(source, R.id.iv_verify_two, "field 'ivVerifyTwo' and method 'onViewClicked'");
    target.ivVerifyTwo = Utils.castView(view, R.id.iv_verify_two, "field 'ivVerifyTwo'", ImageView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two inputs are stored without listeners; their position between the clickable lookups
    // has no effect beyond which lookup fails first.
    target.etUserNameTwo = Utils.findRequiredViewAsType(source, R.id.et_user_name_two, "field 'etUserNameTwo'", EditText.class);
    target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_one, "field 'ivPasswordOne' and method 'onViewClicked'");
    target.ivPasswordOne = Utils.castView(view, R.id.iv_password_one, "field 'ivPasswordOne'", ImageView.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_login_two, "field 'btnLoginLoginTwo' and method 'onViewClicked'");
    target.btnLoginLoginTwo = Utils.castView(view, R.id.btn_login_login_two, "field 'btnLoginLoginTwo'", TextView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four containers are bound without listeners, so this binding routes no clicks from them.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.linGetVerify = Utils.findRequiredViewAsType(source, R.id.lin_get_verify, "field 'linGetVerify'", LinearLayout.class);
    // The four social icons follow the same pattern. Each is a target field, a click source, and a
    // private field kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_wechat_one, "field 'ivWechatOne' and method 'onViewClicked'");
    target.ivWechatOne = Utils.castView(view, R.id.iv_wechat_one, "field 'ivWechatOne'", ImageView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_one, "field 'ivQqOne' and method 'onViewClicked'");
    target.ivQqOne = Utils.castView(view, R.id.iv_qq_one, "field 'ivQqOne'", ImageView.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_two, "field 'ivWechatTwo' and method 'onViewClicked'");
    target.ivWechatTwo = Utils.castView(view, R.id.iv_wechat_two, "field 'ivWechatTwo'", ImageView.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_two, "field 'ivQqTwo' and method 'onViewClicked'");
    target.ivQqTwo = Utils.castView(view, R.id.iv_qq_two, "field 'ivQqTwo'", ImageView.class);
    view2131296916 = view;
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
    // target is cleared at the end, so calling unbind twice throws here instead of dereferencing
    // the already nulled private fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared first. The private fields still hold the clickable views, so the
    // listener removal below does not depend on the target.
    target.etUserNameOne = null;
    target.etIdentifyCode = null;
    target.tvSendCode = null;
    target.btnLoginLoginOne = null;
    target.ivVerifyTwo = null;
    target.etUserNameTwo = null;
    target.etPasswordTwo = null;
    target.ivPasswordOne = null;
    target.btnLoginLoginTwo = null;
    target.llLogin = null;
    target.llOne = null;
    target.llTwo = null;
    target.linGetVerify = null;
    target.ivWechatOne = null;
    target.ivQqOne = null;
    target.ivWechatTwo = null;
    target.ivQqTwo = null;

    // Each listener is removed before its field is nulled, since that field is the only handle
    // left to the view and its captured target.
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;

    // Clearing target last marks the binding as spent; any later unbind fails at the check at the
    // top.
    this.target = null;
  }
}
