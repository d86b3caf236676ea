/*
 * Runs a login screen where the user enters a phone number, requests a verification code and logs
 * in with it. Clicks reach onViewClicked, which validates the input and calls LoginModel.
 * LoginModel's results come back through the LoginModelInterface methods implemented here.
 * SendVerifyNewSuccess stores the code and number that loginOneClick later compares against, so a
 * code must be sent before login can pass. One background thread per activity counts down the
 * resend delay through the shared fields isGoing and mProgress, and posts view updates to the UI
 * thread.
 */
package cn.tormebex.navigation.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.AppManager;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.ui.assistant.volunteer.VolunteerActivity;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

public class VolunteerLoginActivity extends BaseActivity implements LoginModel.LoginModelInterface {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_identify_code)
    EditText etIdentifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    private Context mContext;
    /**
     * Gates the countdown: the thread decrements mProgress only while this is true. It turns false
     * once the count passes zero and is set true again on each send tap.
     */
    private boolean isGoing = true;
    private Thread mProgressThread;
    /**
     * Seconds left before another code can be requested; reset to 60 on each send tap and shown on
     * the send-code view while counting.
     */
    private int mProgress = 60;
    private LoginModel loginModel;
    /**
     * Code reported by SendVerifyNewSuccess; it stays null until a send succeeds, so loginOneClick
     * rejects every entered code before then.
     */
    private String code;
    /**
     * Number the last code was sent to. It starts empty so the equals call in loginOneClick always
     * has a non-null receiver.
     */
    private String login_username = "";

    static void actionStart(Context context) {
        Intent intent = new Intent(context, VolunteerLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login_volunteer);
        ButterKnife.bind(this);
        mContext = this;
        LogUtils.e("initRoleSelecDialog=", "  22222222222");
        // The activity passes itself as the callback target, so LoginModel results land in the
        // interface methods below.
        loginModel = new LoginModel(mContext, this);

        // All four location and storage permissions must be granted to skip the request; one
        // missing permission triggers a request for all four.
        boolean permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (permission) {
            return;
        }
        //只有 API 23 及以上才动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.ACCESS_COARSE_LOCATION
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // Starts true, so an empty grantResults array counts as all granted and
            // getAppDetailSettingIntent is not called.
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (!isAllGranted) {
                // A single denied permission is enough to reach this call.
                getAppDetailSettingIntent();
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits through AppManager and finishes this activity, returning true so the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().AppExit(mContext);
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Interrupting makes the countdown thread's sleep throw InterruptedException at its next
        // pass, which returns from run and ends the thread.
        if (mProgressThread != null) {
            mProgressThread.interrupt();
            mProgressThread = null;
        }
        super.onDestroy();
    }


    @OnClick({R.id.btn_login, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                loginOneClick();
                break;
            case R.id.tv_send_code:
                sendCodeClickMethod();

                break;
        }
    }

    private void sendCodeClickMethod() {
        // Resetting these restarts an already running countdown at 60 instead of creating a second
        // thread.
        isGoing = true;
        mProgress = 60;
        String username = etUserName.getText().toString();
        if (TextUtils.isEmpty(username)) {
            MyUtils.toast("请输入手机号");
            return;
        }
        // An invalid number clears the field and refocuses it, and no code is sent.
        if (!MyUtils.validatePhoneNumber(username)) {
            MyUtils.toast("请输入正确手机号");
            etUserName.setText("");
            etUserName.requestFocus();
        } else {
            isGoing = true;
            mProgress = 60;
            // The countdown starts before the send result is known, so the view is locked even
            // when sending later fails.
            startNewThread();
            sendCode();

        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        String username = etUserName.getText().toString();
        if (MyUtils.validatePhoneNumber(username)) {
            // Validates the number again before asking LoginModel to send a code.
            loginModel.sendVerify(username, 2);
        }

    }

    /**
     * Checks run in order: number present, number valid, code present, code equal to the stored
     * one, number equal to the one the code was sent to. Only when all pass is loginWithVerify
     * called. For example, a correct code entered after editing the field to another valid number
     * gives the wrong-number message.
     */
    private void loginOneClick() {
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            MyUtils.toast("请输入手机号");
            return;
        }
        if (!MyUtils.validatePhoneNumber(etUserName.getText().toString())) {
            MyUtils.toast("请输入正确手机号");
            etUserName.setText("");
            etUserName.requestFocus();
            return;
        } else if (TextUtils.isEmpty(etIdentifyCode.getText().toString())) {
            MyUtils.toast("请输入验证码");
            return;
        } else {
            if (!etIdentifyCode.getText().toString().equals(code)) {
                MyUtils.toast("请输入正确的验证码");
                etIdentifyCode.setText("");
                etIdentifyCode.requestFocus();
            } else {
                if (login_username.equals(etUserName.getText().toString()))
                    loginModel.loginWithVerify(etUserName.getText().toString());
                else {
                    MyUtils.toast("请输入正确的手机号");
                }
            }
        }

    }

    /**
     * 启动新线程 实现验证码60秒内不能再次点击
     */
    private void startNewThread() {
        // The null check means only one thread is created per activity; later taps only reset the
        // shared fields it reads.
        if (mProgressThread == null) {
            mProgressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // Each pass sleeps one second, then ticks. Starting from 60, the view shows 59
                    // after one second and 0 after sixty; at the next tick mProgress is -1 and the
                    // view becomes clickable again.
                    while (true) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                        if (isGoing) {
                            mProgress--;
                            if (mProgress < 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // isGoing is cleared on the UI thread; the loop keeps
                                        // sleeping but stops decrementing until the next send tap.
                                        isGoing = false;
                                        tvSendCode.setClickable(true);
                                        tvSendCode.setText("重获验证码");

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


    @Override
    public void SendVerifyNewSuccess(String verify, String login_phoneNumber) {
        // Kept so loginOneClick can check the user's entry locally.
        this.code = verify;
        this.login_username = login_phoneNumber;
        MyUtils.toast("验证码发送成功");
    }

    /**
     * No action: this screen only starts code sending and code login.
     */
    @Override
    public void loginQQSuccess(String type, String data, String type_ext) {

    }

    @Override
    public void loginWeChatSuccess(String type, String data, String type_ext) {

    }

    @Override
    public void loginVerifySuccess(String phoneNumber, int err_code) {
        // err_code 1 opens MapActivity and 2 opens VolunteerActivity; any other value opens
        // nothing, but this screen still finishes.
        this.login_username = phoneNumber;
        LogUtils.e("loginWithVerifySuccess ", login_username + " loginVerifySuccess");
        if (err_code == 1) {
            MapActivity.actionStart(mContext);
        } else if (err_code == 2) {
            VolunteerActivity.actionStart(mContext);
        }
        this.finish();
    }

    @Override
    public void loginPasswordSuccess(String username, String password) {

    }

    @Override
    public void loginPasswordFail(String err) {

    }

    @Override
    public void loginVerifyFail(String err, String msg) {
        // An empty or null msg falls back to a generic failure text.
        MyUtils.toast(TextUtils.isEmpty(msg) ? "登录失败,请稍后尝试" : msg);
    }

    @Override
    public void loginError() {

    }

    @Override
    public void logoutAppSuccess() {

    }

    @Override
    public void logoutAppFail(String err) {

    }

    @Override
    public void logoutAppError() {

    }

    @Override
    public void uploadAccountUserTelSuccess() {

    }

    @Override
    public void uploadAccountUserTelFail(String err) {

    }

    @Override
    public void uploadAccountUserTelError() {

    }

    @Override
    public void registerNewSuccess(String phoneNumber) {

    }

    @Override
    public void registerNewFail(String err) {

    }

    @Override
    public void registerError() {

    }

    @Override
    public void SendVerifyNewFail(String err) {
        MyUtils.toast("验证码发送失败,请稍后尝试");
    }

    @Override
    public void SendVerifyError() {
        MyUtils.toast("网络连接错误");
    }

}
