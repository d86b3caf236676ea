/*
 * Sets up Umeng push for the given context. It installs the app's message handler and notification
 * click handler, then registers the device. Registration answers asynchronously: on success the
 * token is logged and stored through SPUtils, and on failure the two error strings are only logged
 * and nothing is stored.
 */
package cn.tormebex.navigation.utils;

import android.content.Context;

import cn.tormebex.navigation.umeng.MyNotificationClickHandler;
import cn.tormebex.navigation.umeng.MyUmengMessageHandler;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/** Umeng push registration and handlers; the device token goes to the prefs ("DeviceToken"). */
public class MyUMENGUtils {

    private static final String TAG = "MyUMENGUtils";
    private static MyUMENGUtils instance;

    /**
     * A lazy singleton, synchronized so that concurrent callers get the same instance.
     */
    public static synchronized MyUMENGUtils getInstance() {
        if (instance == null) {
            instance = new MyUMENGUtils();
        }
        return instance;
    }

    /**
     * context is final because the registration callback uses it later, after this method has
     * returned.
     */
    public void initUmengPush(final Context context) {
        PushAgent.getInstance(context).setMessageHandler(new MyUmengMessageHandler());
        PushAgent.getInstance(context).setNotificationClickHandler(new MyNotificationClickHandler());
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.e(TAG, "onSuccess " + deviceToken);
                // Each later successful registration overwrites the stored token.
                SPUtils.putDeviceToken(context, deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.e(TAG, "onFailure " + s + " " + s1);
            }
        });
    }
}
