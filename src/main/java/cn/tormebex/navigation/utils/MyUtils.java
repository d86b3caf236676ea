/*
 * Static helpers shared by the screens: toasts through the application context, network and GPS
 * checks, emoji and phone-number checks on text, the app version, date and time strings, and
 * distance text. No state is kept between calls, and each date format is built fresh per call.
 */
package cn.tormebex.navigation.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import cn.tormebex.navigation.base.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class MyUtils {

    public static void toast(String text) {
        Toast.makeText(MyApplication.mContext, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network, the same as having no active
        // network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the text holds a character outside the Basic Multilingual Plane (emoji are
     * surrogate pairs) or in the symbol blocks U+2600..U+27BF.
     */
    public static boolean containsEmoji(String text) {
        // Stops at the first matching char, and empty text gives false. A null text throws,
        // because text.length() is called on it.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }

    /** 11 digits starting with 1. */
    public static boolean validatePhoneNumber(String phone) {
        // For example, "13800000002" passes, while "1380000000" (only 10 digits) and
        // "+8613800000002" fail.
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    /** Mainland mobile numbers: 13x, 14x, 15x, 16x, 17x, 18x, 19x. */
    public static boolean validatePhoneNumber2(String phone) {
        // Stricter than validatePhoneNumber: "12000000000" passes that check but fails here,
        // because the second digit must be 3 to 9.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static String getAppVersionName() {
        return getAppVersionName(MyApplication.mContext);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives "" rather than null.
            return "";
        }
    }

    public static String getPhoneSystem() {
        return "Android";
    }

    /** "1.2.3" gives 123: the digits of the version name as one number, 0 when it has none. */
    public static int stringToInt(String version) {
        // For example, "v2.10" keeps "210" and gives 210, while "beta" keeps "" and gives 0.
        String digits = version == null ? "" : version.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public static String getTimeDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String getTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Seconds since 1970. */
    public static int getTimetemp() {
        // The division truncates milliseconds to whole seconds before the int cast.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Below 1000 m "xx米", else "x.x公里". */
    public static String mToKm(double meter) {
        // The cast truncates: 999.9 gives "999米", while 1000 gives "1.0公里" and 2345 gives "2.3公里".
        if (meter < 1000) {
            return (int) meter + "米";
        }
        return String.format(Locale.CHINA, "%.1f公里", meter / 1000);
    }

    public static String secondChangeHourAndMinute(int second) {
        // Worked values for this conversion are pinned in BuildTest.
        return TimeUtils.secondChangeHourAndMinute(second);
    }

    public static String getBusTimeString(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /** True when the GPS provider is on. */
    public static boolean initGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service reads as GPS off.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
