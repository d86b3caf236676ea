// Stand-in for NetEase NIM's AbortableFuture: a pending request that can be abandoned.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
