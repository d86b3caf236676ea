/*
 * When isDebug is true, prints a long message as several Logcat entries so that no entry exceeds a
 * fixed size; when it is false, prints nothing.
 */
package cn.tormebex.navigation.utils;

import android.util.Log;

public class HttpLog {
    public static boolean isDebug = true;// 是否打印日志

    public static void e(String tag, String msg) { // 信息太长,分段打印
        int segmentSize = 2001;
        if (isDebug) {
            // Each chunk is 2001 minus the tag length. With tag "Http", that gives 1997, so a
            // 5000-char msg is printed as two 1997-char info lines and then a 1006-char error
            // line.
            int length = segmentSize - tag.length();
            while (msg.length() > length ) {
                String temp = msg.substring(0, length );
                Log.i(tag, temp);
                msg = msg.substring(length);
            }
            Log.e(tag, msg);  //打印剩余
        }
    }
}
