/*
 * Account management screen that shows only the option matching how the user logged in. A QQ or
 * WeChat login gets the bind-phone row, and any other login gets the set-password row; each row
 * opens its own activity when tapped.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;

public class AccountManagerActivity extends BaseActivity {

    @BindView(R.id.rl_setPassword)
    RelativeLayout rlSetPassword;
    @BindView(R.id.rl_bindTel)
    RelativeLayout rlBindTel;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    private Context mContext;
    /**
     * Read once in onCreate, so the visible row does not change while this screen stays open.
     */
    private boolean qqOrWechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        ButterKnife.bind(this);

        mContext = this;
        qqOrWechat = DatabaseUtils.getInstance().isQQOrWechat();

        // Exactly one of the two rows is visible afterwards, and a GONE view cannot be tapped, so
        // onViewClicked only ever sees the row that fits the login type.
        if (qqOrWechat) {
            //此登陆采用第三方登陆,提供绑定手机号码
            rlSetPassword.setVisibility(View.GONE);
            rlBindTel.setVisibility(View.VISIBLE);

        } else {
            //此登陆是手机号登陆进来的,提供修改密码
            rlSetPassword.setVisibility(View.VISIBLE);
            rlBindTel.setVisibility(View.GONE);

        }
    }

    @OnClick({R.id.rl_setPassword, R.id.rl_bindTel,R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_setPassword:
                //设置密码
                startActivity(new Intent(mContext, AccountManagerPasswordSetActivity.class));
                break;
            case R.id.rl_bindTel:
                //绑定手机
                startActivity(new Intent(mContext, AccountManagerBIndTelActivity.class));

                // There is no default branch: ids outside the @OnClick list never reach this
                // switch.
                break;
        }
    }
}
