/*
 * Agreement screen with three buttons: two open the privacy policy and terms pages on top of it,
 * and the agree button moves on to role selection. GuideTabActivity opens it only while
 * SpUtils.getFirstInstall is true.
 */
package cn.tormebex.navigation.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;

public class UserAgreementTabActivity extends BaseActivity {

    @BindView(R.id.ayout_user_agreement_privacy_policy)
    Button ayoutUserAgreementPrivacyPolicy;
    @BindView(R.id.ayout_user_agreement_coditions)
    Button ayoutUserAgreementCoditions;
    @BindView(R.id.ayout_user_agreement_btn_agree)
    Button ayoutUserAgreementBtnAgree;

    static void actionStart(Context context) {
        Intent it = new Intent(context, UserAgreementTabActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement_tab);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ayout_user_agreement_privacy_policy, R.id.ayout_user_agreement_coditions, R.id.ayout_user_agreement_btn_agree})
    public void onViewClicked(View view) {
        // One handler serves all three buttons and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.ayout_user_agreement_privacy_policy:
                // The two text pages leave this screen running, so backing out of either one
                // returns here.
                PrivacyPolicyTabActivity.actionStart(this);
                break;
            case R.id.ayout_user_agreement_coditions:
                UserConditionsTabActivity.actionStart(this);
                break;
            case R.id.ayout_user_agreement_btn_agree:
                UserRoleSelectionTabActivity.actionStart(this);
                // Only agreeing finishes this screen, which removes it from the back stack once
                // role selection is open.
                finish();
                break;
        }
    }
}
