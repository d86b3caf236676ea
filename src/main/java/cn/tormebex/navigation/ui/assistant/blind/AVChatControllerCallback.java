/*
 * Reports the result of an accept or call request: data on success, or a code and message on
 * failure.
 */
package cn.tormebex.navigation.ui.assistant.blind;

/**
 * 通话控制（接听、拨打）的结果回调
 */
public interface AVChatControllerCallback<T> {

    void onSuccess(T t);

    void onFailed(int code, String errorMsg);
}
