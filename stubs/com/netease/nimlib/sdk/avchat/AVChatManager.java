// Stand-in for NetEase NIM's AVChatManager: a video-call service whose far party is played from the
// system property nim.peer.answer. With "accept" or "reject" an outgoing call goes through and the
// peer answers it a second later (callee-ack observers, on the main looper); unset, calls find no
// peer and fail (onFailed(ERROR_NO_PEER)). Hanging up ends the current call. With nim.peer.call set to
// "<account>,<name>" (for example "ease_13486270315,老伴") the far party calls back a second after an
// incoming-call observer is registered (once per registration, video, the name as the call's extra);
// accept2 of that call makes it current. Unset, no call comes in.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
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
    private long currentChatId, lastChatId, incomingChatId;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public void observeIncomingCall(final Observer<AVChatData> observer, boolean register) {
        keep(incomingCallObservers, observer, register);
        final String peer = System.getProperty("nim.peer.call");
        if (!register || peer == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!incomingCallObservers.contains(observer)) {
                    return;
                }
                String[] accountAndName = peer.split(",", 2);
                incomingChatId = ++lastChatId;
                observer.onEvent(new AVChatData(incomingChatId, accountAndName[0], AVChatType.VIDEO,
                        accountAndName.length > 1 ? accountAndName[1] : null));
            }
        }, 1000);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        keep(calleeAckObservers, observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        // Observers registered here are never notified in this stub, so the far party never hangs
        // up, whereas NIM notifies them when the peer ends the call.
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
        // Only reports whether RTC is enabled, and no camera is opened in this stub, unlike NIM,
        // which starts local camera capture.
        return rtcEnabled;
    }

    public boolean stopVideoPreview() {
        return true;
    }

    public void call2(final String account, AVChatType type, AVChatNotifyOption option, final AVChatCallback<AVChatData> callback) {
        final String answer = System.getProperty("nim.peer.answer");
        if (!"accept".equals(answer) && !"reject".equals(answer)) {
            fail(callback);
            return;
        }
        final AVChatData data = new AVChatData(++lastChatId, account, type, option == null ? null : option.extendMessage);
        currentChatId = data.getChatId();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentChatId != data.getChatId()) {
                    return;
                }
                boolean agree = "accept".equals(answer);
                if (!agree) {
                    currentChatId = 0;
                }
                for (Observer<AVChatCalleeAckEvent> o : calleeAckObservers) {
                    o.onEvent(new AVChatCalleeAckEvent(data.getChatId(), account, agree ? AVChatEventType.CALLEE_ACK_AGREE : AVChatEventType.CALLEE_ACK_REJECT));
                }
            }
        }, 1000);
    }

    public void accept2(final long chatId, final AVChatCallback<Void> callback) {
        if (chatId == 0 || chatId != incomingChatId) {
            fail(callback);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                currentChatId = chatId;
                callback.onSuccess(null);
            }
        });
    }

    public void hangUp2(long chatId, final AVChatCallback<Void> callback) {
        if (chatId == currentChatId) {
            currentChatId = 0;
        }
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
        // Always fails with ERROR_NO_PEER in this stub, whereas NIM sends the command to the peer
        // in the call.
        fail(callback);
    }

    public long getCurrentChatId() {
        return currentChatId;
    }

    public boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return render != null;
    }

    public boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        // Always false here, so no remote video is ever drawn, unlike NIM, which renders the
        // peer's video on the given renderer.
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
