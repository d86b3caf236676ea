/*
 * Builds and sends the app's HTTP API requests. Each static method collects request fields into a
 * HashMap, turns it into a body with RetrofitClient.getRequestBody, calls the matching method on
 * RetrofitClient.getApiServiceInstance(), passes the result through RetrofitClient.ApiSubscribe
 * and subscribes the caller's Observer, which is the only way the ResponseBody comes back. Most
 * methods sign the request themselves: they read the stored original token from SpUtils and the
 * version and timestamp from MyUtils, join token, version, timestamp and the literal "Android",
 * and send the md5 result as access_token together with the raw values it was made from. A second
 * group takes token, timestamp and version from the caller and signs without the "Android" suffix
 * or a mobile_type field. Registration, login and message sending carry no token at all, and each
 * value is read fresh on every call.
 */
package cn.tormebex.navigation.http.api;

import cn.tormebex.navigation.http.entity.beanRequest.ExerciseExperienceFeedBackClass;
import cn.tormebex.navigation.http.entity.beanRequest.UploadPhoneBookTelClass;
import cn.tormebex.navigation.http.entity.beanRespond.UploadblindjudgeClass;
import cn.tormebex.navigation.http.entity.beanRespond.UploadvolunteerjudgeClass;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observer;

/**
 * Has only static methods and no fields, so calls share no state inside this class and can run in
 * any order. The signed methods depend only on what SpUtils.getAccess_token_original returns when
 * they run, so whatever saves that token must have run first for the signature to include it.
 */
