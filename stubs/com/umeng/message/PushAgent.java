// Stand-in for Umeng push's PushAgent: registers with a device token made locally (random hex, kept
// in the SharedPreferences "umeng_push") and keeps the app's message and click handlers. deliver()
// plays Umeng's push service: a custom message for a token registered in this process goes to that
// agent's message handler on the main looper.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushAgent {
    private static PushAgent instance;
    private static final Map<String, PushAgent> REGISTERED = new ConcurrentHashMap<>();
    private final Context context;
    private final SharedPreferences prefs;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        // One agent per app: a new Application (a new process) gets its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void register(final IUmengRegisterCallback callback) {
        String token = prefs.getString("device_token", null);
        if (token == null) {
            byte[] bytes = new byte[22];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            token = hex.toString();
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        REGISTERED.put(deviceToken, this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        });
    }

    public String getRegistrationId() {
        return prefs.getString("device_token", "");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /** Umeng's push service: hands the custom message to the message handler of the agent that registered the token. */
    public static void deliver(String deviceToken, final String custom) {
        final PushAgent agent = deviceToken == null ? null : REGISTERED.get(deviceToken);
        if (agent == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (agent.messageHandler != null) {
                    UMessage msg = new UMessage();
                    msg.custom = custom;
                    agent.messageHandler.dealWithCustomMessage(agent.context, msg);
                }
            }
        });
    }
}
