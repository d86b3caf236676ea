/*
 * Binds a phone-binding layout to its activity; source must contain every listed view. The
 * constructor fills eleven target fields with typed lookups. It attaches debounced click listeners
 * to the back, bind and send-code views, and each one forwards the clicked view to
 * target.onViewClicked, so that one method decides what every click does. unbind reverses all of
 * this once: it nulls the target's fields, detaches the three listeners, and clears target.
 */
package cn.tormebex.navigation.ui.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class BIndTelActivity_ViewBinding<T extends BIndTelActivity> implements Unbinder {
  protected T target;

  /**
   * These private View fields exist only so unbind can detach listeners without looking the views
   * up again, after the target fields are already null.
   */
  private View view2131296748;

  private View view2131296908;

  private View view2131296827;

  @UiThread
  public BIndTelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain lookups find and cast in one call. The first view missing from source, or of another
    // class, throws with the quoted field name. Target is then left partly filled, and later views
    // get no listener.
    target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identify_code, "field 'etIdentifyCode'", EditText.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // The listener holds target, which is why unbind must remove it; otherwise the view would keep
    // the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    // The bind button is typed as TextView, and the same object serves both as the btnBind field
    // and as the click source.
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", TextView.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linGetVerify = Utils.findRequiredViewAsType(source, R.id.lin_get_verify, "field 'linGetVerify'", LinearLayout.class);
    // The send-code view follows the same pattern: it is a target field and a click source, and it
    // is kept privately for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131296827 = view;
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
    // target is cleared last in this method, so a second unbind throws IllegalStateException here
    // rather than touching the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etIdentifyCode = null;
    target.llLogin = null;
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvAccount = null;
    target.etTel = null;
    target.btnBind = null;
    target.linGetVerify = null;
    target.tvSendCode = null;

    // Removing each listener drops the anonymous object that holds target, and nulling the field
    // right after means the binding keeps no views either.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;

    this.target = null;
  }
}
