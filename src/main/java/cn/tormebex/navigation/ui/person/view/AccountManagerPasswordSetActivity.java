/*
 * Changes the password for the account stored in DatabaseUtils. initView reads the user name and
 * shows it. The sure button checks that both entries are filled and match, then hands the name and
 * new password to PersonPasswordSetModel. Its success callback writes the new password into the
 * local database and closes the screen.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.login.model.LoginModel;
import cn.tormebex.navigation.ui.person.model.PersonPasswordSetModel;
import cn.tormebex.navigation.utils.MyUtils;

public class AccountManagerPasswordSetActivity extends BaseActivity implements PersonPasswordSetModel.PersonPasswordSetModelInterface {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_password_one)
    EditText etPasswordOne;
    @BindView(R.id.et_password_two)
    EditText etPasswordTwo;
    @BindView(R.id.ll_trail_detail)
    LinearLayout llTrailDetail;
    private Context mContext;
    private String readUserName;
    private PersonPasswordSetModel personPasswordSetModel;
    private String readUid;
    private LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_password);
        ButterKnife.bind(this);
        mContext = this;
        // initView must run after ButterKnife.bind because it writes into the bound title and
        // account views.
        initView();
    }

    private void initView() {
        tvTitleName.setText("修改密码");
        personPasswordSetModel = new PersonPasswordSetModel(mContext, this);
        // Read once; the same name is shown, sent with the change request, and used as the key for
        // the local password write.
        readUserName = DatabaseUtils.getInstance().readUserName();
        readUid = DatabaseUtils.getInstance().readUid();

        tvAccount.setText(readUserName);
    }


    @OnClick({R.id.tv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sure:
                String passwordOne = etPasswordOne.getText().toString();
                String passwordTwo = etPasswordTwo.getText().toString();
                // Both fields must be non-empty before they are compared; one or two empty fields
                // give "密码为空" rather than a mismatch message.
                if (!TextUtils.isEmpty(passwordOne) && !TextUtils.isEmpty(passwordTwo)) {

                    //密码不为空
                    if (passwordOne.equals(passwordTwo)) {
                        //两次密码是一样的
                        personPasswordSetModel.userChangepassword(readUserName, passwordOne);
                    } else {
                        MyUtils.toast("两次密码不一样");
                    }

                } else {
                    MyUtils.toast("密码为空");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void passwordSetSuccess(String newPassword) {
        MyUtils.toast("修改成功");
        DatabaseUtils.getInstance().writePassword(newPassword, readUserName);
        finish();

    }

    /**
     * The error and fail callbacks do nothing, so the screen stays open with the entries unchanged
     * and no message shown.
     */
    @Override
    public void passwordSetSuccessError() {

    }

    @Override
    public void passwordSetSuccessFail() {

    }

}
