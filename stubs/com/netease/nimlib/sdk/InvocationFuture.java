// Stand-in for NetEase NIM's InvocationFuture: a pending request; its outcome goes to the callback.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
