// Stand-in for Umeng push's IUmengRegisterCallback: the device token, or why registration failed.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
