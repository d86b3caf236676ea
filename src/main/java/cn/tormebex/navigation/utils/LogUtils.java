/*
 * Writes to the Android error log; String.valueOf turns a null message into "null".
 */
package cn.tormebex.navigation.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
