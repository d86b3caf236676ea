/*
 * Binds the views of the phone-binding screen layout to the fields of an
 * AccountManagerBlindTelTabActivity and sends clicks on four of them to its onViewClicked. The
 * constructor looks up each required view in the source view, casts it to the field's widget type
 * and assigns it, keeping the four clickable views in private fields. unbind may run at most once
 * after construction: it nulls every target field, detaches the click listeners from the saved
 * views and clears target, so a second call throws.
 */
package cn.tormebex.navigation.ui.person;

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

public class AccountManagerBlindTelTabActivity_ViewBinding<T extends AccountManagerBlindTelTabActivity> implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners, because the
     * target's own fields are already null by then.
     */
    private View tvBackView;
    private View tvSendCodeView;
    private View tvSureView;
    private View tvReviseTelView;

    @UiThread
    public AccountManagerBlindTelTabActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView is followed by castView, not findRequiredViewAsType, because the
        // untyped View is also needed to attach the listener and to store for unbind.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        tvBackView = view;
        // DebouncingOnClickListener drops a click that comes right after one it has just handled,
        // so a quick double tap reaches onViewClicked once; every listener passes the clicked
        // view, and the activity tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
        target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
        target.etUserNameOne = Utils.findRequiredViewAsType(source, R.id.et_user_name_one, "field 'etUserNameOne'", EditText.class);
        target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identify_code, "field 'etIdentifyCode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        tvSendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linGetVerify = Utils.findRequiredViewAsType(source, R.id.lin_get_verify, "field 'linGetVerify'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_revise_tel, "field 'tvReviseTel' and method 'onViewClicked'");
        target.tvReviseTel = Utils.castView(view, R.id.tv_revise_tel, "field 'tvReviseTel'", TextView.class);
        tvReviseTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the null check and the clearing that follows work on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.tvTitleName = null;
        target.tvRight = null;
        target.rlFreeTitleBar = null;
        target.etUserNameOne = null;
        target.etIdentifyCode = null;
        target.tvSendCode = null;
        target.linGetVerify = null;
        target.tvSure = null;
        target.llOne = null;
        target.tvAccount = null;
        target.tvDescription = null;
        target.tvReviseTel = null;
        target.llTwo = null;

        // Listeners are removed through the saved views, because the matching target fields were
        // nulled just above.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvSendCodeView.setOnClickListener(null);
        tvSendCodeView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvReviseTelView.setOnClickListener(null);
        tvReviseTelView = null;

        // Clearing target last makes any later unbind throw the "Bindings already cleared."
        // exception.
        this.target = null;
    }
}
