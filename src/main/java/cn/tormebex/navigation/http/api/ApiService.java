/*
 * Declares each server endpoint as a Retrofit POST method that takes a prebuilt RequestBody and
 * returns the raw ResponseBody in an RxJava 1 Observable. RetrofitClient.getApiServiceInstance
 * turns the interface into a live client against the current base URL. Around each call,
 * getRequestBody supplies the body, ApiSubscribe moves the call off the main thread and
 * responseBodyToJavaBean parses the result. No method decodes or checks its reply, so what each
 * response means is left to the caller.
 */
package cn.tormebex.navigation.http.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The app's server API: each call posts a JSON body to the path named after the method.
 */
public interface ApiService {
    /**
     * The Observable is cold: no request leaves until something subscribes, and each new
     * subscription sends the POST again.
     */
    @POST("KrnaviDownloadThanks")
    Observable<ResponseBody> KrnaviDownloadThanks(@Body RequestBody body);

    /**
     * Any RequestBody is accepted, so the compiler cannot tell a body built for one endpoint from
     * one built for another; only the server checks the keys a map holds.
     */
    @POST("KrnaviDownloadProblems")
    Observable<ResponseBody> KrnaviDownloadProblems(@Body RequestBody body);

    /**
     * A successful response emits a single onNext carrying the body, then onCompleted.
     */
    @POST("KrnaviUploadProblemHelpful")
    Observable<ResponseBody> KrnaviUploadProblemHelpful(@Body RequestBody body);

    /**
     * A non-2xx HTTP status never reaches onNext; it arrives in onError as an HttpException, while
     * network failures arrive as IOException.
     */
    @POST("KrnaviUploadMyFeedback")
    Observable<ResponseBody> KrnaviUploadMyFeedback(@Body RequestBody body);

    /**
     * The ResponseBody can be read only once: string() consumes and closes it, so parse it in one
     * place.
     */
    @POST("KrnaviDownloadMyFeedback")
    Observable<ResponseBody> KrnaviDownloadMyFeedback(@Body RequestBody body);

    /**
     * Subscribing without RetrofitClient.ApiSubscribe runs the call on the subscribing thread, and
     * on the Android main thread that raises NetworkOnMainThreadException.
     */
    @POST("KrnaviUploadReplyFeedbackSatisfy")
    Observable<ResponseBody> KrnaviUploadReplyFeedbackSatisfy(@Body RequestBody body);

    /**
     * Because parameters and results are RequestBody and ResponseBody, Retrofit passes them
     * straight through, and the Gson converter registered in RetrofitClient is never used for
     * them.
     */
    @POST("KrnaviSendMessage")
    Observable<ResponseBody> KrnaviSendMessage(@Body RequestBody body);

    /**
     * Paths carry no leading slash, so they resolve under the full base URL, including any path
     * segment it has; a leading slash would resolve from the host root instead.
     */
    @POST("KrnaviDownloadAppVersion")
    Observable<ResponseBody> KrnaviDownloadAppVersion(@Body RequestBody body);

    @POST("KrnaviUploadJumpAndJumpScore")
    Observable<ResponseBody> KrnaviUploadJumpAndJumpScore(@Body RequestBody body);

    /**
     * Unsubscribing before the reply arrives cancels the underlying OkHttp call, so no onNext
     * follows.
     */
    @POST("KrnaviRegister")
    Observable<ResponseBody> KrnaviRegister(@Body RequestBody body);

    @POST("KrnaviLoginWithVerificationCode")
    Observable<ResponseBody> KrnaviLoginWithVerificationCode(@Body RequestBody body);

    /**
     * The connect timeout set in RetrofitClient applies to every call: a server that cannot be
     * reached within 10 seconds ends in onError.
     */
    @POST("KrnaviLoginWithPassword")
    Observable<ResponseBody> KrnaviLoginWithPassword(@Body RequestBody body);

    @POST("KrnaviLoginWithQQ")
    Observable<ResponseBody> KrnaviLoginWithQQ(@Body RequestBody body);

    @POST("KrnaviLoginWithWechat")
    Observable<ResponseBody> KrnaviLoginWithWechat(@Body RequestBody body);

    @POST("KrnaviChangePassword")
    Observable<ResponseBody> KrnaviChangePassword(@Body RequestBody body);

    @POST("KrnaviUploadUserNickname")
    Observable<ResponseBody> KrnaviUploadUserNickname(@Body RequestBody body);

    @POST("KrnaviUploadAccountUserTel")
    Observable<ResponseBody> KrnaviUploadAccountUserTel(@Body RequestBody body);

    @POST("KrnaviDownloadVolunteerInformation")
    Observable<ResponseBody> KrnaviDownloadVolunteerInformation(@Body RequestBody body);

    @POST("KrnaviDownloadUserInformation")
    Observable<ResponseBody> KrnaviDownloadUserInformation(@Body RequestBody body);

    @POST("KrnaviDownloadUserLevel")
    Observable<ResponseBody> KrnaviDownloadUserLevel(@Body RequestBody body);

