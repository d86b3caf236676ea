// Stand-in for NetEase NIM's NIMClient: the video-call client; getService gives working local
// services (AuthService, AuthServiceObserver). init with a LoginInfo counts as logged in.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    private static final AuthServiceObserver AUTH_OBSERVER = new AuthServiceObserver();
    private static final AuthService AUTH = new AuthService(AUTH_OBSERVER);
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static SDKOptions options;

    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions;
        // A non-empty account sets LOGINED at once here, unlike NIM, where init with a LoginInfo
        // starts an automatic login with the server.
        if (info != null && info.getAccount() != null && !info.getAccount().isEmpty()) {
            status = StatusCode.LOGINED;
        }
    }

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return clazz.cast(AUTH);
        }
        if (clazz == AuthServiceObserver.class) {
            return clazz.cast(AUTH_OBSERVER);
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static void setStatus(StatusCode code) {
        status = code;
    }
}
