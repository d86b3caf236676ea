// Stand-in for NetEase NIM's AuthService: login succeeds locally (for any account with a name), on
// the main looper; the login state goes to NIMClient.getStatus() and the online-status observers.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    private final AuthServiceObserver observer;

    public AuthService(AuthServiceObserver observer) {
        this.observer = observer;
    }

    public AbortableFuture<LoginInfo> login(final LoginInfo info) {
        setStatus(StatusCode.LOGINING);
        return new AbortableFuture<LoginInfo>() {
            private boolean aborted;

            @Override
            public boolean abort() {
                aborted = true;
                setStatus(StatusCode.UNLOGIN);
                return true;
            }

            @Override
            public void setCallback(final RequestCallback<LoginInfo> callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (aborted) {
                            return;
                        }
                        // Only a missing or empty account fails here and the token is never
                        // checked, unlike NIM, which verifies account and token with its server.
                        if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) {
                            setStatus(StatusCode.UNLOGIN);
                            if (callback != null) {
                                callback.onFailed(302);
                            }
                            return;
                        }
                        setStatus(StatusCode.LOGINED);
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                    }
                });
            }
        };
    }

    public void logout() {
        setStatus(StatusCode.LOGOUT);
    }

    private void setStatus(StatusCode status) {
        NIMClient.setStatus(status);
        for (Observer<StatusCode> o : observer.statusObservers) {
            o.onEvent(status);
        }
    }
}