    @POST("KrnaviUploadUserCity")
    Observable<ResponseBody> KrnaviUploadUserCity(@Body RequestBody body);

    @POST("KrnaviDownloadReadNoticeStatus")
    Observable<ResponseBody> KrnaviDownloadReadNoticeStatus(@Body RequestBody body);

    @POST("KrnaviDownloadUnreadNoticeNumber")
    Observable<ResponseBody> KrnaviDownloadUnreadNoticeNumber(@Body RequestBody body);

    @POST("KrnaviDownloadNoticeList")
    Observable<ResponseBody> KrnaviDownloadNoticeList(@Body RequestBody body);

    @POST("KrnaviUploadRegionActivityEnroll")
    Observable<ResponseBody> KrnaviUploadRegionActivityEnroll(@Body RequestBody body);

    @POST("KrnaviDownloadRegionActivityEnrollStatus")
    Observable<ResponseBody> KrnaviDownloadRegionActivityEnrollStatus(@Body RequestBody body);

    @POST("KrnaviDownloadRegionActivityList")
    Observable<ResponseBody> KrnaviDownloadRegionActivityList(@Body RequestBody body);

    @POST("KrnaviDownloadRegionActivityDetail")
    Observable<ResponseBody> KrnaviDownloadRegionActivityDetail(@Body RequestBody body);

    @POST("KrnaviUploadQuitActivity")
    Observable<ResponseBody> KrnaviUploadQuitActivity(@Body RequestBody body);

    @POST("KrnaviUploadActivityFeedback")
    Observable<ResponseBody> KrnaviUploadActivityFeedback(@Body RequestBody body);

    @POST("KrnaviSignAliPay")
    Observable<ResponseBody> KrnaviSignAliPay(@Body RequestBody body);

    @POST("KrnaviDownloadPaySuccess")
    Observable<ResponseBody> KrnaviDownloadPaySuccess(@Body RequestBody body);

    /**
     * All these methods go through one ApiService instance, which getApiServiceInstance replaces
     * when the server property changes, so fetch it per call rather than storing it for long.
     */
    @POST("KrnaviSignWechatPay")
    Observable<ResponseBody> KrnaviSignWechatPay(@Body RequestBody body);

    @POST("KrnaviSignPrepayidWechatPay")
    Observable<ResponseBody> KrnaviSignPrepayidWechatPay(@Body RequestBody body);

    @POST("KrnaviQueryPay")
    Observable<ResponseBody> KrnaviQueryPay(@Body RequestBody body);

    @POST("KrnaviRefundPay")
    Observable<ResponseBody> KrnaviRefundPay(@Body RequestBody body);

    /**
     * The returned Observables come from RxJava 1 (the rx package), so they need RxJava 1
     * operators and subscribers, not those of later RxJava versions.
     */
    @POST("KrnaviDownloadWantuToken")
    Observable<ResponseBody> KrnaviDownloadWantuToken(@Body RequestBody body);

    @POST("KrnaviUploadNavigationRoutine")
    Observable<ResponseBody> KrnaviUploadNavigationRoutine(@Body RequestBody body);

    @POST("KrnaviDownloadNavigationRoutineDetail")
    Observable<ResponseBody> KrnaviDownloadNavigationRoutineDetail(@Body RequestBody body);

    @POST("KrnaviDownloadNavigationRoutineName")
    Observable<ResponseBody> KrnaviDownloadNavigationRoutineName(@Body RequestBody body);

    @POST("KrnaviUploadCollectLocation")
    Observable<ResponseBody> KrnaviUploadCollectLocation(@Body RequestBody body);

    @POST("KrnaviUpdateLocationName")
    Observable<ResponseBody> KrnaviUpdateLocationName(@Body RequestBody body);

    @POST("KrnaviDownloadCollectLocation")
    Observable<ResponseBody> KrnaviDownloadCollectLocation(@Body RequestBody body);

    @POST("KrnaviDeleteCollectLocation")
    Observable<ResponseBody> KrnaviDeleteCollectLocation(@Body RequestBody body);

    @POST("KrnaviUploadCollectRoutine")
    Observable<ResponseBody> KrnaviUploadCollectRoutine(@Body RequestBody body);

    @POST("KrnaviDownloadCollectRoutine")
    Observable<ResponseBody> KrnaviDownloadCollectRoutine(@Body RequestBody body);

    @POST("KrnaviUpdateCollectRoutineName")
    Observable<ResponseBody> KrnaviUpdateCollectRoutineName(@Body RequestBody body);

    @POST("KrnaviDeleteCollectRoutine")
    Observable<ResponseBody> KrnaviDeleteCollectRoutine(@Body RequestBody body);

    @POST("KrnaviUploadOccupyLocate")
    Observable<ResponseBody> KrnaviUploadOccupyLocate(@Body RequestBody body);

    @POST("KrnaviDownloadOccupyLocate")
    Observable<ResponseBody> KrnaviDownloadOccupyLocate(@Body RequestBody body);

