/*
 * Runs one video call for AVChatActivity through the nimlib AVChatManager. receive accepts the
 * incoming call held in avChatData, doCalling places an outgoing call, and hangUp tears the call
 * down and hands control back to the activity. receive and doCalling both switch on RTC, video and
 * the local preview before asking the SDK. Their failure and exception paths switch RTC off again
 * before reporting to the caller's AVChatControllerCallback. Within this class the shared
 * AVChatKit chatting flag is set true only when an accept succeeds, and hangUp clears it.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.widget.Toast;

import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyNIMUtils;
import cn.tormebex.navigation.utils.SpUtils;

import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;

/**
 * 视频通话控制：接听、拨打、挂断
 */
public class AVChatController {

    private static final String TAG = "AVChatController";
    // 挂断、退出提示的类型
    public static final int PEER_HANG_UP = 1;
    public static final int CALL_END = 2;
    public static final int PEER_BUSY = 3;
    public static final int PEER_REJECT = 4;

    private AVChatActivity context;
    private AVChatData avChatData;
    /**
     * The first hangUp sets this and nothing resets it, so every later hangUp on the same
     * controller returns at once without closing the call or toasting again.
     */
    private boolean isHangUp = false;

    public AVChatController(AVChatActivity context, AVChatData avChatData) {
        this.context = context;
        this.avChatData = avChatData;
    }

    /**
     * receive reads the chat id from whichever data was set last, so the data has to be current
     * before receive is called.
     */
    public void setAvChatData(AVChatData avChatData) {
        this.avChatData = avChatData;
    }

    /**
     * 接听来电
     */
    public void receive(final AVChatControllerCallback<Void> callback) {
        // RTC and the preview are started before accept2 is sent, and the failure paths undo this
        // with closeRtc.
        startVideo();
        AVChatManager.getInstance().accept2(avChatData.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                // The global chatting state is marked only after the SDK confirms the accept; the
                // caller's callback always receives null.
                AVChatKit.getInstance().setAVChatting(true);
                callback.onSuccess(null);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.e(TAG, "accept failed " + code);
                closeRtc();
                callback.onFailed(code, "accept failed");
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e(TAG, "accept exception " + exception);
                closeRtc();
                // Exceptions carry no SDK code, so they are reported as -1 with the exception text
                // as the message.
                callback.onFailed(-1, exception.toString());
            }
        });
    }

    /**
     * 拨打视频电话，对方收到的附加信息是自己的昵称
     */
    public void doCalling(String account, AVChatType avChatType, String displayName, final AVChatControllerCallback<AVChatData> callback) {
        LogUtils.e(TAG, "call " + account + " " + displayName);
        startVideo();
        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        notifyOption.extendMessage = SpUtils.getHelperNickname();
        AVChatManager.getInstance().call2(account, avChatType, notifyOption, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                // The new call's data is passed back unchanged; unlike receive, this path does not
                // set the chatting flag.
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.e(TAG, "call failed " + code);
                closeRtc();
                callback.onFailed(code, "call failed");
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e(TAG, "call exception " + exception);
                closeRtc();
                callback.onFailed(-1, exception.toString());
            }
        });
    }

    /**
     * 挂断（自己或对方），结束后进入评价
     */
    public void hangUp(int type) {
        if (isHangUp) {
            return;
        }
        isHangUp = true;
        // The steps run in this order: the call is closed through MyNIMUtils, local RTC stops, the
        // global flag clears, and the toast shows, all before the activity's onHangUp runs.
        MyNIMUtils.getInstance().closeCall(context);
        closeRtc();
        AVChatKit.getInstance().setAVChatting(false);
        showQuitToast(type);
        context.onHangUp();
    }

    public void showQuitToast(int code) {
        String text;
        // For example, hangUp(PEER_BUSY) shows 对方正忙, while hangUp(CALL_END) or any other value
        // shows 通话已结束.
        switch (code) {
            case PEER_HANG_UP:
                text = "对方已挂断";
                break;
            case PEER_BUSY:
                text = "对方正忙";
                break;
            case PEER_REJECT:
                text = "对方已拒绝";
                break;
            default:
                text = "通话已结束";
                break;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private void startVideo() {
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableVideo();
        // RTC is enabled before video and the preview; closeRtc undoes this in reverse, stopping
        // the preview first.
        AVChatManager.getInstance().startVideoPreview();
    }

    private void closeRtc() {
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableRtc();
    }
}
