/*
 * Binds the phone-binding screen: fifteen views go into the activity's fields, and four of them
 * also get debouncing click listeners that call target.onViewClicked. The two edit texts, the
 * layouts and the remaining text and image views are only stored. The activity can then read input
 * and switch between the layouts. The clickable views are also kept in private fields so unbind
 * can remove their listeners before dropping the target.
 */
package cn.tormebex.navigation.ui.person.view;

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

public class AccountManagerBIndTelActivity_ViewBinding<T extends AccountManagerBIndTelActivity> implements Unbinder {
  protected T target;

  private View view2131296953;

  private View view2131296827;

  private View view2131296748;

  private View view2131296954;

  /**
   * Any missing id or class mismatch throws here, so the activity never sees a null view field
   * after binding.
   */
  @UiThread
  public AccountManagerBIndTelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The confirm view is fetched once, class-checked by castView, and stored both in the target
    // field and in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131296953 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click is
    // handled. A quick double tap on confirm therefore triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields are read by the activity; they have no listeners here.
    target.etUserNameOne = Utils.findRequiredViewAsType(source, R.id.et_user_name_one, "field 'etUserNameOne'", EditText.class);
    target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identify_code, "field 'etIdentifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layouts and labels are only stored, with no click handling, so the activity can show
    // or change them.
    target.linGetVerify = Utils.findRequiredViewAsType(source, R.id.lin_get_verify, "field 'linGetVerify'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    // The fourth clickable view; onViewClicked must tell it apart from confirm, send-code and back
    // by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_revise_tel, "field 'tvReviseTel' and method 'onViewClicked'");
    target.tvReviseTel = Utils.castView(view, R.id.tv_revise_tel, "field 'tvReviseTel'", TextView.class);
    view2131296954 = view;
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
    // Because target is set to null on the last line, a second call stops here with an exception.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSure = null;
    target.etUserNameOne = null;
    target.etIdentifyCode = null;
    target.tvSendCode = null;
    target.linGetVerify = null;
    target.tvDescription = null;
    target.tvAccount = null;
    target.tvRight = null;
    target.tvTitleName = null;
    target.tvBack = null;
    target.rlFreeTitleBar = null;
    target.llOne = null;
    target.llTwo = null;
    target.llLogin = null;
    target.tvReviseTel = null;

    // Each listener is removed before its private reference is dropped, so the view no longer
    // reaches the target through it.
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;

    this.target = null;
  }
}
