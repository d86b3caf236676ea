/*
 * Maps the telephony call state to a three-value enum through a single shared instance. The state
 * is read fresh from TelephonyManager, using the application context, on each call.
 */
package cn.tormebex.navigation.ui.assistant.observer;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.tormebex.navigation.base.MyApplication;

/**
 * 系统电话的通话状态，用于判断能否接听视频来电
 */
public class PhoneCallStateObserver {

    public enum PhoneCallStateEnum {
        IDLE,           // 空闲
        INCOMING_CALL,  // 来电响铃
        OFFHOOK         // 通话中
    }

    private static final PhoneCallStateObserver instance = new PhoneCallStateObserver();

    public static PhoneCallStateObserver getInstance() {
        return instance;
    }

    public PhoneCallStateEnum getPhoneCallState() {
        TelephonyManager manager = (TelephonyManager) MyApplication.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing maps to INCOMING_CALL and off-hook maps to OFFHOOK; idle, or any other value,
        // maps to IDLE.
        switch (manager.getCallState()) {
            case TelephonyManager.CALL_STATE_RINGING:
                return PhoneCallStateEnum.INCOMING_CALL;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                return PhoneCallStateEnum.OFFHOOK;
            default:
                return PhoneCallStateEnum.IDLE;
        }
    }
}