public class ModelUtils {
    /**
     * Requests one page of the thanks list. index goes out as page_index and size as page_size.
     * Neither is checked, so a zero or negative value is sent as it is. The method returns void
     * and keeps no Subscription, so the result reaches the caller only through the Observer, and
     * this method gives no way to cancel the request.
     */
    public static void KrnaviDownloadThanks(int index, int size, Observer<ResponseBody> Observer) {
        // Read on every call rather than cached, so a token saved after an earlier call is picked
        // up here. If it is null, the string concatenation below turns it into the text "null",
        // while the map stores a real null under access_token_original.
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        // One int is used both in the signed string and in the body under "timestamp", so the
        // signature and the sent time always match. Reading the clock a second time for the body
        // could make them differ.
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        // Worked example: token "ab", version "3.0" and timestamp 42 give "ab3.042Android", and
        // the md5 result of that text is sent as access_token. The order of the joined parts
        // matters: putting the timestamp before the version gives "ab423.0Android" and a different
        // result.
        String access_token = RetrofitClient.md5(commonstr);

        // HashMap keeps no insertion order, so the order of the put calls below has no effect on
        // the map. Each key is put only once here. A repeated key would silently replace the
        // earlier value.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("page_index", index);
        parameters.put("page_size", size);
        // The same literal that ends the signed string is also sent openly as mobile_type.
        parameters.put("mobile_type", "Android");

        // Builds the body, gets the service call, wraps it with ApiSubscribe, then subscribes.
        // Nothing reaches the Observer until subscribe runs, and the Subscription it returns is
        // dropped.
        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadThanks(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * The same paged request as the thanks list, sent through the problem-list service method.
     * index becomes page_index and size becomes page_size, in that argument order.
     */
    public static void KrnaviDownloadProblems(int index, int size, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + timestamp + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("page_index", index);
        parameters.put("page_size", size);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadProblems(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Reports whether the problem with this id helped. id is sent as problem_id and bool as
     * problem_helpful; both are autoboxed (to Integer and Boolean) when they go into the map.
     */
    public static void KrnaviUploadProblemHelpful(int id, boolean bool, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + timestamp + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("problem_id", id);
        parameters.put("problem_helpful", bool);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadProblemHelpful(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends free-text feedback under feedback_description. The text is not checked, so an empty or
     * null string is forwarded, and any rejection shows up only in the Observer.
     */
    public static void KrnaviUploadMyFeedback(String string, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + timestamp + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("feedback_description", string);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadMyFeedback(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Pages through the user's own feedback, with page_index and page_size built the same way as
     * in the thanks and problem lists.
     */
    public static void KrnaviDownloadMyFeedback(int index, int size, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + timestamp + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("page_index", index);
        parameters.put("page_size", size);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadMyFeedback(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Rates a reply to feedback: id becomes feedback_id and bool becomes feedback_satisfy.
     */
    public static void KrnaviUploadReplyFeedbackSatisfy(int id, boolean bool, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("feedback_id", id);
        parameters.put("feedback_satisfy", bool);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadReplyFeedbackSatisfy(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends no signature. No access token is read or computed, so this request does not depend on
     * a stored token. The body holds only user_name, message_type, timestamp, version and
     * mobile_type.
     */
    public static void KrnaviSendMessage(String user_name, int message_type, Observer<ResponseBody> Observer) {
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("user_name", user_name);
        parameters.put("message_type", message_type);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        // This body has no access_token or access_token_original keys, so it has a different shape
        // from the signed requests that go through the same getRequestBody.
        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviSendMessage(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Carries nothing beyond the common signed fields. The app's own version name is already in
     * the body under version.
     */
    public static void KrnaviDownloadAppVersion(Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadAppVersion(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Unlike the methods that read SpUtils, this one takes the token, timestamp and version from
     * the caller and adds game_score. The caller's timestamp is used for the signature and is also
     * the value sent, so the caller decides what time the request carries.
     */
    public static void KrnaviUploadJumpAndJumpScore(String access_token_original, int timestamp, String version, int game_score, Observer<ResponseBody> Observer) {
        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp);
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("game_score", game_score);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadJumpAndJumpScore(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends no signature, like KrnaviSendMessage. It sends user_name and user_type with version,
     * timestamp and mobile_type, and reads no token.
     */
    public static void KrnaviRegister(String user_name, String user_type, Observer<ResponseBody> Observer) {
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("user_name", user_name);
        parameters.put("user_type", user_type);
        parameters.put("version", version);
        parameters.put("timestamp", timestamp);
        parameters.put("mobile_type", "Android");

        // This body has no device fields; only the login calls below add user_mobile_system and
        // user_mobile_token.
        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviRegister(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * A login by user name that sends no signature. Besides user_name it sends the phone system
     * from MyUtils and the stored device token from SpUtils. The device token is a separate value
     * from the access token that the signed calls use.
     */
    public static void KrnaviLoginWithVerificationCode(String user_name, Observer<ResponseBody> Observer) {
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();
        String mobile_system = MyUtils.getPhoneSystem() ;
        // Read from storage when the method is called, so it is included only if it was saved
        // before this call.
        String mobile_token = SpUtils.getDeviceToken();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("user_name", user_name);
        parameters.put("user_mobile_system", mobile_system);//安卓还是苹果
        parameters.put("user_mobile_token", mobile_token);
        parameters.put("version", version);
        parameters.put("timestamp", timestamp);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviLoginWithVerificationCode(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * The same unsigned login body with a password field added. This method puts the password into
     * the map exactly as given and does not hash or change it.
     */
    public static void KrnaviLoginWithPassword(String user_name, String password, Observer<ResponseBody> Observer) {
        int timestamp = MyUtils.getTimetemp();
        String mobile_system = MyUtils.getPhoneSystem() ;
        String mobile_token = SpUtils.getDeviceToken();
        String version = MyUtils.getAppVersionName();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("user_name", user_name);
        // Stored next to user_name, under its own key, as the plain string the caller passed.
        parameters.put("password", password);
        parameters.put("user_mobile_system", mobile_system);//安卓还是苹果
        parameters.put("user_mobile_token", mobile_token);
        parameters.put("version", version);
        parameters.put("timestamp", timestamp);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviLoginWithPassword(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Logs in with a QQ id and nickname instead of a user name. It adds the same device system and
     * device token fields as the other login calls and sends no signature.
     */
    public static void KrnaviLoginWithQQ(String qq_id, String qq_nickname, Observer<ResponseBody> Observer) {
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();
        String mobile_system = MyUtils.getPhoneSystem() ;
        String mobile_token = SpUtils.getDeviceToken();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("qq_id", qq_id);
        parameters.put("qq_nickname", qq_nickname);
        parameters.put("user_mobile_system", mobile_system);
        parameters.put("user_mobile_token", mobile_token);
        parameters.put("version", version);
        parameters.put("timestamp", timestamp);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviLoginWithQQ(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * The same as the QQ login, with wechat_id and wechat_nickname as the identity keys. Only the
     * key order in the source differs, and that has no effect on the map.
     */
    public static void KrnaviLoginWithWechat(String wechat_id, String wechat_nickname, Observer<ResponseBody> Observer) {
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();
        String mobile_system = MyUtils.getPhoneSystem() ;
        String mobile_token = SpUtils.getDeviceToken();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("wechat_id", wechat_id);
        parameters.put("wechat_nickname", wechat_nickname);
        parameters.put("version", version);
        parameters.put("timestamp", timestamp);
        parameters.put("user_mobile_system", mobile_system);
        parameters.put("user_mobile_token", mobile_token);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviLoginWithWechat(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * A signed request that sends the new password unchanged under password, next to the common
     * signed fields. Because the signature only covers token, version and time, the password value
     * plays no part in access_token.
     */
    public static void KrnaviChangePassword(String password, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("password", password);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviChangePassword(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Uploads user_nickname. The three inputs are read in a different order than in the other
     * methods. That is harmless because each goes into its own local variable before the signed
     * string is built.
     */
    public static void KrnaviUploadUserNickname(String user_nickname, Observer<ResponseBody> Observer) {
        //生成access_token
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();
        String access_token_original = SpUtils.getAccess_token_original();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("user_nickname", user_nickname);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadUserNickname(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends a phone number under tel with the common signed fields. The number's format is not
     * checked here, so whatever string is passed is sent.
     */
    public static void KrnaviUploadAccountUserTel(String tel, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("tel", tel);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadAccountUserTel(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Fetches volunteer information. The body holds only the common signed fields, so the service
     * method alone decides what comes back.
     */
    public static void KrnaviDownloadVolunteerInformation(Observer<ResponseBody> Observer) {
        //生成access_token
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();
        String access_token_original = SpUtils.getAccess_token_original();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadVolunteerInformation(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * The body is the same as in the volunteer-information request; only the service method it is
     * sent through differs.
     */
    public static void KrnaviDownloadUserInformation(Observer<ResponseBody> Observer) {
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();
        String access_token_original = SpUtils.getAccess_token_original();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadUserInformation(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Fetches the user level with the same common signed body. As with the two methods above, the
     * request is told apart only by the service method called.
     */
    public static void KrnaviDownloadUserLevel(Observer<ResponseBody> Observer) {
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();
        String access_token_original = SpUtils.getAccess_token_original();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadUserLevel(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Uploads the city string under user_city with the common signed fields. The string is not
     * checked, so null or empty is sent as it is.
     */
    public static void KrnaviUploadUserCity(String user_city, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("user_city", user_city);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadUserCity(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends notice_id to the read-notice endpoint, signed the usual way. The id is an int, so it
     * cannot be null.
     */
    public static void KrnaviDownloadReadNoticeStatus(int notice_id, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("notice_id", notice_id);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadReadNoticeStatus(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Asks for the unread notice count. The only user-related fields in the body are the two token
     * fields.
     */
    public static void KrnaviDownloadUnreadNoticeNumber(Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadUnreadNoticeNumber(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Pages a notice list of one type. The arguments come in the order type, index, size, and the
     * map keys differ from the parameter names: type_id goes under notice_type.
     */
    public static void KrnaviDownloadNoticeList(int type_id, int index, int size, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        // The parameter is named type_id, but the server receives it under notice_type; a rename
        // must change the key, not just the variable.
        parameters.put("notice_type", type_id);
        parameters.put("page_size", size);
        parameters.put("page_index", index);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadNoticeList(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Enrolls in an activity with personal details. activity_id, user_fullname, user_age, user_tel
     * and user_vision_status are copied into the map unchanged. No range check is made on age or
     * vision status, so any int is sent.
     */
    public static void KrnaviUploadRegionActivityEnroll(int activity_id, String user_fullname, int user_age, String user_tel, int user_vision_status, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("activity_id", activity_id);
        parameters.put("user_fullname", user_fullname);
        parameters.put("user_age", user_age);
        parameters.put("user_tel", user_tel);
        parameters.put("user_vision_status", user_vision_status);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadRegionActivityEnroll(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Queries enrollment status with only the signed fields; no activity id is sent, so the
     * request is not tied to one activity.
     */
    public static void KrnaviDownloadRegionActivityEnrollStatus(Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadRegionActivityEnrollStatus(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Pages the activity list. The arguments are page_size then page_index, the reverse of the
     * thanks and problem lists. For example, calling it with (1, 20) asks for page 20 with one
     * item per page.
     */
    public static void KrnaviDownloadRegionActivityList(int page_size, int page_index, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("page_size", page_size);
        parameters.put("page_index", page_index);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadRegionActivityList(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Fetches details for one activity_id with the common signed fields.
     */
    public static void KrnaviDownloadRegionActivityDetail(int activity_id, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("activity_id", activity_id);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadRegionActivityDetail(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends activity_id to the quit-activity endpoint. The body has the same shape as the detail
     * request; only the service method differs.
     */
    public static void KrnaviUploadQuitActivity(int activity_id, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("activity_id", activity_id);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadQuitActivity(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends a feedback form built from the fields of questions: the activity id and six answers.
     * If questions is null, a NullPointerException is thrown at the first field read. That happens
     * after the token is computed but before any request is built, so nothing is sent.
     */
    public static void KrnaviUploadActivityFeedback(ExerciseExperienceFeedBackClass questions, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        // Each field is read once, as it is put. The map keeps the values as they are at this
        // point, so assigning a new value to a field of questions later does not change the map.
        parameters.put("activity_id", questions.activity_id);
        parameters.put("question_one", questions.question_one);
        parameters.put("question_two", questions.question_two);
        parameters.put("question_three", questions.question_three);
        parameters.put("question_four", questions.question_four);
        parameters.put("question_five", questions.question_five);
        // The six answers go under fixed keys question_one to question_six. A new question needs
        // both a field on the form class and a new key here.
        parameters.put("question_six", questions.question_six);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadActivityFeedback(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends activity_id to the AliPay signing service method with the common signed fields.
     */
    public static void KrnaviSignAliPay(int activity_id, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("activity_id", activity_id);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviSignAliPay(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends activity_id through the pay-success service method. The body is identical to the one
     * in KrnaviSignAliPay, so only the service method tells the two apart.
     */
    public static void KrnaviDownloadPaySuccess(int activity_id, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("activity_id", activity_id);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadPaySuccess(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * The WeChat pay counterpart. It adds an IP string: the parameter spbillcreate_ip is sent
     * under the key spbill_create_ip, which has one more underscore.
     */
    public static void KrnaviSignWechatPay(int activity_id, String spbillcreate_ip, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("activity_id", activity_id);
        parameters.put("spbill_create_ip", spbillcreate_ip);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviSignWechatPay(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends a prepayid string next to the signed fields. No activity id is included.
     */
    public static void KrnaviSignPrepayidWechatPay(String prepayid, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("prepayid", prepayid);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviSignPrepayidWechatPay(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Queries payment for an activity. Here activity_id is a boxed Integer instead of the int the
     * other payment calls take, so null can be passed. HashMap accepts a null value, so the map
     * then holds a null activity_id for getRequestBody to handle.
     */
    public static void KrnaviQueryPay(Integer activity_id, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("activity_id", activity_id);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviQueryPay(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Sends activity_id to the refund service method. The body matches the pay-query body, except
     * that the int parameter here cannot be null.
     */
    public static void KrnaviRefundPay(int activity_id, Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("activity_id", activity_id);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviRefundPay(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Requests the endpoint named DownloadWantuToken with only the common signed fields.
     */
    public static void KrnaviDownloadWantuToken(Observer<ResponseBody> Observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadWantuToken(RetrofitClient.getRequestBody(parameters))).subscribe(Observer);
    }

    /**
     * Uploads a recorded route. The name, a float distance, the point count, the type and a log
     * URL string are put as given; the float is boxed to Float. From here on the observer
     * parameter is lower-case, and it is still only subscribed, never inspected.
     */
    public static void KrnaviUploadNavigationRoutine(String routine_name, float routine_distance, int routine_poi_number, int routine_type, String routine_log_url, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("routine_name", routine_name);
        // Only float precision is kept. A distance such as 1234.5678 is kept to about seven
        // significant digits, so it becomes roughly 1234.568.
        parameters.put("routine_distance", routine_distance);
        parameters.put("routine_poi_number", routine_poi_number);
        parameters.put("routine_type", routine_type);
        parameters.put("routine_log_url", routine_log_url);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadNavigationRoutine(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A caller-signed request for one route's details by routine_name. Like the jump-score call,
     * it signs without the "Android" suffix and sends no mobile_type.
     */
    public static void KrnaviDownloadNavigationRoutineDetail(String access_token_original, int timestamp, String version, String routine_name, Observer<ResponseBody> observer) {
        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp);
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("routine_name", routine_name);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadNavigationRoutineDetail(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A caller-signed, paged list of route names. Here the arguments are page_index then
     * page_size, unlike the saved-location and saved-route lists, which take page_size first.
     */
    public static void KrnaviDownloadNavigationRoutineName(String access_token_original, int timestamp, String version, int page_index, int page_size, Observer<ResponseBody> observer) {
        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp);
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("page_index", page_index);
        parameters.put("page_size", page_size);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadNavigationRoutineName(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Saves a location by name with longitude then latitude, both as floats. A float keeps about
     * seven significant digits, so 116.397128 is stored as roughly 116.39713 before it reaches the
     * map.
     */
    public static void KrnaviUploadCollectLocation(String location_name, float location_longitude, float location_latitude, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("location_name", location_name);
        parameters.put("location_longitude", location_longitude);
        parameters.put("location_latitude", location_latitude);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadCollectLocation(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends the current name under location_name and the replacement under new_location_name. Both
     * are strings and neither is checked, so passing the same name twice is sent as it is.
     */
    public static void KrnaviUpdateLocationName(String location_name, String new_location_name, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("location_name", location_name);
        parameters.put("new_location_name", new_location_name);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUpdateLocationName(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Pages saved locations. The arguments are page_size then page_index, as in the activity list.
     */
    public static void KrnaviDownloadCollectLocation(int page_size, int page_index, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("page_size", page_size);
        parameters.put("page_index", page_index);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadCollectLocation(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends only location_name to the delete service method. No coordinates are sent, so the name
     * is the only field that says which location is meant.
     */
    public static void KrnaviDeleteCollectLocation(String location_name, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("location_name", location_name);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDeleteCollectLocation(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Saves a whole route: start and final names with float coordinates, the distance and the
     * crossroad count. Nine value arguments come before the observer and six of them are floats,
     * so swapping two neighbouring floats still compiles and sends the wrong values.
     */
    public static void KrnaviUploadCollectRoutine(String navigation_name, String start_name, float start_longitude, float start_latitude, String final_name, float final_longitude, float final_latitude, float navigation_routine_distance, int navigation_routine_crossroad, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("navigation_name", navigation_name);//收藏的导航名称
        parameters.put("start_name", start_name);//出发地名称
        // For each end the longitude comes before the latitude, both in the argument list and in
        // the keys put here.
        parameters.put("start_longitude", start_longitude);
        parameters.put("start_latitude", start_latitude);
        parameters.put("final_name", final_name);
        parameters.put("final_longitude", final_longitude);
        parameters.put("final_latitude", final_latitude);
        parameters.put("navigation_routine_distance", navigation_routine_distance);
        parameters.put("navigation_routine_crossroad", navigation_routine_crossroad);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadCollectRoutine(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Pages saved routes with page_size then page_index.
     */
    public static void KrnaviDownloadCollectRoutine(int page_size, int page_index, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("page_size", page_size);
        parameters.put("page_index", page_index);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadCollectRoutine(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends the current route name under navigation_name and the new one under
     * new_navigation_name.
     */
    public static void KrnaviUpdateCollectRoutineName(String navigation_name, String new_navigation_name, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("navigation_name", navigation_name);
        parameters.put("new_navigation_name", new_navigation_name);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUpdateCollectRoutineName(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends navigation_name alone to the route-delete service method.
     */
    public static void KrnaviDeleteCollectRoutine(String navigation_name, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("navigation_name", navigation_name);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDeleteCollectRoutine(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A caller-signed upload of an occupy point. It adds the poi id, name, address and float
     * longitude and latitude.
     */
    public static void KrnaviUploadOccupyLocate(String access_token_original, int timestamp, String version, String occupy_poi_id, String occupy_name, String occupy_address, float occupy_longitude, float occupy_latitude, Observer<ResponseBody> observer) {
        // There is no "Android" suffix here, and no comment marks the line. Copying the suffixed
        // line from another method would change access_token for the same inputs.
        String commonstr = access_token_original + version + String.valueOf(timestamp);
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("occupy_poi_id", occupy_poi_id);
        parameters.put("occupy_name", occupy_name);
        parameters.put("occupy_address", occupy_address);
        parameters.put("occupy_longitude", occupy_longitude);
        parameters.put("occupy_latitude", occupy_latitude);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadOccupyLocate(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A caller-signed page of occupy points. The arguments are page_size then page_index, and no
     * mobile_type is sent.
     */
    public static void KrnaviDownloadOccupyLocate(String access_token_original, int timestamp, String version, int page_size, int page_index, Observer<ResponseBody> observer) {
        String commonstr = access_token_original + version + String.valueOf(timestamp);
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("page_size", page_size);
        parameters.put("page_index", page_index);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadOccupyLocate(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A caller-signed query for one occupy_poi_id, also paged by page_size then page_index.
     */
    public static void KrnaviRequireOccupyLocate(String access_token_original, int timestamp, String version, String occupy_poi_id, int page_size, int page_index, Observer<ResponseBody> observer) {
        String commonstr = access_token_original + version + String.valueOf(timestamp);
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("occupy_poi_id", occupy_poi_id);
        parameters.put("page_size", page_size);
        parameters.put("page_index", page_index);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviRequireOccupyLocate(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Uploads a found location with its poi id, name, address and coordinates. Here latitude comes
     * before longitude in the argument list, the reverse of KrnaviUploadCollectLocation, so the
     * argument order of one cannot be reused for the other. The parameter find_locate_addresss is
     * sent under the key find_locate_address.
     */
    public static void KrnaviUploadFindLocate(String find_locate_poi_id, String find_locate_name, String find_locate_addresss, float find_locate_latitude, float find_locate_longitude, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("find_locate_poi_id", find_locate_poi_id);
        parameters.put("find_locate_name", find_locate_name);
        parameters.put("find_locate_address", find_locate_addresss);
        parameters.put("find_locate_latitude", find_locate_latitude);
        parameters.put("find_locate_longitude", find_locate_longitude);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadFindLocate(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Pages found locations with page_size then page_index.
     */
    public static void KrnaviDownloadFindLocate(int page_size, int page_index, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("page_size", page_size);
        parameters.put("page_index", page_index);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadFindLocate(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A caller-signed report of a navigation error. It sends navi_error_type and a float position,
     * with the latitude under the key navi_lattitude as it is written. No mobile_type is sent.
     */
    public static void KrnaviUploadNaviError(String access_token_original, int timestamp, String version, int navi_error_type, float navi_longitude, float navi_lattitude, Observer<ResponseBody> observer) {
        String commonstr = access_token_original + version + String.valueOf(timestamp);
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("navi_error_type", navi_error_type);
        parameters.put("navi_longitude", navi_longitude);
        parameters.put("navi_lattitude", navi_lattitude);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadNaviError(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends the login position as two floats, longitude then latitude.
     */
    public static void KrnaviUploadLoginPosition(float login_position_longitude, float login_position_latitude, Observer<ResponseBody> observer) {
        // 生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();
        // The usual suffixed signed string, built with no blank line or second comment before it;
        // the result is the same as in the other signed methods.
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("login_position_longitude", login_position_longitude);
        parameters.put("login_position_latitude", login_position_latitude);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadLoginPosition(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends an int login_id with the common signed fields.
     */
    public static void KrnaviUploadLoginId(int login_id, Observer<ResponseBody> observer) {
        // 生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("login_id", login_id);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadLoginId(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A caller-signed list of accessibility areas for one city string, sent under city. The
     * caller's token is used as it is, without reading SpUtils.
     */
    public static void KrnaviDownloadAccessibilityAreaList(String access_token_original, int timestamp, String version, String city, Observer<ResponseBody> observer) {
        // 生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp);
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("city", city);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadAccessibilityAreaList(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A caller-signed detail request for one region_id. It signs without the suffix, like the area
     * list above.
     */
    public static void KrnaviDownloadAccessibilityAreaDetail(String access_token_original, int timestamp, String version, int region_id, Observer<ResponseBody> observer) {
        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp);
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("region_id", region_id);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadAccessibilityAreaDetail(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Uploads a step count as user_step_count. There is no range check, so zero or a negative
     * count is sent.
     */
    public static void KrnaviUploadUserStep(int user_step_count, Observer<ResponseBody> observer) {
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("user_step_count", user_step_count);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadUserStep(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A signed logout request with only the common fields. This method only sends the request and
     * leaves the stored token as it is; clearing it, if wanted, has to happen elsewhere.
     */
    public static void KrnaviLogout(Observer<ResponseBody> observer) {
        //生成access_token
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();
        String access_token_original = SpUtils.getAccess_token_original();
        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviLogout(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Uploads one navigation setting as an int key and a string value. Each call sends one pair,
     * so changing several settings takes several requests.
     */
    public static void KrnaviUploadNaviSettings(int key, String value, Observer<ResponseBody> observer) {
        //生成access_token
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();
        String access_token_original = SpUtils.getAccess_token_original();
        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("key", key);
        parameters.put("value", value);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadNaviSettings(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Fetches the relatives' phone numbers with only the common signed fields.
     */
    public static void KrnaviDownloadRelativeTel(Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadRelativeTel(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Adds one relative: tel is sent as relative_tel and realname as relative_given_name.
     */
    public static void KrnaviUploadRelativeTel(String tel, String realname, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("relative_tel", tel);
        parameters.put("relative_given_name", realname);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadRelativeTel(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Uploads a batch of relatives. The whole ArrayList goes into the map under phone_list as a
     * single value, so how its elements are encoded is up to getRequestBody.
     */
    public static void KrnaviUploadPhoneBookTel(ArrayList<UploadPhoneBookTelClass.RelativeInfo> relativeInfoArrayList, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        // The map holds a reference to the caller's list, not a copy.
        parameters.put("phone_list", relativeInfoArrayList);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadPhoneBookTel(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends notice_id to the service method named DownloadDeleteNoticeStatus. The body has the
     * same shape as the read-notice request, so only the service method differs.
     */
    public static void KrnaviDownloadDeleteNoticeStatus(int notice_id, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("notice_id", notice_id);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadDeleteNoticeStatus(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends a button name under button_name with the common signed fields.
     */
    public static void KrnaviUploadButtonFrequency(String buttonname, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("button_name", buttonname);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadButtonFrequency(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends an interface name and an int duration. Nothing here converts the duration, so it is
     * sent in whatever unit the caller measured it.
     */
    public static void KrnaviUploadInterfaceDuration(String interfacename, int interfaceduration, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("interface_name", interfacename);
        parameters.put("interface_duration", interfaceduration);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadInterfaceDuration(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends routine_name to the start-navigation service method. The body is the same as in the
     * end-navigation call below.
     */
    public static void KrnaviUploadCollectRoutineStartNavigation(String routinename, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("routine_name", routinename);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadCollectRoutineStartNavigation(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Counterpart of the start call with an identical body; only the service method differs.
     */
    public static void KrnaviUploadCollectRoutineEndNavigation(String routinename, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("routine_name", routinename);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadCollectRoutineEndNavigation(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * A signed request with only the common fields, sent through the APP-login service method.
     */
    public static void KrnaviUploadAPPLogin(Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();
        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadAPPLogin(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Requests the endpoint named DownloadRelativeAvaliableNumber with only the signed fields.
     */
    public static void KrnaviDownloadRelativeAvaliableNumber(Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadRelativeAvaliableNumber(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * The body has no message text and no recipient, only the common signed fields, so this
     * request carries no content of its own.
     */
    public static void KrnaviPushMessageToRelative(Observer<ResponseBody> observer) {
        // 生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviPushMessageToRelative(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends the string helpId under help_id to the end-help service method.
     */
    public static void KrnaviUploadEndHelp(String helpId, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("help_id", helpId);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadEndHelp(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends help_id to the volunteer-nickname service method. The body has the same shape as the
     * end-help call.
     */
    public static void KrnaviDownloadHelpVolunteerNickname(String helpId, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("help_id", helpId);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadHelpVolunteerNickname(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends helpStatus, boxed to Boolean, under help_status.
     */
    public static void KrnaviUploadVolunteerHelpStatus(boolean helpStatus, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("help_status", helpStatus);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadVolunteerHelpStatus(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Requests the endpoint named DownloadUserTypeNumber with only the signed fields.
     */
    public static void KrnaviDownloadUserTypeNumber(Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadUserTypeNumber(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends the blindAccount string under blind_account with the common signed fields.
     */
    public static void KrnaviDownloadPushMessageHelpAvailable(String blindAccount, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("blind_account", blindAccount);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviDownloadPushMessageHelpAvailable(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends the string parameter blind under the key blind with the common signed fields.
     */
    public static void KrnaviUploadVolunteerStartHelp(String blind, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("blind", blind);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadVolunteerStartHelp(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends a volunteer rating: help_id, four judge values and a description read from the fields
     * of volunteer. If volunteer is null, a NullPointerException is thrown when help_id is read,
     * so no request is sent.
     */
    public static void KrnaviUploadVolunteerJudge(UploadvolunteerjudgeClass volunteer, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("help_id", volunteer.help_id);
        parameters.put("volunteer_judge_one", volunteer.volunteer_judge_one);
        parameters.put("volunteer_judge_two", volunteer.volunteer_judge_two);
        parameters.put("volunteer_judge_three", volunteer.volunteer_judge_three);
        parameters.put("volunteer_judge_four", volunteer.volunteer_judge_four);
        parameters.put("volunteer_judge_description", volunteer.volunteer_judge_description);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadVolunteerJudge(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }

    /**
     * Sends a rating with help_id, three judge values and a description read from the fields of
     * blind. As with the volunteer rating, a null argument throws before the request is built.
     */
    public static void KrnaviUploadBlindJudge(UploadblindjudgeClass blind, Observer<ResponseBody> observer) {
        //生成access_token
        String access_token_original = SpUtils.getAccess_token_original();
        String version = MyUtils.getAppVersionName();
        int timestamp = MyUtils.getTimetemp();

        //生成access_token
        String commonstr = access_token_original + version + String.valueOf(timestamp) + "Android";
        String access_token = RetrofitClient.md5(commonstr);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("access_token", access_token);
        parameters.put("access_token_original", access_token_original);
        parameters.put("timestamp", timestamp);
        parameters.put("version", version);
        parameters.put("mobile_type", "Android");
        parameters.put("help_id", blind.help_id);
        parameters.put("blind_judge_one", blind.blind_judge_one);
        parameters.put("blind_judge_two", blind.blind_judge_two);
        parameters.put("blind_judge_three", blind.blind_judge_three);
        // Each field is read once, as it is put, so assigning new values to the fields of blind
        // afterwards does not change the map.
        parameters.put("blind_judge_description",blind.blind_judge_description);

        RetrofitClient.ApiSubscribe(RetrofitClient.getApiServiceInstance().KrnaviUploadBlindJudge(RetrofitClient.getRequestBody(parameters))).subscribe(observer);
    }
}