    @POST("KrnaviRequireOccupyLocate")
    Observable<ResponseBody> KrnaviRequireOccupyLocate(@Body RequestBody body);

    @POST("KrnaviUploadFindLocate")
    Observable<ResponseBody> KrnaviUploadFindLocate(@Body RequestBody body);

    @POST("KrnaviDownloadFindLocate")
    Observable<ResponseBody> KrnaviDownloadFindLocate(@Body RequestBody body);

    @POST("KrnaviUploadNaviError")
    Observable<ResponseBody> KrnaviUploadNaviError(@Body RequestBody body);

    @POST("KrnaviUploadLoginPosition")
    Observable<ResponseBody> KrnaviUploadLoginPosition(@Body RequestBody body);

    @POST("KrnaviUploadLoginId")
    Observable<ResponseBody> KrnaviUploadLoginId(@Body RequestBody body);

    @POST("KrnaviDownloadAccessibilityAreaList")
    Observable<ResponseBody> KrnaviDownloadAccessibilityAreaList(@Body RequestBody body);

    @POST("KrnaviDownloadAccessibilityAreaDetail")
    Observable<ResponseBody> KrnaviDownloadAccessibilityAreaDetail(@Body RequestBody body);

    @POST("KrnaviUploadUserStep")
    Observable<ResponseBody> KrnaviUploadUserStep(@Body RequestBody body);

    /**
     * Retrofit takes the path from the annotation, not from the method name, so renaming a method
     * leaves the endpoint it calls unchanged.
     */
    @POST("KrnaviLogout")
    Observable<ResponseBody> KrnaviLogout(@Body RequestBody body);

    @POST("KrnaviUploadNaviSettings")
    Observable<ResponseBody> KrnaviUploadNaviSettings(@Body RequestBody body);

    @POST("KrnaviDownloadRelativeTel")
    Observable<ResponseBody> KrnaviDownloadRelativeTel(@Body RequestBody body);

    @POST("KrnaviUploadRelativeTel")
    Observable<ResponseBody> KrnaviUploadRelativeTel(@Body RequestBody body);

    @POST("KrnaviUploadPhoneBookTel")
    Observable<ResponseBody> KrnaviUploadPhoneBookTel(@Body RequestBody body);

    @POST("KrnaviDownloadDeleteNoticeStatus")
    Observable<ResponseBody> KrnaviDownloadDeleteNoticeStatus(@Body RequestBody body);

    @POST("KrnaviUploadButtonFrequency")
    Observable<ResponseBody> KrnaviUploadButtonFrequency(@Body RequestBody body);

    @POST("KrnaviUploadInterfaceDuration")
    Observable<ResponseBody> KrnaviUploadInterfaceDuration(@Body RequestBody body);

    @POST("KrnaviUploadCollectRoutineStartNavigation")
    Observable<ResponseBody> KrnaviUploadCollectRoutineStartNavigation(@Body RequestBody body);

    @POST("KrnaviUploadCollectRoutineEndNavigation")
    Observable<ResponseBody> KrnaviUploadCollectRoutineEndNavigation(@Body RequestBody body);

    @POST("KrnaviUploadAPPLogin")
    Observable<ResponseBody> KrnaviUploadAPPLogin(@Body RequestBody body);

    @POST("KrnaviDownloadRelativeAvaliableNumber")
    Observable<ResponseBody> KrnaviDownloadRelativeAvaliableNumber(@Body RequestBody body);

    @POST("KrnaviPushMessageToRelative")
    Observable<ResponseBody> KrnaviPushMessageToRelative(@Body RequestBody body);

    @POST("KrnaviUploadEndHelp")
    Observable<ResponseBody> KrnaviUploadEndHelp(@Body RequestBody body);

    @POST("KrnaviDownloadHelpVolunteerNickname")
    Observable<ResponseBody> KrnaviDownloadHelpVolunteerNickname(@Body RequestBody body);

    @POST("KrnaviUploadVolunteerHelpStatus")
    Observable<ResponseBody> KrnaviUploadVolunteerHelpStatus(@Body RequestBody body);

    @POST("KrnaviDownloadUserTypeNumber")
    Observable<ResponseBody> KrnaviDownloadUserTypeNumber(@Body RequestBody body);

    @POST("KrnaviDownloadPushMessageHelpAvailable")
    Observable<ResponseBody> KrnaviDownloadPushMessageHelpAvailable(@Body RequestBody body);

    @POST("KrnaviUploadVolunteerStartHelp")
    Observable<ResponseBody> KrnaviUploadVolunteerStartHelp(@Body RequestBody body);

    @POST("KrnaviUploadVolunteerJudge")
    Observable<ResponseBody> KrnaviUploadVolunteerJudge(@Body RequestBody body);

    /**
     * RetrofitClient generates the implementation at runtime, so adding an annotated method here
     * needs no hand-written implementation.
     */
    @POST("KrnaviUploadBlindJudge")
    Observable<ResponseBody> KrnaviUploadBlindJudge(@Body RequestBody body);
}
