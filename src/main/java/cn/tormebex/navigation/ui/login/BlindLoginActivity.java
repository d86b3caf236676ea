/*
 * Lets a user sign in with a phone number, using either an SMS verification code or a password, or
 * sign in through WeChat or QQ, and speaks prompts and errors aloud through ttsUtils. Clicks pass
 * through onViewClicked to goLogin, sendCode or the social SDK. LoginModel makes the network calls
 * and answers through the LoginModelInterface callbacks, and every successful login ends in
 * startActivityForMap. Fields carry state between these steps: isVerify picks the mode,
 * loginTypeString records the route taken, code and login_username hold the last sent code and its
 * number, and isBindExit allows a one-tap login for a saved number. A background thread drives the
 * 60-second countdown before a code can be resent.
 */
package cn.tormebex.navigation.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.AppManager;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.ui.assistant.volunteer.VolunteerActivity;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SaveFileUtils;
import cn.tormebex.navigation.utils.SpUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class BlindLoginActivity extends BaseActivity implements LoginModel.LoginModelInterface {
    private LoginModel loginModel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_identify_code)
    EditText etIdentifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.lin_get_verify)
    LinearLayout linGetVerify;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login_login)
    TextView btnLoginLogin;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;


    /**
     * Code reported by SendVerifyNewSuccess. goLogin compares the typed code with it exactly, so
     * until a code has been sent this is null and no typed code matches.
     */
    private String code;
    /**
     * Gates the countdown thread's decrement. It is set false once the count drops below zero and
     * set true again each time a code is requested.
     */
    private boolean isGoing = true;
    /**
     * Seconds left before the send-code button works again. It is reset to 60 for every request.
     */
    private int mProgress = 60;
    /**
     * Built at most once, because startNewThread only creates a thread while this is null. Later
     * requests reuse it by resetting isGoing and mProgress.
     */
    private Thread mProgressThread;
    /**
     * Number the last code was sent to, or that last logged in. It starts empty, so a code login
     * before any send fails the number check in goLogin.
     */
    private String login_username = "";
    private String user_password;
    public String account;
    /**
     * True selects code login and false selects password login. Only the iv_password click toggles
     * it.
     */
    private boolean isVerify = true;
    private String uidString;
    /**
     * Set to "verify", "password", "weixin" or "qq" just before a login starts. umAuthListener and
     * startActivityForMap read it to pick what to call and what to store.
     */
    private String loginTypeString;
    private String nickNameString;
    /**
     * Saved phone number that may log in without a code. It is cleared as soon as the number is
     * edited, the mode is switched or a social login is chosen.
     */
    private String isBindExit;


    /**
     * Receives the social SDK's answer to getPlatformInfo. On success, the uid and name from the
     * result map go to the LoginModel call that loginTypeString selects.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            uidString = data.get("uid");
            nickNameString = data.get("name");

            if (loginTypeString.equals("weixin")){
                loginModel.loginWithWeChat(uidString,nickNameString);
            }else if (loginTypeString.equals("qq")){
                loginModel.loginWithQQ(uidString,nickNameString);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only the "app not installed" error is spoken. Other errors and cancellations pass
            // silently.
            if (t.toString().contains("没有安装应用")){
                ttsUtils.TTSSpeak("没有安装应用");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Opens this screen and passes the login type and saved number as intent extras.
     */
    static void actionStart(Context context, String type, String bindExit) {
        Intent intent = new Intent(context, BlindLoginActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isBindExit", bindExit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blind_login_tab);
        ButterKnife.bind(this);
        // Database seeding and the permission request run every time this screen is created.
        writeFreeWalkKind();
        initPermission();
        loginModel = new LoginModel(mContext, this);

        isBindExit = SpUtils.getIsBindExit();
        LogUtils.e("isBindExit", isBindExit + " ");
        // One-tap mode applies only when a saved number exists and no social uid is stored. In
        // that case the code row is hidden and the number is filled in.
        if (!TextUtils.isEmpty(isBindExit) && TextUtils.isEmpty(SpUtils.getUserUid())) {
            linGetVerify.setVisibility(View.GONE);
            tvTitle.setText("一键登录");
            // The text watcher is attached only after this setText. If it were attached first,
            // filling in the number would fire it and clear isBindExit straight away.
            etUserName.setText(isBindExit);
        }
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the number ends one-tap mode and restores the layout for the current
                // isVerify mode, in the same way as the iv_password branch below.
                isBindExit = "";
                if (isVerify) {
                    linGetVerify.setVisibility(View.VISIBLE);
                    etPassword.setVisibility(View.GONE);
                    tvTitle.setText("使用验证码登录");
                    ivPassword.setImageResource(R.drawable.login_password);
                } else {
                    linGetVerify.setVisibility(View.GONE);
                    etPassword.setVisibility(View.VISIBLE);
                    tvTitle.setText("使用密码登录");
                    ivPassword.setImageResource(R.drawable.login_very_image);
                }
            }
        });
    }

    /**
     * One handler serves all five clickable views, and the view binding forwards each click here.
     */
    @OnClick({R.id.btn_login_login, R.id.tv_send_code, R.id.iv_password, R.id.iv_wechat, R.id.iv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_login:
                // The route is recorded first so that startActivityForMap knows which credentials
                // to save after a successful login.
                if (isVerify) {
                    loginTypeString = "verify";
                } else {
                    loginTypeString = "password";
                }
                goLogin();
                break;
            case R.id.tv_send_code:
                String phoneNumber = etUserName.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ttsUtils.TTSSpeak(getString(R.string.please_edit_phone_number));
                    return;
                } else if (!MyUtils.validatePhoneNumber(phoneNumber)) {
                    ttsUtils.TTSSpeak(getString(R.string.please_edit_validate_phone_number));
                    return;
                }
                // Restarts the count from 60 before asking for a code. The thread itself is
                // created only once, so a later request just resets these fields.
                isGoing = true;
                mProgress = 60;
                startNewThread();
                sendCode();
                break;
            case R.id.iv_password:
                isBindExit = "";
                // Toggling ends one-tap mode and swaps between the code row and the password
                // field.
                isVerify = !isVerify;
                if (isVerify) {
                    linGetVerify.setVisibility(View.VISIBLE);
                    etPassword.setVisibility(View.GONE);
                    tvTitle.setText("使用验证码登录");
                    ivPassword.setImageResource(R.drawable.login_password);
                } else {
                    linGetVerify.setVisibility(View.GONE);
                    etPassword.setVisibility(View.VISIBLE);
                    tvTitle.setText("使用密码登录");
                    ivPassword.setImageResource(R.drawable.login_very_image);
                }
                break;
            case R.id.iv_wechat:
                isBindExit = "";
                loginTypeString = "weixin";
                // The SDK's answer comes back through onActivityResult, which forwards it, and
                // then reaches umAuthListener.
                UMShareAPI.get(this).getPlatformInfo(BlindLoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.iv_qq:
                isBindExit = "";
                loginTypeString = "qq";
                UMShareAPI.get(this).getPlatformInfo(BlindLoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                break;
        }
    }

    /**
     * Checks the input for the current mode and calls the matching LoginModel login. Each failed
     * check speaks a prompt and returns without making a network call.
     */
    private void goLogin() {
        String phoneNumber;
        String password;
        if (isVerify) {// 验证码登录模式
            // Normal code login, used when no saved number is active.
            if (TextUtils.isEmpty(isBindExit)) {
                hindSoftInput(etIdentifyCode);
                if (TextUtils.isEmpty(etUserName.getText().toString())) {
                    ttsUtils.TTSSpeak("请输入手机号");
                    return;
                } else if (!MyUtils.validatePhoneNumber(etUserName.getText().toString())) {
                    ttsUtils.TTSSpeak("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(etIdentifyCode.getText().toString())) {
                    ttsUtils.TTSSpeak("请输入验证码");
                    return;
                } else if (etIdentifyCode.getText().toString().equals(code)) {
                    if (login_username.equals(etUserName.getText().toString())) {
                        loginModel.loginWithVerify(etUserName.getText().toString());
                    } else {
                        ttsUtils.TTSSpeak("请输入正确的手机号");
                    }
                } else {
                    ttsUtils.TTSSpeak("请输入正确的验证码");
                    etIdentifyCode.setText("");
                    etIdentifyCode.requestFocus();
                }
            } else if (isBindExit.equals(etUserName.getText().toString())) {
                loginModel.loginWithVerify(etUserName.getText().toString());
            } else {
                // The field no longer holds the saved number, so the code row is shown and goLogin
                // runs once more down the normal code path. Clearing isBindExit first keeps that
                // second call from landing here again.
                linGetVerify.setVisibility(View.VISIBLE);
                isBindExit = "";
                goLogin();
            }
        } else {// 密码登录模式
            hindSoftInput(etPassword);
            phoneNumber = etUserName.getText().toString();
            password = etPassword.getText().toString();
            if (TextUtils.isEmpty(phoneNumber)) {
                ttsUtils.TTSSpeak("请输入手机号");
                return;
            } else if (!MyUtils.validatePhoneNumber(phoneNumber)) {
                ttsUtils.TTSSpeak("请输入正确的手机号");
                return;
            } else if (TextUtils.isEmpty(password)) {
                ttsUtils.TTSSpeak("请输入密码");
                return;
            }

            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phoneNumber))
                loginModel.loginWithPassword(phoneNumber, password);
        }
    }

    /**
     * Checks the number again because the resend listener set by the countdown calls this without
     * going through onViewClicked's checks. An invalid number empties the field and focuses it.
     */
    private void sendCode() {
        String phoneNumeber = etUserName.getText().toString();
        if (MyUtils.validatePhoneNumber(phoneNumeber)) {
            loginModel.sendVerify(phoneNumeber, 1);
        } else {
            ttsUtils.TTSSpeak(getString(R.string.please_edit_validate_phone_number));
            etUserName.setText("");
            etUserName.requestFocus();
        }
    }

    /**
     * Ticks once a second off the UI thread and posts each view change through runOnUiThread,
     * because views may only be touched on the UI thread.
     */
    private void startNewThread() {
        if (mProgressThread == null) {
            mProgressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (true) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // The interrupt sent from onDestroy ends the loop.
                            return;
                        }
                        // While paused, the loop keeps sleeping without changing anything, so
                        // setting isGoing and mProgress again resumes the count.
                        if (isGoing) {
                            mProgress--;
                            // Counting from 60, the display reaches "0秒" after 60 ticks. The 61st
                            // tick gives -1 and re-enables the button.
                            if (mProgress < 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        isGoing = false;
                                        tvSendCode.setClickable(true);
                                        tvSendCode.setText(R.string.recover_phone_code);
                                        // Replaces the listener installed by the view binding.
                                        // Later taps then restart the countdown and call sendCode
                                        // directly, skipping the empty-number check in
                                        // onViewClicked.
                                        tvSendCode.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                isGoing = true;
                                                mProgress = 60;
                                                startNewThread();
                                                sendCode();
                                            }
                                        });
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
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

    /**
     * Reads poiSpeakSet.txt from assets and writes each "/"-separated entry to the database. For
     * example, "a/b" writes "a" and then "b".
     */
    private void writeFreeWalkKind() {
        String poiKind = SaveFileUtils.readAssetsTxt(mContext, "poiSpeakSet.txt");
        String[] kinds = poiKind.split("/");
        for (String kind : kinds) {
            DatabaseUtils.getInstance().writeFreeWalkKind(kind);
        }
    }

    // Requests all needed runtime permissions at once; the result is handled with request code 1
    private void initPermission() {
        // If any one permission is missing, all seven are requested together. Below Android M
        // these are granted at install, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || mContext.checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED
                || mContext.checkSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.VIBRATE}, 1);
        }
    }

    /**
     * If any permission in request 1 is denied, a prompt is spoken and the screen closes. An empty
     * result array, such as from a cancelled request, counts as allowed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                boolean isAllow = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAllow = false;
                        break;
                    }
                }
                if (!isAllow) {
                    ttsUtils.TTSSpeak("请手动开启定位权限");
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Runs after every successful login. It first clears the saved one-tap number, then routes by
     * the stored user type: type 2 opens the volunteer screen, type 1 saves credentials and opens
     * the map, and any other type only finishes.
     */
    private void startActivityForMap() {
        SpUtils.putIsBindExit("");
        int usertype = SpUtils.getUserType();
        String userName = SpUtils.getUserName();
        if (usertype == 2) {
            VolunteerActivity.actionStart(mContext);
        } else if (usertype == 1) {
            DatabaseUtils.getInstance().deleteUserInfo();
            DatabaseUtils.getInstance().writeUserName(userName);
            // The route string set before login decides what is saved. Social routes save the uid,
            // nickname and account; code login keeps only the phone number; password login also
            // saves the password.
            if (loginTypeString.endsWith("qq")) {
                MobclickAgent.onProfileSignIn(uidString);
                DatabaseUtils.getInstance().writeUserInfo(uidString, nickNameString, account);
                SpUtils.putUserUid(uidString);
            } else if (loginTypeString.endsWith("weixin")) {
                MobclickAgent.onProfileSignIn(uidString);
                DatabaseUtils.getInstance().writeUserInfo(uidString, nickNameString, account);
                SpUtils.putUserUid(uidString);
            } else if (loginTypeString.endsWith("verify")) {
                MobclickAgent.onProfileSignIn(login_username);
                DatabaseUtils.getInstance().deleteUserInfo();
                DatabaseUtils.getInstance().writeUserName(login_username);
                SpUtils.putUserUid("");
            } else if (loginTypeString.endsWith("password")) {
                MobclickAgent.onProfileSignIn(login_username);
                DatabaseUtils.getInstance().writePassword(user_password, login_username);
                SpUtils.putUserUid("");
            }
            MapActivity.actionStart(mContext, 2);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls AppManager's AppExit, finishes this screen and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().AppExit(mContext);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown thread so it stops posting updates to this destroyed screen's views.
        if (mProgressThread != null) {
            mProgressThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The social SDK needs this forwarding to deliver WeChat and QQ results to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void SendVerifyNewSuccess(String code, String mobileName) {
        // Keeps the code and number for the comparison in goLogin.
        this.code = code;
        this.login_username = mobileName;
        ttsUtils.TTSSpeak("验证码发送成功");
    }

    @Override
    public void SendVerifyNewFail(String message) {
        ttsUtils.TTSSpeak("验证码发送失败,请稍后尝试");
        LogUtils.e("SendVerifyNewFail: ", message);
    }

    @Override
    public void SendVerifyError() {
        ttsUtils.TTSSpeak("网络连接错误");
    }

    @Override
    public void loginVerifySuccess(String mobileName, int authorlevel) {
        this.login_username = mobileName;
        SpUtils.putUserName(mobileName);
        LogUtils.e("loginWithVerifySuccess ", mobileName + " loginVerifySuccess");
        ttsUtils.TTSSpeak("登录成功");
        startActivityForMap();
    }

    @Override
    public void loginVerifyFail(String phone,String message) {
        // A failed code login registers the number with "1". registerNewSuccess then retries
        // loginWithVerify with the message it receives, so an unknown number gets signed up and
        // logged in.
        loginModel.registerNew(phone, "1");
        LogUtils.e("loginVerifyFail:", message);
    }

    @Override
    public void loginPasswordSuccess(String mobileName, String password) {
        this.login_username = mobileName;
        this.user_password = password;
        ttsUtils.TTSSpeak("登录成功");
        LogUtils.e("loginWithPassword ", mobileName);
        startActivityForMap();
    }

    @Override
    public void loginPasswordFail(String message) {
        ttsUtils.TTSSpeak(message);
        LogUtils.e("loginPasswordFail ", message);
    }

    @Override
    public void loginError() {
        ttsUtils.TTSSpeak("网络连接错误");
    }

    @Override
    public void loginQQSuccess(String uid, String unionid, String account) {
        // account is kept so startActivityForMap can save it with the social uid. The screen
        // switch starts before the success prompt is spoken.
        this.account = account;
        startActivityForMap();
        ttsUtils.TTSSpeak("登录成功");
    }

    @Override
    public void loginWeChatSuccess(String uid, String unionid, String account) {
        this.account = account;
        startActivityForMap();
        ttsUtils.TTSSpeak("登录成功");
    }

    @Override
    public void uploadAccountUserTelSuccess() {

    }

    @Override
    public void uploadAccountUserTelFail(String message) {

    }

    @Override
    public void uploadAccountUserTelError() {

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
    public void registerError() {
        ttsUtils.TTSSpeak("网络连接错误");
    }

    @Override
    public void registerNewSuccess(String message) {
        // Completes the automatic sign-up begun in loginVerifyFail by logging in again.
        loginModel.loginWithVerify(message);
    }

    @Override
    public void registerNewFail(String message) {
        LogUtils.e("registerNewFail  ", message);
    }
}
