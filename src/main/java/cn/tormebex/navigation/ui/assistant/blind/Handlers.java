/*
 * Lazily creates one Handler on the main looper of the first context passed in, and returns that
 * same Handler to every later caller whatever context they pass.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.content.Context;
import android.os.Handler;

/**
 * 主线程共享的Handler
 */
public class Handlers {

    private static Handler sharedHandler;

    public static synchronized Handler sharedHandler(Context context) {
        if (sharedHandler == null) {
            sharedHandler = new Handler(context.getMainLooper());
        }
        return sharedHandler;
    }
}
