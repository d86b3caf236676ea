/*
 * Sends the app's JSON requests to its backend and hands each raw response body back to the caller
 * through a Func callback. Most public methods build a request bean, serialize it with Gson into
 * an application/json RequestBody, call the matching method on a NewResult proxy from getInstance,
 * and pass the resulting Observable to subscribe. subscribe checks connectivity first. It then
 * starts the request on a background thread and, on the Android main thread, delivers either the
 * body string to Func.onJsonString or a failure to Func.onError. Each getInstance call builds its
 * own OkHttp client and Retrofit instance, so nothing is shared between requests except the
 * BASE_URL field.
 */
package cn.tormebex.navigation.api;

import android.content.Context;
import android.os.Build;

import cn.tormebex.navigation.beanRequest.AliPayOrderClass;
import cn.tormebex.navigation.beanRequest.AppUpClass;
import cn.tormebex.navigation.beanRequest.DeleteMemoryRouteClass;
import cn.tormebex.navigation.beanRequest.DeletePoiClass;
import cn.tormebex.navigation.beanRequest.DowmLoadProblemIsAvailableClass;
import cn.tormebex.navigation.beanRequest.DownLoadFindPoiClass;
import cn.tormebex.navigation.beanRequest.DownLoadInviteRecordClass;
import cn.tormebex.navigation.beanRequest.DownLoadMemoryRouteDetailClass;
import cn.tormebex.navigation.beanRequest.DownLoadMemoryRouteNameClass;
import cn.tormebex.navigation.beanRequest.DownLoadNoticeClass;
import cn.tormebex.navigation.beanRequest.DownLoadPoiClass;
import cn.tormebex.navigation.beanRequest.DownLoadSchoolRegionCityClass;
import cn.tormebex.navigation.beanRequest.DownLoadSchoolRegionListClass;
import cn.tormebex.navigation.beanRequest.DownLoadSchoolRegionMapClass;
import cn.tormebex.navigation.beanRequest.DownLoadSeizePoiClass;
import cn.tormebex.navigation.beanRequest.DownRouteClass;
import cn.tormebex.navigation.beanRequest.ExerciseExperienceApplyClass;
import cn.tormebex.navigation.beanRequest.ExerciseExperienceDetailClass;
import cn.tormebex.navigation.beanRequest.ExerciseExperienceFeedBackClass;
import cn.tormebex.navigation.beanRequest.ExerciseExperienceQuitClass;
import cn.tormebex.navigation.beanRequest.GetUserInfoClass;
import cn.tormebex.navigation.beanRequest.LocationShareUpClass;
import cn.tormebex.navigation.beanRequest.LoginChangePasswordClass;
import cn.tormebex.navigation.beanRequest.LoginPasswordClass;
import cn.tormebex.navigation.beanRequest.LoginQqClass;
import cn.tormebex.navigation.beanRequest.LoginVerifyClass;
import cn.tormebex.navigation.beanRequest.LoginWeChatClass;
import cn.tormebex.navigation.beanRequest.NaviErrorClass;
import cn.tormebex.navigation.beanRequest.PoiUpClass;
import cn.tormebex.navigation.beanRequest.PositionCreateClass;
import cn.tormebex.navigation.beanRequest.PositionQueryClass;
import cn.tormebex.navigation.beanRequest.QQBindTelClass;
import cn.tormebex.navigation.beanRequest.QuerySeizePoiClass;
import cn.tormebex.navigation.jbean.ReadStateClass;
import cn.tormebex.navigation.beanRequest.RegisterClass;
import cn.tormebex.navigation.beanRequest.SendVerifyClass;
import cn.tormebex.navigation.beanRequest.ShareContentClass;
import cn.tormebex.navigation.beanRequest.StepUpClass;
import cn.tormebex.navigation.beanRequest.UpDateMemoryRouteNameClass;
import cn.tormebex.navigation.beanRequest.UpLoadBugClass;
import cn.tormebex.navigation.beanRequest.UpLoadFeedbackIsAvailableClass;
import cn.tormebex.navigation.beanRequest.UpLoadFindPoiClass;
import cn.tormebex.navigation.beanRequest.UpLoadMemoryRouteClass;
import cn.tormebex.navigation.beanRequest.UpLoadMyFeedbackClass;
import cn.tormebex.navigation.beanRequest.UpLoadPoiClass;
import cn.tormebex.navigation.beanRequest.UpLoadProblemIsAvailableClass;
import cn.tormebex.navigation.beanRequest.UpLoadSeizePoiClass;
import cn.tormebex.navigation.beanRequest.UpLoadStartRentClass;
import cn.tormebex.navigation.beanRequest.UpLoadStopRentClass;
import cn.tormebex.navigation.beanRequest.UpLoadTrailClass;
import cn.tormebex.navigation.beanRequest.UpLoadVersionClass;
import cn.tormebex.navigation.beanRequest.UpdateNameClass;
import cn.tormebex.navigation.beanRequest.WechatBindTelClass;
import cn.tormebex.navigation.beanRequest.WechatOrderClass;
import cn.tormebex.navigation.beanRequest.WechatOrderSignClass;
import cn.tormebex.navigation.beanResponse.PoiInfo;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SPUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：新的接口规则， 发送请求的工具类
 */


public class NewRetrofitUtils {

    //超时时间
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * Default server root, used by getInstance only when the tormebex.server system property is
     * not set. Retrofit requires a base URL whose path ends in a slash, so relative endpoint paths
     * resolve under it.
     */
    private static String BASE_URL = "http://api.example/";

    /**
     * 创建实例
     */
    public static NewResult getInstance(Context context) {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Only the connect timeout is set here, so a connection attempt that takes longer than 10
        // seconds fails. Read and write timeouts keep OkHttp's defaults. retryOnConnectionFailure
        // lets OkHttp try another route after certain connection-level failures before reporting
        // an error.
        httpClientBuilder.retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);//连接超时

