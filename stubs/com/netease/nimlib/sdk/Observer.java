// Stand-in for NetEase NIM's Observer: told of an event the app observes.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
