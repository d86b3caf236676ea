/*
 * Stores app settings and session values as key-value pairs in one private SharedPreferences file
 * named by FILE_NAME, and reads them back with a default for each key. The generic typed getters
 * and putters take any key, while the named accessors each fix one key, so both kinds of call
 * reach the same stored entries; for example getString("speaker", ...) and getSpeaker() read the
 * same value. Most accessors go through a Context captured when the class loads, some read
 * MyApplication.mContext at call time, and a few take a Context argument. Setters using apply()
 * update memory at once and write to disk in the background, while those using commit() write
 * synchronously on the caller's thread.
 */
package cn.tormebex.navigation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.tormebex.navigation.base.MyApplication;
import cn.tormebex.navigation.http.entity.beanCommon.NIMMessageInfo;

import com.amap.api.maps.model.LatLng;

/**
 * All members are static and the only state kept here is the cached Context; each call opens the
 * preferences file by name, and the framework hands back the same in-memory instance for that name
 * within the process.
 */
public class SpUtils {

	/**
	 * Package-private, so other classes in this package can open the same file; every accessor
	 * uses it, so changing the name would leave all previously stored values behind in the old
	 * file.
	 */
	static final String FILE_NAME = "config";
	/**
	 * Read once, when SpUtils is first loaded, so MyApplication.mContext must already be set by
	 * then; otherwise every accessor that uses this field fails. Methods that take their own
	 * Context parameter shadow this field and do not depend on it.
	 */
	private static final Context context = MyApplication.mContext;

