/*
 * Runs the screen that binds a phone number to the signed-in QQ or WeChat account: the user enters
 * a number, requests a verification code, then submits it. A click on the send button validates
 * the number, starts a shared once-per-second countdown thread and asks SendVerifyModel for a
 * code, whose callback stores the code and the number it went to. The bind click checks the typed
 * code and number against those stored values, then calls BIndTelModel. Its callbacks toast the
 * result and close the screen on success.
 */
package cn.tormebex.navigation.ui.login.view;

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
import cn.tormebex.navigation.ui.login.model.BIndTelModel;
import cn.tormebex.navigation.ui.login.model.SendVerifyModel;
import cn.tormebex.navigation.utils.MyUtils;

public class BIndTelActivity extends BaseActivity implements SendVerifyModel.SendVerifyModelInterface, BIndTelModel.BIndTelModelInterface {

    @BindView(R.id.et_identify_code)
    EditText etIdentifyCode;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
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
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.btn_bind)
    TextView btnBind;
    @BindView(R.id.lin_get_verify)
    LinearLayout linGetVerify;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    /**
     * Activity context handed to both models so they can call back into this screen.
     */
    private Context mContext;

    /**
     * Single countdown thread, created on the first send and reused afterwards; onDestroy
     * interrupts it.
     */
    private Thread mProgressThread;
    /**
     * Seconds left on the resend countdown; the worker thread and the click paths both write it.
     */
    private int mProgress = 60;
    /**
     * Gates the countdown: the worker thread only decrements while this is true and sits idle
     * otherwise.
     */
    private boolean isGoing;
    /**
     * Code returned by the send callback; the typed code must equal it before binding is
     * attempted.
     */
    private String code;
    /**
     * Number the code was sent to, as reported by the send callback.
     */
    private String login_username;
    /**
     * Stored user name, whose content picks the QQ or WeChat binding call.
     */
    private String readUserName;
    private String readUid;
    private String user_telephone;
    private SendVerifyModel sendVerifyModel;
    private BIndTelModel bIndTelModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_tel);
        ButterKnife.bind(this);
        mContext = this;

        initView();
    }

    private void initView() {
        // Number passed in by the caller, shown only as the account label.
        user_telephone = getIntent().getStringExtra("user_telephone");
        tvAccount.setText(user_telephone);
        tvTitleName.setText("绑定手机号");

        // Both values come from the local database at start-up, so a login change made later is
        // not seen here.
        readUserName = DatabaseUtils.getInstance().readUserName();
        readUid = DatabaseUtils.getInstance().readUid();

        sendVerifyModel = new SendVerifyModel(mContext, this);
        bIndTelModel = new BIndTelModel(mContext, this);
    }

    @OnClick({R.id.tv_back, R.id.tv_send_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_send_code:
                sendCodeClickMethod();
                break;
            case R.id.btn_bind:
                loginOneClick();
                break;
        }
    }


    private void sendCodeClickMethod() {
        String userName = etTel.getText().toString();
        boolean b = MyUtils.validatePhoneNumber(userName);
        if (!b) {
            MyUtils.toast("请输入正确手机号");
            etTel.setText("");
            etTel.requestFocus();
        } else {
            // The countdown is armed before the request goes out, so the button locks even if the
            // send fails.
            isGoing = true;
            mProgress = 60;
            startNewThread();
            sendCode();
        }
    }

    /**
     * Checks the number again because the resend listener set by the countdown calls this
     * directly.
     */
    private void sendCode() {
        String userName = etTel.getText().toString();
        boolean b = MyUtils.validatePhoneNumber(userName);
        if (b) {
            sendVerifyModel.sendVerifyBind(userName);
        } else {
            MyUtils.toast("请输入正确手机号");
            etTel.setText("");
            etTel.requestFocus();
        }
    }


    @Override
    public void SendVerifyNewSuccess(String code, String login_username) {
        // Keeps the code and number for the local comparison in loginOneClick.
        this.code = code;
        this.login_username = login_username;
        MyUtils.toast("验证码发送成功");
    }

    @Override
    public void SendVerifyNewFail() {
        MyUtils.toast("验证码发送失败");
    }

    @Override
    public void SendVerifyError() {
        MyUtils.toast("网络连接错误，请稍后重试");
    }


    private void loginOneClick() {
        hindSoftInput(etIdentifyCode);

        // Checks run in order: code not empty, code equals the one sent, and number unchanged
        // since sending. Each failure shows its own toast.
        String identifyCode = etIdentifyCode.getText().toString();
        if (!TextUtils.isEmpty(identifyCode)) {
            if (identifyCode.equals(code)) {
                // Editing the number after requesting a code makes this fail, so a code cannot be
                // used for another number.
                if (login_username.equals(etTel.getText().toString())) {
                    // A stored name containing "qq" takes the QQ call; otherwise "wechat" takes
                    // the WeChat call. If it contains neither, nothing is sent and no message
                    // appears.
                    if (readUserName.contains("qq")) {
                        bIndTelModel.qqBindTel(readUid, etTel.getText().toString());
                    } else {
                        if (readUserName.contains("wechat")) {
                            bIndTelModel.weChatBindTel(readUid, etTel.getText().toString());
                        }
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
    }


    private void startNewThread() {
        // Later sends skip creating a thread; resetting isGoing and mProgress restarts the
        // countdown in the thread that is already running.
        if (mProgressThread == null) {
            mProgressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (true) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Interruption from onDestroy is the only way out of the endless loop.
                            return;
                        }
                        if (isGoing) {
                            mProgress--;
                            // From 60, ticks show 59 down to 0 seconds; the 61st tick drops it to
                            // -1, which unlocks the button as "get code again".
                            if (mProgress < 0) {
                                BIndTelActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        isGoing = false;
                                        tvSendCode.setClickable(true);
                                        tvSendCode.setText("重获验证码");
                                        // The resend path replaces the click handler with one that
                                        // repeats the send steps directly, without the first
                                        // validation.
                                        tvSendCode.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                isGoing = true;
                                                mProgress = 60;
                                                startNewThread();
                                                sendCode();

                                            }
                                        });
                                    }
                                });
                            } else {
                                // Labels can only be changed on the main thread, so each tick
                                // posts its update there.
                                BIndTelActivity.this.runOnUiThread(new Runnable() {
                                    @Override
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
        if (mProgressThread != null) {
            // Stops the countdown thread so it does not keep posting updates to a destroyed
            // screen.
            mProgressThread.interrupt();
        }
        super.onDestroy();
    }


    @Override
    public void qqBindTelSuccess() {
        // Binding succeeded, so the screen closes.
        MyUtils.toast("绑定成功");
        finish();
    }

    @Override
    public void qqBindTelFail() {
        MyUtils.toast("绑定失败");
    }

    @Override
    public void weChatBindTelSuccess() {
        MyUtils.toast("绑定成功");
        finish();
    }

    @Override
    public void weChatBindTelFail() {
        MyUtils.toast("绑定失败");
    }

    @Override
    public void loginError() {
        MyUtils.toast("网络连接错误");
    }
}
