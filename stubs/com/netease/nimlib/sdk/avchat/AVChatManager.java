// Stand-in for NetEase NIM's AVChatManager: a video-call service with no peers. Calls find no peer
// and fail (onFailed(ERROR_NO_PEER)) on the main looper; the app's observers are kept, and no call
// ever comes in.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVChatManager {
    public static final int ERROR_NO_PEER = 11001;
    private static final AVChatManager INSTANCE = new AVChatManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Observer<AVChatData>> incomingCallObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCalleeAckEvent>> calleeAckObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCommonEvent>> hangUpObservers = new CopyOnWriteArrayList<>();
    private boolean rtcEnabled;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        keep(incomingCallObservers, observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        keep(calleeAckObservers, observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        keep(hangUpObservers, observer, register);
    }

    private static <T> void keep(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    public boolean enableRtc() {
        rtcEnabled = true;
        return true;
    }

    public boolean disableRtc() {
        rtcEnabled = false;
        return true;
    }

    public boolean enableVideo() {
        return rtcEnabled;
    }

    public boolean startVideoPreview() {
        return rtcEnabled;
    }

    public boolean stopVideoPreview() {
        return true;
    }

    public void call2(String account, AVChatType type, AVChatNotifyOption option, AVChatCallback<AVChatData> callback) {
        fail(callback);
    }

    public void accept2(long chatId, AVChatCallback<Void> callback) {
        fail(callback);
    }

    public void hangUp2(long chatId, final AVChatCallback<Void> callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null);
            }
        });
    }

    public void sendControlCommand(long chatId, byte command, AVChatCallback<Void> callback) {
        fail(callback);
    }

    public long getCurrentChatId() {
        return 0;
    }

    public boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return render != null;
    }

    public boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return false;
    }

    private void fail(final AVChatCallback<?> callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ERROR_NO_PEER);
            }
        });
    }
}
