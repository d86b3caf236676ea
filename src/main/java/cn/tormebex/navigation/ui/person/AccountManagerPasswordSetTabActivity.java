/*
 * Lets the signed-in user set a new password: the screen shows the account name, checks two
 * password entries and hands a matching one to a SettingPresenter, then stores it locally and
 * closes once the presenter reports success. On creation the activity binds its views, creates the
 * presenter and a PersonModel, asks the model for user information and fills the title and account
 * line from DatabaseUtils. When the user information arrives, the telephone number is written to
 * SpUtils and stored as the user name, and the account line is refreshed from the database. Most
 * of the other interface callbacks are left empty.
 */
package cn.tormebex.navigation.ui.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadThanksModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserInformationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadVolunteerInformationModel;
import cn.tormebex.navigation.model.PersonModel;
import cn.tormebex.navigation.model.SettingPresenter;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

/**
 * Implements both callback interfaces because the activity passes itself to both helpers and
 * receives their results through these methods.
 */
public class AccountManagerPasswordSetTabActivity extends BaseTabActivity implements SettingPresenter.SettingPresenterInterface, PersonModel.PersonModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_password_one)
    EditText etPasswordOne;
    @BindView(R.id.et_password_two)
    EditText etPasswordTwo;
    @BindView(R.id.tv_sure)
    TextView tvSure;

/*
 * 启动方法
 * */
    public static void actionStart(Context context) {
        // No extras are passed; the screen takes the account from local storage and from the
        // user-information request, not from the caller.
        Intent intent = new Intent(context, AccountManagerPasswordSetTabActivity.class);
        context.startActivity(intent);
    }

    //内部变量区
    private SettingPresenter settingPresenter;
    private PersonModel personModel;
    private Context mContext;
    /**
     * readUserName is the name shown on screen and the key under which changePasswordSuccess
     * stores the password; it is replaced when user information arrives.
     */
    private String readUid, readUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager_password_set_tab);
        // Binding must follow setContentView so the ids can be found, and must come before
        // initView, which writes to tvTitleName and tvAccount.
        ButterKnife.bind(this);
        mContext = this;
        // initModel runs before initView, so the user-information request is already issued when
        // the account line is first filled from the database; when the callback arrives it
        // overwrites that line.
        initModel();
        initView();
    }

    /*
     * 初始化请求类
     * */
    private void initModel() {
        // Each helper gets this activity as its callback target.
        settingPresenter = new SettingPresenter(this, this);
        personModel = new PersonModel(this, this);
        personModel.KrnaviDownloadUserInformation();
    }

    /*
     * 初始化页面
     * */
    private void initView() {
        tvTitleName.setText(R.string.modify_password);
        readUid = DatabaseUtils.getInstance().readUid();
        readUserName = DatabaseUtils.getInstance().readUserName();
        // Until user information arrives, the line shows whatever name was stored earlier,
        // formatted after the fixed prefix.
        tvAccount.setText(String.format("账户:%s", readUserName));
    }

    @OnClick({R.id.tv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Only the first failing check is spoken, in this order: empty first entry, empty
                // second entry, then mismatch. For example "abc" and "abd" pass both empty checks
                // but fail equals, so the mismatch prompt is spoken and no request is sent. The
                // comparison is exact and isEmpty only rejects zero length, so an entry of spaces
                // passes.
                String one = etPasswordOne.getText().toString();
                String two = etPasswordTwo.getText().toString();
                if (TextUtils.isEmpty(one)) {
                    ttsUtils.TTSSpeak("密码不能为空");
                } else if (TextUtils.isEmpty(two)) {
                    ttsUtils.TTSSpeak("确认密码不能为空");
                } else if (!one.equals(two)) {
                    ttsUtils.TTSSpeak("两次密码输入不一致");
                } else {
                    // Only the first entry is sent, since at this point it equals the second.
                    settingPresenter.changePassword(one);
                }
                break;
        }
    }

    @Override
    public void changePasswordSuccess(String message) {
        //更改密码的数据库
        ttsUtils.TTSSpeak("修改成功");
        // Stores the new password the presenter hands back under readUserName. The screen closes
        // only on success.
        DatabaseUtils.getInstance().writePassword(message, readUserName);
        finish();
    }

    @Override
    public void changePasswordFail(String message) {
        // A failure is only logged; the screen stays open and nothing is spoken.
        LogUtils.e("changePasswordFail: ", message);
    }

    /**
     * These callbacks exist to satisfy the two interfaces and take no action on this screen.
     */
    @Override
    public void changePasswordError() {

    }

    @Override
    public void uploadNaviSettingsSuccess() {

    }

    @Override
    public void uploadNaviSettingsFail(String message) {

    }

    @Override
    public void uploadNaviSettingsError() {

    }

    @Override
    public void getUserMessageSuccess(KrnaviDownloadUserInformationModel.DataBean dataBean) {
        // The telephone number becomes the account name in both SpUtils and the database, and
        // changePasswordSuccess later stores the password under it.
        String iccard = dataBean.getUser_telephone();
        System.out.println("======> 写入" + iccard);
        SpUtils.putUserTelephone(iccard);
        DatabaseUtils.getInstance().writeUserName(iccard);
        // The value is read back from the database so that the field and the screen show what was
        // actually stored.
        readUserName = DatabaseUtils.getInstance().readUserName();
        System.out.println("======>  进入" + readUserName);
        tvAccount.setText(String.format("账户:%s", readUserName));
    }

    @Override
    public void getUserMessageFail(String message) {
    }

    @Override
    public void upDateNickNameSuccess(String nickname) {
    }

    @Override
    public void upDateNickNameFail(String message) {
    }

    @Override
    public void upDateNickNameError() {
    }

    @Override
    public void getVolunteerMessageSuccess(KrnaviDownloadVolunteerInformationModel.DataBean dataBean) {
    }

    @Override
    public void getVolunteerMessageFail(String message) {
    }

    @Override
    public void personModelError() {
    }

    @Override
    public void downloadAppVersionSuccess(int krnavi_version_code, String krnavi_version_download_url) {
    }

    @Override
    public void downloadAppVersionFail(String message) {
    }

    @Override
    public void downloadAppVersionError() {
    }

    @Override
    public void downloadThanksSuccess(KrnaviDownloadThanksModel.DataBean dataSet) {
    }

    @Override
    public void downloadThanksFail(String message) {
    }

    @Override
    public void downloadThanksError() {
    }
}