        // Each call builds a separate client, so requests made through different getInstance calls
        // do not share a connection pool.
        OkHttpClient client = httpClientBuilder.build();

        // A tormebex.server system property, when present, replaces BASE_URL for every endpoint.
        // The calls in this class pass RequestBody and receive ResponseBody, which Retrofit's
        // built-in converters handle ahead of the Gson factory. RxJavaCallAdapterFactory.create()
        // runs each call synchronously at subscription, so the thread chosen by subscribeOn in
        // subscribe is the one that blocks on the network.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("tormebex.server", BASE_URL))
                //把Gson解析工厂添加到其中并创建
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        //反射创建这个NewResult的实例
        NewResult newResult = retrofit.create(NewResult.class);
        // Retrofit.create returns a dynamic proxy. Calling one of its methods only builds a cold
        // Observable: no HTTP request is made until subscribe subscribes to it, and each
        // subscription would start a new request.
        return newResult;
    }

    /**
     * Runs one request and routes its outcome to func. The normal result is exactly one of
     * onJsonString or onError. Both are called only when onJsonString itself throws. Every public
     * method below ends by calling this with the Observable it just built.
     */
    private static void subscribe(Context context, final Func func, Observable<ResponseBody> observable) {
        // When the device reports no network, the Observable is never subscribed, so nothing is
        // sent. The user sees a toast, and func.onError runs at once on the calling thread, not on
        // the main thread by way of the scheduler.
        if (MyUtils.isNetworkAvailable(context)) {
            // subscribeOn places the blocking Retrofit call on a new thread. Of the two observeOn
            // operators, the later one decides where the Subscriber runs, so onNext and onError
            // below execute on the Android main thread and may update views. unsubscribeOn moves
            // the teardown, which cancels the call if it is still running, onto the io scheduler.
            // The returned Subscription is not kept, so a started request cannot be cancelled from
            // outside.
            observable.subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Subscriber<ResponseBody>() {
                        // Nothing happens on completion, because the body Observable emits at most
                        // one item and onNext has already handled it.
                        @Override
                        public void onCompleted() {  //onComplete：事件队列完结。RxJava不仅把每个事件单独处理，还会把它们看做一个队列。
                            //RxJava规定，当不会再有新的onNext发出时，需要触发onCompleted方法作为标志。
                        }

                        // Reached on connection failures and timeouts. Because the Observable
                        // carries ResponseBody, it is also reached for any non-2xx HTTP status,
                        // which the RxJava adapter turns into an HttpException. onJsonString
                        // therefore sees only bodies of successful responses.
                        @Override
                        public void onError(Throwable e) {
                            //onError：事件队列异常。在事件处理过程中出异常时，onError()会被触发，同时队列自动终止，不允许再有事件发出。
                            LogUtils.e("onError", e.toString() + " " + e.getMessage());
                            // Func.onError takes no argument, so callers cannot tell offline,
                            // timeout and HTTP-status failures apart. The exception text reaches
                            // only the log line above.
                            func.onError();
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            //onNext：事件的接口。
                            try {
                                // string() reads the whole body into memory and closes it, so it
                                // can be called only once per response. An IOException while
                                // reading lands in the catch below.
                                String jsontest = responseBody.string();
                                // Any exception from the callback is caught below, including the
                                // JSONException its signature allows. func.onError may therefore
                                // run after onJsonString has done part of its work.
                                func.onJsonString(jsontest);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Read and parse failures go through the same onError as network
                                // failures, so the caller's error handling covers all three.
                                func.onError();
                            }
                        }
                    });
        } else {
            MyUtils.toast("请检查你的网络");
            func.onError();
        }

    }

    /**
     * Wraps user_name and message_type in a SendVerifyClass and sends it through
     * NewResult.sendVerify. The serialized JSON is logged before the request starts.
     */
    public static void sendVerify(Context context, String user_name,int message_type , Func func) {
        NewResult client = getInstance(context);
        SendVerifyClass sendVerifyClass = new SendVerifyClass(user_name,message_type);
        Gson gson = new Gson();
        String toJson = gson.toJson(sendVerifyClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("sendVerify ",toJson);
        Observable<ResponseBody> observable = client.sendVerify(body);
        subscribe(context,func, observable);
    }

    /**
     * Sends a RegisterClass holding only user_name. The same one-field bean is reused below for
     * message, course, share-count, level, notice-count, feedback and enroll-status requests.
     */
    public static void userRegister(Context context, String user_name, Func func) {
        NewResult client = getInstance(context);
        RegisterClass registerClass = new RegisterClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = client.userRegister(body);
        subscribe(context,func, observable);
    }

    /**
     * Besides user_name, the bean carries a literal 0, the Android release string from
     * Build.VERSION.RELEASE (for example "13"), and the device token held by SPUtils. The same 0,
     * version and token go into the password, QQ and WeChat logins below. The explicit
     * charset=utf-8 yields the same bytes as the plain application/json used elsewhere, because
     * OkHttp encodes String bodies as UTF-8 when no charset is given.
     */
    public static void loginwithverify(Context context, String user_name, Func func) {
        NewResult client = getInstance(context);
        String mobile_system_version = Build.VERSION.RELEASE;
        String deviceToken = SPUtils.getDeviceToken(context);
        LoginVerifyClass registerClass = new LoginVerifyClass(user_name,0,mobile_system_version, deviceToken);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        Observable<ResponseBody> observable = client.loginwithverify(body);
        subscribe(context,func, observable);
    }

    /**
     * Builds the same payload as loginwithverify with user_password added after user_name. The
     * password is serialized into the JSON body as given.
     */
    public static void loginwithpassword(Context context,  String user_name,String user_password, Func func) {
        NewResult client = getInstance(context);
        String mobile_system_version = Build.VERSION.RELEASE;
        String deviceToken = SPUtils.getDeviceToken(context);
        LoginPasswordClass registerClass = new LoginPasswordClass(user_name,user_password,0,mobile_system_version, deviceToken);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        Observable<ResponseBody> observable = client.loginwithpassword(body);
        subscribe(context,func, observable);
    }

    /**
     * Logs the serialized bean before sending. The bean carries qq_id and qq_nick_name in place of
     * a user name, followed by the shared 0, release string and device token.
     */
    public static void loginwithqq(Context context,  String qq_id,String qq_nick_name, Func func) {
        NewResult client = getInstance(context);
        String mobile_system_version = Build.VERSION.RELEASE;
        String deviceToken = SPUtils.getDeviceToken(context);
        LoginQqClass registerClass = new LoginQqClass(qq_id,qq_nick_name,0,mobile_system_version, deviceToken);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        LogUtils.e("loginwithqq ",toJson);
        Observable<ResponseBody> observable = client.loginwithqq(body);
        subscribe(context,func, observable);
    }


    /**
     * Mirrors loginwithqq with weChat_id and weChat_nick_name, sends through
     * NewResult.loginwithwechat, and also logs its JSON first.
     */
    public static void loginwithwechat(Context context, String weChat_id, String weChat_nick_name, Func func) {
        NewResult client = getInstance(context);
        String mobile_system_version = Build.VERSION.RELEASE;
        String deviceToken = SPUtils.getDeviceToken(context);
        LoginWeChatClass registerClass = new LoginWeChatClass(weChat_id,weChat_nick_name,0,mobile_system_version, deviceToken);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        LogUtils.e("loginwithwechat ",toJson);
        Observable<ResponseBody> observable = client.loginwithwechat(body);
        subscribe(context,func, observable);
    }


    /**
     * Sends user_name with the new password in a LoginChangePasswordClass, using the explicit
     * UTF-8 content type like the login calls.
     */
    public static void userchangepassword(Context context, String user_name,String password, Func func) {
        NewResult client = getInstance(context);
        LoginChangePasswordClass registerClass = new LoginChangePasswordClass(user_name,password);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        Observable<ResponseBody> observable = client.userchangepassword(body);
        subscribe(context,func, observable);
    }

    /**
     * Sends a GetUserInfoClass holding only user_name through NewResult.getUserMessage.
     */
    public static void getUserMessage(Context context, String user_name, Func func) {
        NewResult client = getInstance(context);
        GetUserInfoClass registerClass = new GetUserInfoClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = client.getUserMessage(body);
        subscribe(context,func, observable);
    }

    /**
     * Sends the current user_name together with new_name in an UpdateNameClass.
     */
    public static void uploadUserName(Context context, String user_name,String new_name, Func func) {
        NewResult client = getInstance(context);
        UpdateNameClass registerClass = new UpdateNameClass(user_name,new_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = client.uploadUserName(body);
        subscribe(context,func, observable);
    }

    /**
     * Passes latitude before longitude to PositionQueryClass. Some other methods here take
     * longitude first, so check the order when copying coordinates between calls.
     */
    public static void userloginpositionrequest(Context context, String user_owner,double latitude,double longitude,  Func func) {
        NewResult client = getInstance(context);
        PositionQueryClass registerClass = new PositionQueryClass(user_owner,latitude,longitude);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = client.userloginpositionrequest(body);
        subscribe(context,func, observable);
    }

    /**
     * Sends user_owner with the integer loginposition_attension, passed through unchanged in a
     * PositionCreateClass.
     */
    public static void userloginpositioncreate(Context context, String user_owner,int loginposition_attension,  Func func) {
        NewResult client = getInstance(context);
        PositionCreateClass registerClass = new PositionCreateClass(user_owner,loginposition_attension);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = client.userloginpositioncreate(body);
        subscribe(context,func, observable);
    }

    /**
     * Takes longitude before latitude, in the same order the UpLoadPoiClass constructor receives
     * them. Swapping the two doubles compiles but stores the point at the wrong place.
     */
    public static void upLoadPoi(Context context, String user_name,String location_name, double location_longitude,double location_latitude,Func func) {
        NewResult newResult = getInstance(context);

        UpLoadPoiClass upLoadPoiClass = new UpLoadPoiClass(user_name,location_name ,location_longitude , location_latitude);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadPoiClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.upLoadPoi(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends a DownLoadPoiClass holding only user_name through NewResult.downLoadPoi.
     */
    public static void downLoadPoi(Context context, String user_name,Func func) {
        NewResult newResult = getInstance(context);

        DownLoadPoiClass upLoadPoiClass = new DownLoadPoiClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadPoiClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downLoadPoi(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name with the location_name to remove. The name is the only key in the bean, so
     * the entry is identified by name rather than by an id.
     */
    public static void deletePoi(Context context, String user_name,String location_name,Func func) {
        NewResult newResult = getInstance(context);

        DeletePoiClass deletePoiClass = new DeletePoiClass(user_name,location_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(deletePoiClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.deletePoi(body);
        subscribe(context,func,observable);
    }

    /**
     * The only request here with no body: NewResult.appversiondownload is called without
     * arguments, and no bean or Gson is involved.
     */
    public static void appversiondownload(Context context,Func func) {
        NewResult newResult = getInstance(context);

        Observable<ResponseBody> observable = newResult.appversiondownload();
        subscribe(context,func,observable);
    }

    /**
     * Builds the trail bean before creating the client. With two PoiInfo entries, for example,
     * routine_detail holds two RoutineDetailBeans in the same order, next to the caller's distance
     * and the poi and scene counts, which are passed through and not computed from the list.
     */
    public static void upLoadTrail(Context context, String userName, String routName, double distance, int poi_number, int scene_number, List<PoiInfo> infoListe, Func func) {

        UpLoadTrailClass upLoadPoiClass = new UpLoadTrailClass();
        List<UpLoadTrailClass.RoutineDetailBean> list = new ArrayList<>();
        // Each PoiInfo becomes one RoutineDetailBean holding its longitude, latitude, story type
        // and story URL. A null infoListe throws NullPointerException here, before any request
        // exists; an empty list produces an empty routine_detail.
        for (PoiInfo poiInfo : infoListe) {
            UpLoadTrailClass.RoutineDetailBean bean = new UpLoadTrailClass.RoutineDetailBean(poiInfo.getPoiLng(), poiInfo.getPoiLat(), poiInfo.getStoryType(), poiInfo.getStoryUrl());
            list.add(bean);
        }
        upLoadPoiClass.setUser_name(userName);
        upLoadPoiClass.setRoutine_name(routName);
        upLoadPoiClass.setRoutine_distance(distance);
        upLoadPoiClass.setRoutine_poi_number(poi_number);
        upLoadPoiClass.setRoutine_scene_number(scene_number);
        upLoadPoiClass.setRoutine_detail(list);

        NewResult newResult = getInstance(context);

        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadPoiClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.upLoadTrail(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends a DownLoadInviteRecordClass holding user_name through
     * NewResult.userinviterecordnumber; the public name differs from the proxy method it calls.
     */
    public static void downLoadInviteRecord(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        DownLoadInviteRecordClass upLoadPoiClass = new DownLoadInviteRecordClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadPoiClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.userinviterecordnumber(body);
        subscribe(context,func,observable);
    }

    /**
     * Reuses DownLoadInviteRecordClass, so this body has the same shape as downLoadInviteRecord's;
     * only the NewResult method differs.
     */
    public static void getuserroutinename(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        DownLoadInviteRecordClass upLoadPoiClass = new DownLoadInviteRecordClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadPoiClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.getuserroutinename(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name and routine_name in a DownRouteClass to fetch one named routine through
     * NewResult.getuserroutinedetail.
     */
    public static void getuserroutinedetail(Context context, String user_name, String routine_name, Func func) {
        NewResult newResult = getInstance(context);
        DownRouteClass upLoadPoiClass = new DownRouteClass(user_name,routine_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadPoiClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.getuserroutinedetail(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the existing location_name and its replacement new_location_name, both keyed by
     * user_name, in a PoiUpClass.
     */
    public static void locationupdatename(Context context, String user_name, String location_name,String new_location_name, Func func) {
        NewResult newResult = getInstance(context);

        PoiUpClass upClass = new PoiUpClass(user_name,location_name,new_location_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.locationupdatename(body);
        subscribe(context,func,observable);
    }

    /**
     * This overload takes longitude before latitude for both ends and adds integer distance and
     * crossroad counts. It serializes the beanRequest UpLoadMemoryRouteClass, whose shape differs
     * from the jbean class used by navigationroutineuploadTwo, and logs the JSON.
     */
    public static void navigationroutineupload(Context context, String user_name,
                                                 String navigation_name,
                                                 String start_name,
                                                 String final_name,
                                                 double start_longitude,
                                                 double start_latitude,
                                                 double final_longitude,
                                                 double final_latitude,
                                                 int navigation_routine_distance,
                                                 int navigation_routine_crossroad, Func func) {
        NewResult newResult = getInstance(context);

        UpLoadMemoryRouteClass upClass = new UpLoadMemoryRouteClass(user_name, navigation_name, start_name, final_name, start_longitude, start_latitude, final_longitude, final_latitude, navigation_routine_distance, navigation_routine_crossroad);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("navigationroutineupload ",toJson+" ");
        Observable<ResponseBody> observable = newResult.navigationroutineupload(body);
        subscribe(context,func,observable);
    }

    /**
     * This overload takes latitude before longitude, the reverse of the one above. Doubles passed
     * in the other overload's order still compile but swap the coordinates. It sends no navigation
     * detail, delegating with a null list.
     */
    public static void navigationroutineupload(Context context, String user_name, String navigation_name,
                                               double start_latitude, double start_longitude,
                                               double final_latitude, double final_longitude, Func func) {
        navigationroutineuploadTwo(context, user_name, navigation_name, start_latitude, start_longitude, final_latitude, final_longitude, null, func);
    }

    /**
     * Fully qualified names are needed because this PoiInfo and this UpLoadMemoryRouteClass come
     * from other packages than the imported classes of the same simple names. Fields are filled by
     * setter here instead of by a constructor.
     */
    public static void navigationroutineuploadTwo(Context context, String user_name, String navigation_name,
                                                  double start_latitude, double start_longitude, double final_latitude,
                                                  double final_longitude, List<cn.tormebex.navigation.http.entity.beanCommon.PoiInfo> poiInfoList, Func func) {
        NewResult newResult = getInstance(context);
        cn.tormebex.navigation.jbean.UpLoadMemoryRouteClass upClass = new cn.tormebex.navigation.jbean.UpLoadMemoryRouteClass();
        upClass.setUser_name(user_name);
        upClass.setNavigation_name(navigation_name);
        upClass.setStart_latitude(start_latitude);
        upClass.setStart_longitude(start_longitude);
        upClass.setFinal_latitude(final_latitude);
        upClass.setFinal_longitude(final_longitude);
        // A null poiInfoList leaves navigation_detail unset, so the JSON carries whatever the bean
        // holds by default; Gson's default settings drop null fields. A non-null empty list sets
        // an empty detail list. Each point becomes a NavigationDetailBean of name, latitude and
        // longitude, in list order.
        if (poiInfoList != null) {
            List<cn.tormebex.navigation.jbean.UpLoadMemoryRouteClass.NavigationDetailBean> list = new ArrayList<>();
            for (cn.tormebex.navigation.http.entity.beanCommon.PoiInfo poiInfo : poiInfoList) {
                list.add(new cn.tormebex.navigation.jbean.UpLoadMemoryRouteClass.NavigationDetailBean(poiInfo.getPoiName(), poiInfo.getPoiLat(), poiInfo.getPoiLng()));
            }
            upClass.setNavigation_detail(list);
        }
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("navigationroutineupload ",toJson+" ");
        // Both overload paths end in the same NewResult.navigationroutineupload, although the two
        // beans serialize to different JSON shapes.
        Observable<ResponseBody> observable = newResult.navigationroutineupload(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name and navigation_name in a DownLoadMemoryRouteDetailClass to request one saved
     * route's detail.
     */
    public static void navigationroutinedetaildownload(Context context, String user_name, String navigation_name, Func func) {
        NewResult newResult = getInstance(context);
        DownLoadMemoryRouteDetailClass upClass = new DownLoadMemoryRouteDetailClass(user_name, navigation_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.navigationroutinedetaildownload(body);
        subscribe(context,func,observable);
    }

    /**
     * Packs nine values into a LocationShareUpClass in this order: start latitude and longitude,
     * final latitude and longitude, current latitude and longitude, then total and remaining
     * distance. All values are taken from the caller as given; nothing is computed here.
     */
    public static void routinerealtimeupload(Context context, String user_name, double start_latitude, double start_longitude,
                                             double final_latitude, double final_longitude, double realtime_latitude,
                                             double realtime_longitude, double total_distance, double remain_distance, Func func) {
        NewResult newResult = getInstance(context);
        LocationShareUpClass upClass = new LocationShareUpClass(user_name, start_latitude, start_longitude, final_latitude, final_longitude,
                realtime_latitude, realtime_longitude, total_distance, remain_distance);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.routinerealtimeupload(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the one-field RegisterClass through NewResult.downloadmessagelist.
     */
    public static void downloadmessagelist(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        RegisterClass upClass = new RegisterClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadmessagelist(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the same one-field RegisterClass as downloadmessagelist; only the proxy method,
     * downloadcourselist, differs.
     */
    public static void downloadcourselist(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        RegisterClass upClass = new RegisterClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadcourselist(body);
        subscribe(context,func,observable);
    }

    /**
     * Builds a jbean ReadStateClass from message_id and user_name. The same bean type is sent by
     * changereadnoticestatus, which passes an Integer id.
     */
    public static void changereadmessagestatus(Context context, int message_id, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        ReadStateClass upClass = new ReadStateClass(message_id, user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.changereadmessagestatus(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends a DownLoadMemoryRouteNameClass holding user_name through
     * NewResult.navigationroutinenamedownload.
     */
    public static void navigationroutinenamedownload(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        DownLoadMemoryRouteNameClass upClass = new DownLoadMemoryRouteNameClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.navigationroutinenamedownload(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the current navigation_name and new_navigation_name for user_name, and logs the JSON
     * before sending.
     */
    public static void navigationroutinenameupdate(Context context, String user_name, String navigation_name,String new_navigation_name, Func func) {
        NewResult newResult = getInstance(context);

        UpDateMemoryRouteNameClass upClass = new UpDateMemoryRouteNameClass(user_name, navigation_name, new_navigation_name);

        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("navigationroutinenameupdatev  toJson ",toJson+" ");
        Observable<ResponseBody> observable = newResult.navigationroutinenameupdate(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name and navigation_name in a DeleteMemoryRouteClass, and logs the JSON. Routes
     * are identified by name here, as in the rename call above.
     */
    public static void navigationroutinedelete(Context context, String user_name, String navigation_name,Func func) {
        NewResult newResult = getInstance(context);
        DeleteMemoryRouteClass upClass = new DeleteMemoryRouteClass(user_name,navigation_name);

        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("navigationroutinedelete ",toJson+" ");
        Observable<ResponseBody> observable = newResult.navigationroutinedelete(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends name, address, latitude, longitude and occupy_poi_id, in that order, after user_name;
     * the poi id comes last, unlike in findlocateupload.
     */
    public static void occupylocateupload(Context context, String user_name, String occupy_name,String occupy_address,double occupy_latitude,double occupy_longitude, String occupy_poi_id, Func func) {
        NewResult newResult = getInstance(context);

        UpLoadSeizePoiClass upClass = new UpLoadSeizePoiClass(user_name, occupy_name, occupy_address, occupy_latitude, occupy_longitude, occupy_poi_id);

        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);

        Observable<ResponseBody> observable = newResult.occupylocateupload(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends a DownLoadSeizePoiClass holding only user_name through NewResult.occupylocateget.
     */
    public static void occupylocateget(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        DownLoadSeizePoiClass upClass = new DownLoadSeizePoiClass(user_name);

        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);

        Observable<ResponseBody> observable = newResult.occupylocateget(body);
        subscribe(context,func,observable);
    }

    /**
     * The only occupy request without a user name: the bean holds just occupy_poi_id.
     */
    public static void occupylocaterequire(Context context, String occupy_poi_id, Func func) {
        NewResult newResult = getInstance(context);
        QuerySeizePoiClass upClass = new QuerySeizePoiClass( occupy_poi_id);

        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);

        Observable<ResponseBody> observable = newResult.occupylocaterequire(body);
        subscribe(context,func,observable);
    }

    /**
     * Takes find_locate_poi_id before the name and address, the reverse of occupylocateupload, so
     * the poi id is the second constructor argument.
     */
    public static void findlocateupload(Context context, String user_name, String find_locate_poi_id,String find_locate_name,String find_locate_address,double find_locate_latitude,double find_locate_longitude, Func func) {
        NewResult newResult = getInstance(context);

        UpLoadFindPoiClass upClass = new UpLoadFindPoiClass(user_name, find_locate_poi_id, find_locate_name, find_locate_address, find_locate_latitude, find_locate_longitude);

        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);

        Observable<ResponseBody> observable = newResult.findlocateupload(body);
        subscribe(context,func,observable);
    }

    /**
     * number is a boxed Integer and may be null; it is handed to DownLoadFindPoiClass unchanged
     * along with user_name.
     */
    public static void findlocatedownload(Context context, String user_name,Integer number, Func func) {
        NewResult newResult = getInstance(context);

        DownLoadFindPoiClass upClass = new DownLoadFindPoiClass(user_name,number);


        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);

        Observable<ResponseBody> observable = newResult.findlocatedownload(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the one-field RegisterClass through NewResult.totalsharecountupload; no count is sent
     * from the client side.
     */
    public static void totalsharecountupload(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);

        RegisterClass upClass = new RegisterClass(user_name);


        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);

        Observable<ResponseBody> observable = newResult.totalsharecountupload(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the one-field RegisterClass through NewResult.userleveldownload.
     */
    public static void userleveldownload(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);

        RegisterClass upClass = new RegisterClass(user_name);


        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);

        Observable<ResponseBody> observable = newResult.userleveldownload(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name with the caller's user_step_count in a StepUpClass; the count is passed
     * through unchanged.
     */
    public static void userstepupload(Context context, String user_name, int user_step_count, Func func) {
        NewResult newResult = getInstance(context);
        StepUpClass upClass = new StepUpClass(user_name, user_step_count);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.userstepupload(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the one-field RegisterClass through NewResult.unreadnoticenumber.
     */
    public static void unreadnoticenumber(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        RegisterClass upClass = new RegisterClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.unreadnoticenumber(body);
        subscribe(context,func,observable);
    }

    /**
     * The caller's NoticeTypeBean list goes into DownLoadNoticeClass as given, without conversion,
     * and the resulting JSON is logged before sending.
     */
    public static void downloadnoticetypelist(Context context, String user_name, List<DownLoadNoticeClass.NoticeTypeBean> notice_type_List, Func func) {
        NewResult newResult = getInstance(context);
        DownLoadNoticeClass noticeClass = new DownLoadNoticeClass(user_name, notice_type_List);
        Gson gson = new Gson();
        String toJson = gson.toJson(noticeClass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("downloadnoticetypelist",toJson+" ");
        Observable<ResponseBody> observable = newResult.downloadnoticetypelist(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the same jbean ReadStateClass shape as changereadmessagestatus, built from notice_id
     * and user_name, through NewResult.changereadnoticestatus.
     */
    public static void changereadnoticestatus(Context context, Integer notice_id, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        ReadStateClass upClass = new ReadStateClass(notice_id,user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.changereadnoticestatus(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends qq_id and tel in a QQBindTelClass through NewResult.uploadqqusertel, logging the JSON
     * first.
     */
    public static void qqBindTel(Context context, String qq_id, String tel, Func func) {
        NewResult newResult = getInstance(context);
        QQBindTelClass upClass = new QQBindTelClass(qq_id,tel);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("qqBindTel",toJson);
        Observable<ResponseBody> observable = newResult.uploadqqusertel(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends wechat_id and tel in a WechatBindTelClass through NewResult.uploadwechatusertel,
     * logging the JSON first.
     */
    public static void weChatBindTel(Context context, String wechat_id, String tel, Func func) {
        NewResult newResult = getInstance(context);
        WechatBindTelClass upClass = new WechatBindTelClass(wechat_id,tel);
        Gson gson = new Gson();
        String toJson = gson.toJson(upClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("weChatBindTel",toJson);
        Observable<ResponseBody> observable = newResult.uploadwechatusertel(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name, activity_id and the caller-supplied spbill_create_ip in a WechatOrderClass;
     * no address is looked up here. The JSON is logged.
     */
    public static void signwechatpay(Context context, String user_name,Integer activity_id,String spbill_create_ip, Func func) {


        NewResult newResult = getInstance(context);
        WechatOrderClass wechatClass = new WechatOrderClass(user_name,activity_id,spbill_create_ip);
        Gson gson = new Gson();
        String toJson = gson.toJson(wechatClass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("signwechatpay",toJson);
        Observable<ResponseBody> observable = newResult.signwechatpay(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends only prepay_id in a WechatOrderSignClass through NewResult.signprepayidwechatPay,
     * logging the JSON.
     */
    public static void signprepayidwechatPay(Context context,String prepay_id, Func func) {

        NewResult newResult = getInstance(context);
        WechatOrderSignClass wechatClass = new WechatOrderSignClass(prepay_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(wechatClass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("signprepayidwechatPay",toJson);
        Observable<ResponseBody> observable = newResult.signprepayidwechatPay(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name and activity_id in an AliPayOrderClass. payresultAliPay and refundAliPay
     * send an identical bean, so only the NewResult method tells the three requests apart.
     */
    public static void signAliPay(Context context,String user_name,Integer activity_id , Func func) {
        NewResult newResult = getInstance(context);
        AliPayOrderClass aliPayClass = new AliPayOrderClass(user_name,activity_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(aliPayClass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("signAliPay ",toJson+" ");
        Observable<ResponseBody> observable = newResult.signAliPay(body);
        subscribe(context,func,observable);
    }

    /**
     * Builds the same AliPayOrderClass as signAliPay and sends it through
     * NewResult.payresultAliPay; its log line uses the signAliPay tag.
     */
    public static void payresultAliPay(Context context,String user_name,Integer activity_id , Func func) {
        NewResult newResult = getInstance(context);
        AliPayOrderClass aliPayClass = new AliPayOrderClass(user_name,activity_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(aliPayClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("signAliPay ",toJson+" ");
        Observable<ResponseBody> observable = newResult.payresultAliPay(body);
        subscribe(context,func,observable);
    }

    /**
     * Builds the same AliPayOrderClass again and sends it through NewResult.refundAliPay.
     */
    public static void refundAliPay(Context context,String user_name,Integer activity_id , Func func) {
        NewResult newResult = getInstance(context);
        AliPayOrderClass refundClass = new AliPayOrderClass(user_name,activity_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(refundClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("refundAliPay ",toJson+" ");
        Observable<ResponseBody> observable = newResult.refundAliPay(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name and the boxed region_id in a DownLoadSchoolRegionMapClass.
     */
    public static void downloadschoolregionmap(Context context,String user_name,Integer region_id , Func func) {

        NewResult newResult = getInstance(context);
        DownLoadSchoolRegionMapClass regionMapClass = new DownLoadSchoolRegionMapClass(user_name,region_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(regionMapClass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadschoolregionmap(body);
        subscribe(context,func,observable);

    }

    /**
     * Logs both the bean's toString and its JSON before sending, so the two forms can be compared
     * in the log.
     */
    public static void downloadschoolregionlist(Context context,String region_city, Func func) {
        NewResult newResult = getInstance(context);
        DownLoadSchoolRegionCityClass regionCityClass = new DownLoadSchoolRegionCityClass(region_city);
        LogUtils.e("downloadschoolregionlist", regionCityClass.toString()+" ");
        Gson gson = new Gson();
        String toJson = gson.toJson(regionCityClass);
        LogUtils.e("downloadschoolregionlist",toJson+" ");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadschoolregionlist(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends a DownLoadSchoolRegionListClass holding only region_id through
     * NewResult.downloadadministratortel.
     */
    public static void downloadadministratortel(Context context, Integer region_id, Func func) {
        NewResult newResult = getInstance(context);
        DownLoadSchoolRegionListClass regionListClass = new DownLoadSchoolRegionListClass(region_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(regionListClass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadadministratortel(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the same region_id bean as downloadadministratortel; only the proxy method,
     * downloadUserTime, differs.
     */
    public static void downloadUserTime(Context context, Integer region_id, Func func) {
        NewResult newResult = getInstance(context);
        DownLoadSchoolRegionListClass regionListClass = new DownLoadSchoolRegionListClass(region_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(regionListClass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadUserTime(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name and device_code in an UpLoadStartRentClass.
     */
    public static void uploadstartrent(Context context, String user_name,String device_code, Func func) {

        NewResult newResult = getInstance(context);
        UpLoadStartRentClass upLoadStartRentClass = new UpLoadStartRentClass(user_name, device_code);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadStartRentClass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.uploadstartrent(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends only user_name in an UpLoadStopRentClass through NewResult.uploadfinishrent.
     */
    public static void uploadfinishrent(Context context, String user_name, Func func) {
        NewResult newResult = getInstance(context);
        UpLoadStopRentClass upLoadStartRentClass = new UpLoadStopRentClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadStartRentClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.uploadfinishrent(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name, app_version and user_city in an UpLoadVersionClass through
     * NewResult.uploadappversion.
     */
    public static void uploadappversion(Context context, String user_name,String app_version,String user_city, Func func) {

        NewResult newResult = getInstance(context);
        UpLoadVersionClass upLoadVersionClass = new UpLoadVersionClass(user_name, app_version, user_city);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadVersionClass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);Observable<ResponseBody> observable = newResult.uploadappversion(body);
        subscribe(context,func,observable);
    }

    /**
     * Uses the same NewResult.uploadappversion as the method above, but its AppUpClass carries
     * only app_version, so the body has a different JSON shape.
     */
    public static void appversionupload(Context context, String app_version, Func func) {
        NewResult newResult = getInstance(context);
        AppUpClass appUpClass = new AppUpClass(app_version);
        Gson gson = new Gson();
        String toJson = gson.toJson(appUpClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.uploadappversion(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name and the caller's bugString in an UpLoadBugClass through NewResult.UpLoadBug.
     */
    public static void UpLoadBug(Context context, String user_name,String bugString, Func func) {

        NewResult newResult = getInstance(context);
        UpLoadBugClass upLoadBugClass = new UpLoadBugClass(user_name,bugString);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadBugClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.UpLoadBug(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the literal empty JSON object "{}" as the body without using Gson, for a request that
     * needs no fields.
     */
    public static void downloadthanks(Context context, Func func) {
        NewResult newResult = getInstance(context);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        Observable<ResponseBody> observable = newResult.downloadthanks(body);
        subscribe(context,func,observable);
    }

    /**
     * Also sends a literal "{}" body, through NewResult.downloadproblemlist.
     */
    public static void downloadproblemlist(Context context, Func func) {
        NewResult newResult = getInstance(context);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        Observable<ResponseBody> observable = newResult.downloadproblemlist(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends problem_id, user_name and the boxed problem_helpful value, passed through unchanged in
     * an UpLoadProblemIsAvailableClass.
     */
    public static void uploadproblemhelpful(Context context,Integer problem_id, String user_name, Integer problem_helpful, Func func) {
        NewResult newResult = getInstance(context);
        UpLoadProblemIsAvailableClass upLoadProblemIsAvailableClass = new UpLoadProblemIsAvailableClass(problem_id,user_name,problem_helpful);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadProblemIsAvailableClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.uploadproblemhelpful(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends only problem_id in a DowmLoadProblemIsAvailableClass through
     * NewResult.downloadproblemhelpfulnumber.
     */
    public static void downloadproblemhelpfulnumber(Context context,Integer problem_id , Func func) {
        NewResult newResult = getInstance(context);
        DowmLoadProblemIsAvailableClass dowmLoadProblemIsAvailableClass = new DowmLoadProblemIsAvailableClass(problem_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(dowmLoadProblemIsAvailableClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadproblemhelpfulnumber(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the one-field RegisterClass through NewResult.downloadmyfeedback.
     */
    public static void downloadmyfeedback(Context context,String user_name , Func func) {
        NewResult newResult = getInstance(context);
        RegisterClass registerClass = new RegisterClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadmyfeedback(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends feedback_id with feedback_satisfy, both boxed Integers passed through unchanged, and
     * no user name.
     */
    public static void uploadreplyfeedbacksatisfy(Context context,Integer feedback_id,Integer feedback_satisfy,Func func) {
        NewResult newResult = getInstance(context);
        UpLoadFeedbackIsAvailableClass upLoadFeedbackIsAvailableClass = new UpLoadFeedbackIsAvailableClass(feedback_id,feedback_satisfy);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadFeedbackIsAvailableClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.uploadreplyfeedbacksatisfy(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name with the free-text feedback_description in an UpLoadMyFeedbackClass.
     */
    public static void uploadmyfeedback(Context context, String user_name, String feedback_description, Func func) {
        NewResult newResult = getInstance(context);
        UpLoadMyFeedbackClass upLoadMyFeedbackClass = new UpLoadMyFeedbackClass(user_name,feedback_description);
        Gson gson = new Gson();
        String toJson = gson.toJson(upLoadMyFeedbackClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.uploadmyfeedback(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends a literal "{}" body, like downloadthanks, through NewResult.downloadregionactivity.
     */
    public static void downloadregionactivity(Context context, Func func) {

        NewResult newResult = getInstance(context);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        Observable<ResponseBody> observable = newResult.downloadregionactivity(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends the one-field RegisterClass through NewResult.downloadregionactivityenrollstatus.
     */
    public static void downloadregionactivityenrollstatus(Context context, String user_name, Func func) {

        NewResult newResult = getInstance(context);
        RegisterClass registerClass = new RegisterClass(user_name);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadregionactivityenrollstatus(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends only activity_id in an ExerciseExperienceDetailClass through
     * NewResult.downloadregionactivityenrolldetail.
     */
    public static void downloadregionactivityenrolldetail(Context context, Integer activity_id, Func func) {
        NewResult newResult = getInstance(context);
        ExerciseExperienceDetailClass registerClass = new ExerciseExperienceDetailClass(activity_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.downloadregionactivityenrolldetail(body);
        subscribe(context,func,observable);
    }

    /**
     * Packs six caller values into ExerciseExperienceApplyClass in the order name, full name,
     * activity id, age, vision status and tel. Logging after the Observable is built is harmless,
     * because no request starts until subscribe runs.
     */
    public static void uploadregionactivityenroll(Context context, String user_name,String user_fullname,int  activity_id,int user_age,int user_vision_status, String user_tel, Func func) {

        NewResult newResult = getInstance(context);
        ExerciseExperienceApplyClass applyClass = new ExerciseExperienceApplyClass(user_name, user_fullname, activity_id, user_age, user_vision_status, user_tel);
        Gson gson = new Gson();
        String toJson = gson.toJson(applyClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.uploadregionactivityenroll(body);
        LogUtils.e("uploadschoolregionactivityenroll ",toJson);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name and activity_id in an ExerciseExperienceQuitClass, logging the JSON first.
     */
    public static void uploadquitactivity(Context context, String user_name,int activity_id, Func func) {

        NewResult newResult = getInstance(context);
        ExerciseExperienceQuitClass quitClass = new ExerciseExperienceQuitClass(user_name,activity_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(quitClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("uploadquitactivity ",toJson);
        Observable<ResponseBody> observable = newResult.uploadquitactivity(body);
        subscribe(context,func,observable);
    }

    /**
     * The only method that takes a caller-built bean: feedBackClass is serialized as is, so its
     * contents are entirely up to the caller.
     */
    public static void uploadactivityfeedback(Context context, ExerciseExperienceFeedBackClass feedBackClass, Func func) {
        NewResult newResult = getInstance(context);

        Gson gson = new Gson();
        String toJson = gson.toJson(feedBackClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("uploadactivityfeedback ",toJson);
        Observable<ResponseBody> observable = newResult.uploadactivityfeedback(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends user_name, navi_error_type, longitude and then the latitude parameter named
     * navi_lattitude in a NaviErrorClass.
     */
    public static void navierrorreportupload(Context context,String user_name,int navi_error_type, double navi_longitude,double navi_lattitude,  Func func) {
        NewResult newResult = getInstance(context);
        NaviErrorClass errorClass = new NaviErrorClass(user_name,navi_error_type,navi_longitude,navi_lattitude);
        Gson gson = new Gson();
        String toJson = gson.toJson(errorClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        Observable<ResponseBody> observable = newResult.navierrorreportupload(body);
        subscribe(context,func,observable);
    }

    /**
     * Sends only share_id in a ShareContentClass, logging the JSON first.
     */
    public static void downloadsharecontent(Context context, Integer share_id, Func func) {
        NewResult newResult = getInstance(context);
        ShareContentClass errorClass = new ShareContentClass(share_id);
        Gson gson = new Gson();
        String toJson = gson.toJson(errorClass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        LogUtils.e("downloadsharecontent ",toJson);
        Observable<ResponseBody> observable = newResult.downloadsharecontent(body);
        subscribe(context,func,observable);
    }

    /**
     * Callback contract used by subscribe. For one request, at most one of the two methods is
     * called, unless onJsonString throws; onError then follows. Calls arriving through the
     * scheduler run on the Android main thread.
     */
    public interface Func {
        /**
         * Receives the full response text of a 2xx response. Throwing JSONException, or any other
         * exception, here makes subscribe call onError.
         */
        void onJsonString(String jsontest) throws JSONException;

        /**
         * Called without details for no network, transport or HTTP-status failures, body read
         * errors, and exceptions thrown from onJsonString.
         */
        void onError();
    }

}
