/*
 * Typed get and put on the single SharedPreferences file named by SpUtils.FILE_NAME, reopened
 * through the caller's Context on each call, plus named accessors for a few keys. Writes use
 * apply, so the in-memory value changes at once and the disk write happens later in the
 * background; a read right after a put in the same process sees the new value. Each key's default
 * is fixed by its getter: "" for the device token, null for the telephone, true for isFirst, and
 * false for unbingding.
 */
package cn.tormebex.navigation.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The prefs of the older screens, taking the caller's Context. Same file and key names as SpUtils,
 * so both read what the other writes.
 */
public class SPUtils {

    /**
     * Android caches the prefs object per file name within the process, so opening it on every
     * call is cheap and every caller sees the same data.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SpUtils.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply returns nothing and does not block, so a failed disk write is not reported to the
        // caller.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return sp(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return sp(context).getFloat(key, defaultValue);
    }

    public static void putFloat(Context context, String key, float value) {
        sp(context).edit().putFloat(key, value).apply();
    }

    public static void putDeviceToken(Context context, String deviceToken) {
        putString(context, "DeviceToken", deviceToken);
    }

    public static String getDeviceToken(Context context) {
        return getString(context, "DeviceToken", "");
    }

    public static void putUserTelephone(Context context, String value) {
        putString(context, "user_telephone", value);
    }

    public static String getUserTelephone(Context context) {
        // The default is null, unlike the device token's "", so callers must check for null.
        return getString(context, "user_telephone", null);
    }

    public static boolean getAvailable(Context context) {
        // Delegates to SpUtils, which decides the key and the default.
        return SpUtils.getAvailable(context);
    }

    public static void putIsFirst(Context context, boolean value) {
        putBoolean(context, "isFirst", value);
    }

    public static boolean getIsFirst(Context context) {
        // Reads true until false is stored, so a fresh install counts as a first start.
        return getBoolean(context, "isFirst", true);
    }

    public static boolean getUnbingding(Context context) {
        // This class has no setter for this key; it reads false until some other code stores it.
        return getBoolean(context, "unbingding", false);
    }
}
