/*
 * Lets a user who signed in through QQ or WeChat bind or change a phone number using a
 * verification code. sendCode checks the number and asks SendVerifyModel for a code. Its success
 * callback stores the returned code and username, which the sure button later compares with the
 * input before calling the QQ or WeChat bind on BIndTelModel. A successful bind calls
 * PersonModel.getUserMessage, whose callback redraws the panels and saves the number in SPUtils. A
 * background thread drives the resend countdown on the send button and shares isGoing, mProgress
 * and mProgressThread with the UI thread.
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
import cn.tormebex.navigation.beanResponse.AchieveInfoBean;
import cn.tormebex.navigation.beanResponse.UserInfoBean;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.login.model.BIndTelModel;
import cn.tormebex.navigation.ui.login.model.SendVerifyModel;
import cn.tormebex.navigation.ui.person.model.PersonModel;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SPUtils;

public class AccountManagerBIndTelActivity extends BaseActivity implements SendVerifyModel.SendVerifyModelInterface, BIndTelModel.BIndTelModelInterface, PersonModel.PersonModelInterface {

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_user_name_one)
    EditText etUserNameOne;
    @BindView(R.id.et_identify_code)
    EditText etIdentifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.lin_get_verify)
    LinearLayout linGetVerify;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_revise_tel)
    TextView tvReviseTel;
    private SendVerifyModel sendVerifyModel;
    private BIndTelModel bIndTelModel;
    private Context mContext;
    /**
     * Verification code from the last successful send; it is null until SendVerifyNewSuccess runs,
     * so before that any entered code fails the equals check.
     */
    private String code;
    /**
     * Number the code was reported as sent for; it is compared with the current input, so a code
     * cannot be used for a number edited after sending.
     */
    private String login_username;
    /**
     * Non-null while a countdown runs; startNewThread only creates a thread when this is null, and
     * the UI-thread reset sets it back to null.
     */
    private Thread mProgressThread;
    /**
     * Gate for the countdown loop, which only decrements mProgress while this is true.
     */
    private boolean isGoing = true;
    /**
     * Seconds left on the send button. Starting at 60, the ticks show 59 down to 0, and the tick
     * that makes it -1 ends the countdown, about 61 seconds after the start.
     */
    private int mProgress = 60;
    private String readUid;
    private PersonModel personModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager_bind_tel);
        ButterKnife.bind(this);
        tvTitleName.setText("绑定手机号");
        mContext = this;

        sendVerifyModel = new SendVerifyModel(mContext, this);
        bIndTelModel = new BIndTelModel(mContext, this);
        personModel = new PersonModel(this, this);


        // Uid passed to both bind calls in the tv_sure branch.
        readUid = DatabaseUtils.getInstance().readUid();

        String userTelephone = SPUtils.getUserTelephone(mContext);
        tvAccount.setText("您已经绑定手机号:" + userTelephone);
        // An empty stored phone shows the entry panel llOne; otherwise llTwo shows the bound
        // number and offers tv_revise_tel.
        if (TextUtils.isEmpty(userTelephone)) {
            llTwo.setVisibility(View.GONE);
            llOne.setVisibility(View.VISIBLE);
        } else {
            llTwo.setVisibility(View.VISIBLE);
            llOne.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.tv_sure, R.id.tv_send_code, R.id.tv_back, R.id.tv_revise_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_revise_tel:
                //修改手机号码
                llTwo.setVisibility(View.GONE);
                llOne.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_send_code:
                sendCode();
                // The number is validated again here so the countdown starts only when sendCode
                // actually sent a request; an invalid number leaves the button clickable.
                if (MyUtils.validatePhoneNumber(etUserNameOne.getText().toString())) {
                    startNewThread();
                }
                break;
            case R.id.tv_sure:
                hindSoftInput(etIdentifyCode);
                String identifyCode = etIdentifyCode.getText().toString();
                // Checks run in order: the code is non-empty, it equals the sent code, then the
                // number is unchanged since sending. A bind call is made only when all three pass.
                if (!TextUtils.isEmpty(identifyCode)) {
                    if (identifyCode.equals(code)) {
                        if (login_username.equals(etUserNameOne.getText().toString())) {
                            // A readUserName containing "qq" picks the QQ bind call; anything else
                            // is treated as a WeChat login.
                            if (readUserName.contains("qq")) {
                                bIndTelModel.qqBindTel(readUid, login_username);
                            } else {
                                bIndTelModel.weChatBindTel(readUid, login_username);
                            }
                        } else {
                            MyUtils.toast("手机号与验证码不匹配");
                        }

                    } else {
                        MyUtils.toast("验证码错误");
                        etIdentifyCode.setText("");
                        etIdentifyCode.requestFocus();
                    }
                } else {
                    MyUtils.toast("请输入验证码");
                }
                break;
            default:
                break;
        }
    }

    //验证电话号码,获取验证码
    private void sendCode() {
        String tel = etUserNameOne.getText().toString();
        boolean types = MyUtils.validatePhoneNumber(tel);
        if (types) {
            //如果电话号码是正确的,请求获得验证码接口
            sendVerifyModel.sendVerifyBind(tel);
        } else {
            //如果是电话号码错误的,提示电话号码错误!
            MyUtils.toast("请输入正确手机号");
            etUserNameOne.setText("");
            etUserNameOne.requestFocus();
        }
    }

    @Override
    public void SendVerifyNewSuccess(String code, String login_username) {
        // Kept for the later comparison in the tv_sure branch; a newer send overwrites both
        // values.
        this.code = code;
        this.login_username = login_username;
        MyUtils.toast("验证码发送成功");
    }

    @Override
    public void SendVerifyNewFail() {

    }

    @Override
    public void SendVerifyError() {

    }


    @Override
    public void qqBindTelSuccess() {
        MyUtils.toast("绑定成功");
        // Reloads the user record so getUserMessage_Success can show the new number and save it;
        // the WeChat success callback does the same.
        personModel.getUserMessage(readUserName);

    }

    @Override
    public void qqBindTelFail() {
        MyUtils.toast("绑定失败");

    }

    @Override
    public void weChatBindTelSuccess() {
        MyUtils.toast("绑定成功");
        personModel.getUserMessage(readUserName);

    }

    @Override
    public void weChatBindTelFail() {
        MyUtils.toast("绑定失败");

    }

    @Override
    public void loginError() {

    }

    //开启发送验证码倒计时操作
    private void startNewThread() {
        if (mProgressThread == null) {
            // The loop sleeps one second per tick and posts every view change through
            // runOnUiThread, because views may only be touched on the UI thread.
            mProgressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (true) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupt, as sent by onDestroy, ends the thread during its
                            // sleep.
                            return;
                        }
                        //没有结束
                        if (isGoing) {
                            mProgress--;
                            // Worked from 60: after 60 ticks mProgress is 0 and the button reads
                            // "0秒"; the next tick reaches -1 and takes this branch.
                            if (mProgress < 0) {
                                //重新设置监听器
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Clearing isGoing and mProgressThread lets the
                                        // replacement listener below start a fresh thread.
                                        isGoing = false;
                                        mProgressThread = null;
                                        tvSendCode.setClickable(true);
                                        tvSendCode.setText("重获验证码");
                                        // This listener replaces the one registered through
                                        // @OnClick for the button, so later taps run this code
                                        // instead. It resets isGoing and mProgress before
                                        // restarting, whereas the first start relies on the
                                        // fields' initial values.
                                        tvSendCode.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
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
                                // Leaves the loop after posting the reset, so the thread finishes.
                                break;
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //提示不允许在次点击并播放时间变化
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
        if (mProgressThread != null) {
            // Interrupting stops the countdown thread so it does not keep posting updates for this
            // activity's views after it is destroyed.
            mProgressThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public void getUserMessage_Success(UserInfoBean userInfoBean) {
        userInfoBean.getUser_name();

        String user_telephone = userInfoBean.getUser_telephone();
        tvAccount.setText("你已经绑定手机号:" + user_telephone);
        // Same panel rule as onCreate: an empty number shows the entry panel, any other shows the
        // bound one.
        if (TextUtils.isEmpty(user_telephone)) {
            llTwo.setVisibility(View.GONE);
            llOne.setVisibility(View.VISIBLE);
        } else {
            llTwo.setVisibility(View.VISIBLE);
            llOne.setVisibility(View.GONE);
        }

        // Saving the number means onCreate shows the bound panel the next time this screen opens.
        SPUtils.putUserTelephone(mContext, user_telephone);
    }

    @Override
    public void getUserMessage_Fail() {

    }

    @Override
    public void downLoadNavigationInfoSuccess(AchieveInfoBean achieveInfoBean) {

    }

    @Override
    public void downLoadNavigationInfoFail() {

    }

    @Override
    public void upDateNickNameSuccess() {

    }

    @Override
    public void upDateNickNameFail() {

    }

    @Override
    public void personModel_Error() {

    }
}
