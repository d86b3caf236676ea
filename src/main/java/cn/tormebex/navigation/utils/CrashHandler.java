/*
 * Installs itself as the default uncaught exception handler for every thread and keeps the handler
 * that was there before. On a crash it logs the stack trace, appends it with a timestamp to
 * crash.txt, and then passes the same thread and exception on. Only crashes after init are caught.
 */
package cn.tormebex.navigation.utils;

import android.content.Context;
import android.util.Log;

/** Logs an uncaught exception to crash.txt, then hands it to the default handler. */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String trace = Log.getStackTraceString(ex);
        LogUtils.e(TAG, trace);
        SaveFile.writeLog("crash.txt", MyUtils.getTimeString() + " " + trace);
        // This is null when no default handler was set before init; the crash then stops here once
        // it is written down.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
