/*
 * Lets the user bind or change the account's phone number with an SMS code. The screen shows
 * either the bound number (llTwo) or an entry form (llOne), chosen by whether a telephone is
 * stored. Sending a code calls LoginModel.sendVerify and starts a one-second countdown thread. The
 * server's reply stores the expected code and number, and goBindPhone compares them with the
 * user's input before uploading the number. A successful upload triggers a user-information
 * download through PersonModel, whose reply refreshes the view and the stored telephone.
 */
package cn.tormebex.navigation.ui.person;

import android.content.Context;
import android.content.Intent;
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
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserInformationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadVolunteerInformationModel;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.model.PersonModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;

/**
 * 绑定/修改手机号
 */
public class AccountManagerBlindTelTabActivity extends BaseTabActivity implements LoginModel.LoginModelInterface, PersonModel.PersonModelInterface {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.lin_get_verify)
    LinearLayout linGetVerify;
    @BindView(R.id.et_user_name_one)
    EditText etUserNameOne;
    @BindView(R.id.et_identify_code)
    EditText etIdentifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_revise_tel)
    TextView tvReviseTel;
    private Context mContext;
    private LoginModel loginModel;
    /**
     * Code returned by the last successful send; goBindPhone compares the typed code with it.
     */
    private String code;
    /**
     * Number that code was sent to; binding goes ahead only if the typed number still equals it.
     */
    private String login_username;
    /**
     * Countdown thread, or null when none is running, which startNewThread checks to avoid
     * starting a second one.
     */
    private Thread mProgressThread;
    /**
     * Seconds left in the countdown, decremented by the thread and shown on the send button.
     */
    private int mProgress = 60;
    /**
     * Counting pauses while false; it is set false when the countdown ends and back to true on a
     * resend.
     */
    private boolean isGoing = true;
    /**
     * Value of the "flag" intent extra, 0 when the extra is absent.
     */
    private int mFlag;
    private PersonModel personModel;
    private String readUid;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AccountManagerBlindTelTabActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager_bind_tel_tab);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initModel();
    }

    private void initModel() {
        // Both models take this activity as context and as callback receiver, so their results
        // arrive in the methods below.
        loginModel = new LoginModel(this, this);
        personModel = new PersonModel(this, this);
    }

    private void initView() {
        tvTitleName.setText(R.string.bind_phone_number);
        readUid = SpUtils.getUserUid();
        mFlag = getIntent().getIntExtra("flag", 0);
        String userTelephone = SpUtils.getUserTelephone();
        tvAccount.setText(String.format("您已经绑定手机号:%s", userTelephone));
        // An empty stored number shows the entry form; otherwise the bound number is shown with
        // the option to change it.
        if (TextUtils.isEmpty(userTelephone)) {
            llTwo.setVisibility(View.GONE);
            llOne.setVisibility(View.VISIBLE);
        } else {
            llTwo.setVisibility(View.VISIBLE);
            llOne.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_send_code, R.id.tv_sure, R.id.tv_revise_tel})
    public void onViewClicked(View view) {
        String userName = etUserNameOne.getText().toString();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_send_code:
                String telNumber = etUserNameOne.getText().toString();
                // Empty and malformed numbers are answered by speech instead of a request; the
                // countdown starts only for a number that passes validatePhoneNumber.
                if (TextUtils.isEmpty(telNumber)) {
                    ttsUtils.TTSSpeak("请输入手机号");
                } else if (!MyUtils.validatePhoneNumber(telNumber)) {
                    ttsUtils.TTSSpeak("请输入正确的手机号");
                } else {
                    // sendCode checks the number again with validatePhoneNumber2 before requesting
                    // a code.
                    sendCode();
                    startNewThread();
                }
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(etUserNameOne.getText().toString())) {
                    ttsUtils.TTSSpeak("请输入手机号");
                } else if (!MyUtils.validatePhoneNumber(userName)) {
                    ttsUtils.TTSSpeak("请输入正确的手机号");
                } else {
                    goBindPhone();
                }
                break;
            case R.id.tv_revise_tel:
                // Changing the number only switches to the entry form; nothing is sent until the
                // user asks for a code.
                llTwo.setVisibility(View.GONE);
                llOne.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Binding needs a non-empty code equal to the server's code and a typed number equal to the
     * number that code went to, so the number cannot be swapped after a code arrives. A wrong code
     * clears the code field and focuses it again.
     */
    private void goBindPhone() {
        hindSoftInput(etIdentifyCode);
        String yanzhengma = etIdentifyCode.getText().toString();
        if (!TextUtils.isEmpty(yanzhengma)) {
            if (yanzhengma.equals(code)) {
                if (login_username.equals(etUserNameOne.getText().toString())) {
                    loginModel.uploadAccountUserTel(login_username);
                } else {
                    ttsUtils.TTSSpeak("请输入正确的手机号");
                }
            } else {
                ttsUtils.TTSSpeak("请输入正确的验证码");
                etIdentifyCode.setText("");
                etIdentifyCode.requestFocus();
            }
        } else {
            ttsUtils.TTSSpeak("请输入验证码");
        }
    }

    /**
     * 调用ProgressThread来更新进度
     */
    private void startNewThread() {
        // A new thread starts only when mProgressThread is null, that is, before the first send or
        // after a countdown has finished.
        if (mProgressThread == null) {
            /* 开启新线程，更新进度 */
            mProgressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (true) {
                        /* 每1秒钟更新一次数据 */
                        try {
                            // An interrupt, as sent by onDestroy, ends the thread.
                            Thread.sleep(1000);
                        } catch (
                                InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }

                        // Example: starting from 60, the button shows 59 after one second and 0
                        // after sixty; on the next tick mProgress becomes -1 and the loop ends.
                        if (isGoing) {
                            mProgress--;
                            if (mProgress < 0) {
                                // Views are updated through runOnUiThread because this loop runs
                                // off the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        isGoing = false;
                                        mProgressThread = null;
                                        tvSendCode.setClickable(true);
                                        tvSendCode.setText("重获验证码");
                                        // This listener replaces the click handler on
                                        // tv_send_code, so later taps resend at once and restart
                                        // the countdown only for a number that passes validation.
                                        tvSendCode.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                sendCode();
                                                if (MyUtils.validatePhoneNumber(etUserNameOne.getText().toString())) {
                                                    isGoing = true;
                                                    mProgress = 60;
                                                    startNewThread();
                                                }
                                            }
                                        });
                                    }
                                });
                                // The break ends the thread, and mProgressThread is cleared on the
                                // UI thread so a later resend can start a new countdown.
                                break;
                            } else {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        tvSendCode.setClickable(false);
                                        tvSendCode.setText(mProgress + "秒");
                                    }
                                });
                            }

                        }
                    }
                }
            };
            mProgressThread.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Interrupting the countdown keeps it from updating views after the activity is destroyed.
        if (mProgressThread != null) {
            mProgressThread.interrupt();
        }
        super.onDestroy();
    }

    private void sendCode() {
        String telNumber = etUserNameOne.getText().toString();
        // A code is requested only if validatePhoneNumber2 accepts the number; otherwise the field
        // is cleared and focused again.
        if (MyUtils.validatePhoneNumber2(telNumber)) {
            loginModel.sendVerify(telNumber, 3);
        } else {
            ttsUtils.TTSSpeak("请输入正确手机号");
            etUserNameOne.setText("");
            etUserNameOne.requestFocus();
        }
    }

    @Override
    public void SendVerifyNewSuccess(String codeNew, String login_usernameNew) {
        code = codeNew;
        login_username = login_usernameNew;
        ttsUtils.TTSSpeak("验证码发送成功");
    }

    @Override
    public void SendVerifyNewFail(String message) {
        LogUtils.e("SendVerifyNewFail: ", message);
    }

    @Override
    public void SendVerifyError() {

    }

    @Override
    public void uploadAccountUserTelSuccess() {
        ttsUtils.TTSSpeak("绑定成功");
        // Downloading the user information again makes getUserMessageSuccess refresh the shown and
        // stored number.
        personModel.KrnaviDownloadUserInformation();
    }

    @Override
    public void uploadAccountUserTelFail(String message) {
        ttsUtils.TTSSpeak("绑定失败");
        LogUtils.e("uploadAccountUserTelFail: ", message);
    }

    @Override
    public void uploadAccountUserTelError() {

    }

    /**
     * The login, logout, registration and nickname callbacks have no role on this screen and do
     * nothing.
     */
    @Override
    public void loginError() {

    }

    @Override
    public void loginWeChatSuccess(String uid, String nickname, String access_token) {

    }

    @Override
    public void loginQQSuccess(String uid, String nickname, String access_token) {

    }

    @Override
    public void loginVerifySuccess(String uid, int flag) {

    }

    @Override
    public void loginVerifyFail(String message, String login_username) {

    }

    @Override
    public void loginPasswordSuccess(String uid, String username) {

    }

    @Override
    public void loginPasswordFail(String message) {

    }

    @Override
    public void logoutAppSuccess() {

    }

    @Override
    public void logoutAppFail(String message) {

    }

    @Override
    public void logoutAppError() {

    }

    @Override
    public void registerNewSuccess(String message) {

    }

    @Override
    public void registerNewFail(String message) {

    }

    @Override
    public void registerError() {

    }

    @Override
    public void upDateNickNameSuccess(String message) {

    }

    @Override
    public void upDateNickNameFail(String message) {

    }

    @Override
    public void upDateNickNameError() {

    }

    /**
     * Repeats the initView layout choice using the server's number, then saves that number so
     * later reads of the stored telephone see it.
     */
    @Override
    public void getUserMessageSuccess(KrnaviDownloadUserInformationModel.DataBean data) {
        data.getUser_nickname();
        String user_telephone = data.getUser_telephone();
        tvAccount.setText(String.format("你已经绑定手机号:%s", user_telephone));
        if (TextUtils.isEmpty(user_telephone)) {
            llTwo.setVisibility(View.GONE);
            llOne.setVisibility(View.VISIBLE);
        } else {
            llTwo.setVisibility(View.VISIBLE);
            llOne.setVisibility(View.GONE);
        }
        SpUtils.putUserTelephone(user_telephone);
    }

    /**
     * Failed user or volunteer downloads and model errors change nothing on this screen.
     */
    @Override
    public void getUserMessageFail(String message) {

    }

    @Override
    public void getVolunteerMessageSuccess(KrnaviDownloadVolunteerInformationModel.DataBean data) {

    }

    @Override
    public void getVolunteerMessageFail(String message) {

    }

    @Override
    public void personModelError() {

    }
}
