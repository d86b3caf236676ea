/*
 * Connects UserAgreementTabActivity to its layout. Each of the three buttons is looked up, cast,
 * stored in the activity's field and given a click listener that passes the clicked view to the
 * single onViewClicked, which then switches on its id. unbind clears the fields, detaches each
 * listener and drops the target, and may run only once.
 */
package cn.tormebex.navigation.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class UserAgreementTabActivity_ViewBinding<T extends UserAgreementTabActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable button, held so that unbind can remove each listener.
   */
  private View view2131296298;

  private View view2131296297;

  private View view2131296296;

  @UiThread
  public UserAgreementTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent from the layout or the view is not a Button; the
    // description string names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ayout_user_agreement_privacy_policy, "field 'ayoutUserAgreementPrivacyPolicy' and method 'onViewClicked'");
    target.ayoutUserAgreementPrivacyPolicy = Utils.castView(view, R.id.ayout_user_agreement_privacy_policy, "field 'ayoutUserAgreementPrivacyPolicy'", Button.class);
    view2131296298 = view;
    // The debouncing listener ignores further clicks on bound views until the first one has been
    // handled, so a quick double tap does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ayout_user_agreement_coditions, "field 'ayoutUserAgreementCoditions' and method 'onViewClicked'");
    target.ayoutUserAgreementCoditions = Utils.castView(view, R.id.ayout_user_agreement_coditions, "field 'ayoutUserAgreementCoditions'", Button.class);
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ayout_user_agreement_btn_agree, "field 'ayoutUserAgreementBtnAgree' and method 'onViewClicked'");
    target.ayoutUserAgreementBtnAgree = Utils.castView(view, R.id.ayout_user_agreement_btn_agree, "field 'ayoutUserAgreementBtnAgree'", Button.class);
    view2131296296 = view;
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
    // Fails on a repeat call instead of dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ayoutUserAgreementPrivacyPolicy = null;
    target.ayoutUserAgreementCoditions = null;
    target.ayoutUserAgreementBtnAgree = null;

    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
    view2131296296.setOnClickListener(null);
    view2131296296 = null;

    this.target = null;
  }
}
