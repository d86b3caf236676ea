/*
 * Wraps the NetEase IM SDK behind one shared instance. It covers login with an account and token,
 * logout, hanging up the current audio/video call, and reading the saved account from the prefs.
 * Login answers asynchronously on the SDK callback. Only success reaches the rest of the app, as a
 * broadcast sent through the application context; failure and exception are only logged.
 * getLoginInfo and getSDKOptions build values without calling the SDK.
 */
package cn.tormebex.navigation.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.tormebex.navigation.base.MyApplication;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;

/**
 * NetEase IM login for the video help calls. A successful login is broadcast as
 * "com.tormebex.nim.login".
 */
public class MyNIMUtils {

    private static final String TAG = "MyNIMUtils";
    private static MyNIMUtils instance;

    /**
     * The instance is created lazily, and the method is synchronized so that two threads asking at
     * once still share one instance.
     */
    public static synchronized MyNIMUtils getInstance() {
        if (instance == null) {
            instance = new MyNIMUtils();
        }
        return instance;
    }

    /**
     * Returns at once, and the outcome comes later through the callback. On failure only the error
     * code is logged, so a receiver waiting for the broadcast hears nothing.
     */
    public void LoginNIM(String account, String token) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token)).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtils.e(TAG, "login success " + param.getAccount());
                // The intent carries only the action, with no account data; receivers must read
                // the account elsewhere.
                MyApplication.mContext.sendBroadcast(new Intent("com.tormebex.nim.login"));
            }

            @Override
            public void onFailed(int code) {
                LogUtils.e(TAG, "login failed " + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e(TAG, "login exception " + exception);
            }
        });
    }

    public void LoginOutNIM() {
        NIMClient.getService(AuthService.class).logout();
    }

    /** Hangs up the current audio/video call. */
    public void closeCall(Context context) {
        // The chat id comes from the manager's current call. Success does nothing, and failures
        // are only logged.
        AVChatManager.getInstance().hangUp2(AVChatManager.getInstance().getCurrentChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailed(int code) {
                LogUtils.e(TAG, "hangUp failed " + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e(TAG, "hangUp exception " + exception);
            }
        });
        // Runs right after the hang-up request, without waiting for its callback.
        AVChatManager.getInstance().disableRtc();
    }

    /** The stored IM account for an automatic login at start, or null when there is none. */
    public LoginInfo getLoginInfo() {
        String account = SpUtils.getEaseAccount();
        String token = SpUtils.getEaseToken();
        // TextUtils.isEmpty treats null and "" alike. An account without a token, or a token
        // without an account, counts as no stored login.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        return new LoginInfo(account, token);
    }

    /**
     * A fresh SDKOptions with the library defaults and nothing set on it.
     */
    public SDKOptions getSDKOptions() {
        return new SDKOptions();
    }
}
