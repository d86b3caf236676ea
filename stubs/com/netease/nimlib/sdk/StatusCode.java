// Stand-in for NetEase NIM's StatusCode: the login state of the client.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(0), LOGINING(1), LOGINED(2), LOGOUT(3);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