	/**
	 * Returns defaultValue only when the key is absent; a key stored with another type, such as
	 * one written through putInt, makes the framework throw ClassCastException instead of falling
	 * back.
	 */
	public static String getString(String keyName, String defaultValue) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		return sp.getString(keyName, defaultValue);
	}

	/**
	 * Uses apply(), so later reads in this process see the value at once while the disk write is
	 * still pending. Passing null as the value removes the key, so the next read returns the
	 * caller's default.
	 */
	public static void putString(String keyName, String value) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString(keyName,
				value).apply();
	}

	public static boolean getBoolean(String keyName, boolean defaultValue) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		return sp.getBoolean(keyName, defaultValue);
	}

	/**
	 * Unlike putString, this and the other generic numeric and boolean putters use commit(), which
	 * blocks until the file is written.
	 */
	public static void putBoolean(String keyName, boolean value) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		sp.edit().putBoolean(keyName, value).commit();
	}

	public static int getInt(String keyName, int defaultValue) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		return sp.getInt(keyName, defaultValue);
	}

	public static void putInt(String keyName, int value) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		sp.edit().putInt(keyName, value).commit();
	}

	public static float getFloat(String keyName, float defaultValue) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		return sp.getFloat(keyName, defaultValue);
	}

	public static void putFloat(String keyName, float value){
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		sp.edit().putFloat(keyName, value).commit();
	}

	public static void putLong(String keyName, long value) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		sp.edit().putLong(keyName, value).commit();
	}

	/**
	 * The primitive result is autoboxed into a Long, so the returned value is never null, even
	 * when the key is missing.
	 */
	public static Long getLong(String keyName, long defaultValue) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		return sp.getLong(keyName, defaultValue);
	}

	public static void putDeviceToken(String deviceToken) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("DeviceToken",
				deviceToken).apply();
	}

	/**
	 * Defaults to an empty string, whereas getUserUid, getBindMessageAccount, getSpeaker,
	 * getHelperNickname, getMac, getUserTelephone and getCityName default to null, so their
	 * callers must check for null before use.
	 */
	public static String getDeviceToken() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("DeviceToken", "");
	}

	public static void putUserUid(String UserUid) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("UserUid",
				UserUid).apply();
	}

	public static String getUserUid() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("UserUid", null);
	}

	public static void putUserType(int UserType) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putInt("UserType", UserType)
				.apply();
	}

	/**
	 * Returns 0 when nothing is saved, so a missing value cannot be told apart from a stored 0;
	 * PayType, VideoType, BindCallType, ToorBar, ActivityID and the step counters behave the same
	 * way.
	 */
	public static int getUserType() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getInt("UserType", 0);
	}

	public static void putUserName(String UserName) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("UserName",
				UserName).apply();
	}

	public static String getUserName() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("UserName", "");
	}

	public static void putinvitecode(String invitecode) {
		context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
				.edit().putString("invitecode", invitecode).apply();
	}

	public static String getinvitecode() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("invitecode", "");
	}

	public static void putEaseToken(String EaseToken) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("ease_token",
				EaseToken).apply();
	}

	public static String getEaseToken() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("ease_token", "");
	}

	public static void putEaseAccount(String EaseAccount) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("ease_account",
				EaseAccount).apply();
	}

	public static String getEaseAccount() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("ease_account", "");
	}

	public static void putFirstInstall(boolean FirstInstall) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putBoolean("FirstInstall",
				FirstInstall).apply();
	}

	/**
	 * Defaults to true, so a fresh install or cleared data reads as a first install until false is
	 * stored; getFirstInstallVolunteer, getInFromGuide and getServiceTime also default to true.
	 */
	public static boolean getFirstInstall() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("FirstInstall", true);
	}

	public static void putFirstInstallVolunteer(boolean FirstInstallVolunteer) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putBoolean(
				"FirstInstallVolunteer", FirstInstallVolunteer).apply();
	}

	public static boolean getFirstInstallVolunteer() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("FirstInstallVolunteer",
				true);
	}

	public static void putInFromGuide(boolean InFromGuide) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putBoolean("InFromGuide",
				InFromGuide).apply();
	}

	public static boolean getInFromGuide() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("InFromGuide", true);
	}

	public static void putDayTime(String DayTime) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("DayTime", DayTime)
				.apply();
	}

	public static String getDayTime() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("DayTime", "");
	}

	public static void putBindMessageAccount(String BindMessageAccount) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString(
				"BindMessageAccount", BindMessageAccount).apply();
	}

	public static String getBindMessageAccount() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("BindMessageAccount", null);
	}

	public static void putBindCallType(int BindCallType) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putInt("BindCallType",
				BindCallType).apply();
	}

	public static int getBindCallType() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getInt("BindCallType", 0);
	}

	public static void putSpeaker(String speaker) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("speaker", speaker)
				.apply();
	}

	/**
	 * Shares the "speaker" key that TTSUtils.initTts reads through getString with its own default,
	 * so a value saved here changes the voice chosen there the next time initTts runs.
	 */
	public static String getSpeaker() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("speaker", null);
	}

	public static void putHelpId(String help_id) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("help_id",
				help_id).apply();
	}

	/**
	 * Reads MyApplication.mContext at call time instead of the cached field, but it opens the same
	 * file, so it sees what putHelpId stored.
	 */
	public static String getHelpId() {
		return MyApplication.mContext
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
				.getString("help_id", "");
	}

	public static void putServiceTime(boolean serviceTime) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putBoolean("serviceTime",
				serviceTime).apply();
	}

	public static boolean getServiceTime() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("serviceTime", true);
	}

	public static void putPayType(int payType) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putInt("PayType", payType)
				.apply();
	}

	public static int getPayType() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getInt("PayType", 0);
	}

	public static void putVideoType(int videoType) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit()
				.putInt("VideoType", videoType).apply();
	}

	public static int getVideoType() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getInt("VideoType", 0);
	}

	public static void putHelperNickname(String HelperNickname) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("HelperNickname",
				HelperNickname).apply();
	}

	public static String getHelperNickname() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("HelperNickname", null);
	}

	public static void putToorBar(int ToorBar) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit()
				.putInt("ToorBar", ToorBar).apply();
	}

	public static int getToorBar() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getInt("ToorBar", 0);
	}

	public static void putLastIsNavi(boolean LastIsNavi) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putBoolean("LastIsNavi",
				LastIsNavi).apply();
	}

	/**
	 * Defaults to false, as do getIsCompass, getWifiState, getAvailable, getFreeWalk and
	 * getGoCollectAndNavigationFlag, so these flags count as off until set.
	 */
	public static boolean getLastIsNavi() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("LastIsNavi", false);
	}

	public static void putAccess_token_original(String access_token_original) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString(
				"access_token_original", access_token_original).apply();
	}

	public static String getAccess_token_original() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("access_token_original", "");
	}

	/**
	 * The value is stored under the key "Today", not "previousToday"; getPreviousToday returns the
	 * literal "today" when nothing is saved, so comparing that default with a real date string on
	 * first run finds no match.
	 */
	public static void putPreviousToday(String previousToday) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit()
				.putString("Today", previousToday).apply();
	}

	public static String getPreviousToday() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("Today", "today");
	}

	public static void putPreviousSinceStep(int PreviousSinceStep) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putInt("PreviousSinceStep",
				PreviousSinceStep).apply();
	}

	public static int getPreviousSinceStep() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getInt("PreviousSinceStep", 0);
	}

	public static void putTodayStep(int TodayStep) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putInt("TodayStep",
				TodayStep).apply();
	}

	public static int getTodayStep() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getInt("TodayStep", 0);
	}

	/**
	 * Writes through the Context that is passed in; any Context of this app opens the same private
	 * file by name, so the value matches what the static field would reach.
	 */
	public static void putAvailable(Context context, boolean value) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit()
				.putBoolean("available", value).apply();
	}

	public static boolean getAvailable(Context context) {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("available", false);
	}

	public static void putMac(Context context, String value) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("Mac", value).apply();
	}

	public static String getMac(Context context) {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("Mac", null);
	}

	public static void putFreeWalk(Context context, boolean value) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit()
				.putBoolean("freeWalk", value).apply();
	}

	public static boolean getFreeWalk(Context context) {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("freeWalk", false);
	}

	public static void putIsCompass(boolean value) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putBoolean("isCompass", value)
				.apply();
	}

	public static boolean getIsCompass() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("isCompass", false);
	}

	public static void putUserTelephone(String value) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("user_telephone",
				value).apply();
	}

	public static String getUserTelephone() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("user_telephone", null);
	}

	/**
	 * Coordinates are held as float, which keeps about seven significant digits, and each one goes
	 * into its own edit and apply().
	 */
	public static void putNowLatLng(float Latitude, float Longitude) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit()
				.putFloat("Latitude", Latitude).apply();
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit()
				.putFloat("Longitude", Longitude).apply();
	}

	/**
	 * Each coordinate falls back to its own default on its own, and both floats are widened to
	 * double when the LatLng is built.
	 */
	public static LatLng getNowLatLonPoint() {
		//未保存位置时使用默认坐标
		float Latitude = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getFloat("Latitude", (float) 30.26967);
		float Longitude = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getFloat("Longitude", (float) 120.06972);
		return new LatLng(Latitude,Longitude);
	}

	public static void putCityName(String city_name) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("city_name",
				city_name).apply();
	}

	public static String getCityName() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("city_name", null);
	}

	public static void putWifiState(boolean state) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putBoolean("WifiState", state)
				.apply();
	}

	public static boolean getWifiState() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("WifiState", false);
	}

	public static void putNaviDirectionType(String type) {
		MyApplication.mContext
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
				.putString("DirectionType", type).apply();
	}

	/**
	 * When nothing has been chosen, this returns a fixed display string; getNaviDistance does the
	 * same with its own default.
	 */
	public static String getNaviDirectionType() {
		return MyApplication.mContext
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("DirectionType", "前后左右");
	}
	public static void putNaviDistance(String distance) {
		MyApplication.mContext
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
				.putString("distance", distance).apply();
	}

	public static String getNaviDistance() {
		return MyApplication.mContext
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("distance", "50米");
	}
	public static void putActivityID(int activityID) {
		MyApplication.mContext
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
				.putInt("ActivityID", activityID).apply();
	}

	public static int getActivityID() {
		return MyApplication.mContext
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt("ActivityID", 0);
	}

	public static void putActivityCity(String activityCity) {
		MyApplication.mContext
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
				.putString("ActivityCity", activityCity).apply();
	}

	public static String getActivityCity() {
		return MyApplication.mContext
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("ActivityCity", "");
	}

	public static void putIsBindExit(String isBindExit) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putString("isBindExit", isBindExit).apply();
	}
	public static String getIsBindExit() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getString("isBindExit","");
	}

	public static void setIsNeedWifiState(Context context,boolean isNeedWifiState) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putBoolean("IsNeedWifiState", isNeedWifiState)
				.apply();
	}

	/**
	 * Defaults to true, unlike the other flags in this class, so the flag reads as set until
	 * setIsNeedWifiState stores false.
	 */
	public static boolean isNeedWifiState(Context context) {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("IsNeedWifiState", true);
	}

	public static void setGoCollectAndNavigationFlag(boolean goCollectAndNavigationFlag) {
		context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).edit().putBoolean("goCollectAndNavigationFlag", goCollectAndNavigationFlag)
				.apply();
	}

	public static boolean getGoCollectAndNavigationFlag() {
		return context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE).getBoolean("goCollectAndNavigationFlag", false);
	}

	/**
	 * Both fields are written in one edit, so they are stored together. A null argument stores
	 * empty strings, which getNIMMessageInfo reports as null. Keys are case-sensitive, so
	 * "userName" is a different entry from the "UserName" key used by putUserName.
	 */
	public static void setNIMMessageInfo(NIMMessageInfo nimMessageInfo) {
		if (nimMessageInfo == null) {
			context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
					.putString("account", "").putString("userName", "").apply();
		} else {
			context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
					.putString("account", nimMessageInfo.account).putString("userName", nimMessageInfo.userName)
					.apply();
		}
	}

	/**
	 * Returns null unless both strings are non-empty; for example, account "a1" with userName ""
	 * gives null. A null field passed to setNIMMessageInfo removes its key, which then reads back
	 * as "" and also gives null.
	 */
	public static NIMMessageInfo getNIMMessageInfo() {
		String account = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("account", "");
		String userName = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("userName", "");
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(userName)) {
			return null;
		}
		return new NIMMessageInfo(account, userName);
	}

}
