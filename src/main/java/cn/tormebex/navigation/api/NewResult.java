/*
 * Declares the JSON POST endpoints of a Retrofit service, each returning the raw ResponseBody in
 * an RxJava Observable. Every method takes a caller-built RequestBody except appversiondownload,
 * which posts with no body. Because each method carries a Content-Type: application/json header,
 * Retrofit sends that media type in place of any media type set on the passed body. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates the service; the
 * trailing slash is part of every path.
 */
package cn.tormebex.navigation.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Package-private, so only code in this package can create a service from it; all parsing of
 * replies is left to callers.
 */
interface NewResult {

    //验证码获取
    @Headers({"Content-Type: application/json"})
    @POST("verifycode/")
    Observable<ResponseBody> sendVerify(@Body RequestBody route);


    //用户手机验证码注册/登录
    @Headers({"Content-Type: application/json"})
    @POST("newuserwithtoken/")
    Observable<ResponseBody> loginwithverify(@Body RequestBody route);

    //用户密码登入
    @Headers({"Content-Type: application/json"})
    @POST("userwithpassword/")
    Observable<ResponseBody> loginwithpassword(@Body RequestBody route);

    //用户微信登入
    @Headers({"Content-Type: application/json"})
    @POST("userwithwechat/")
    Observable<ResponseBody> loginwithwechat(@Body RequestBody route);

    //用户qq登入
    @Headers({"Content-Type: application/json"})
    @POST("userwithqq/")
    Observable<ResponseBody> loginwithqq(@Body RequestBody route);

    //获取用户信息
    @Headers({"Content-Type: application/json"})
    @POST("getusermessage/")
    Observable<ResponseBody> getUserMessage(@Body RequestBody route);

    //下载管理员电话
    @Headers({"Content-Type: application/json"})
    @POST("downloadadministratortel/")
    Observable<ResponseBody> downloadadministratortel(@Body RequestBody route);

    //用户修改密码
    @Headers({"Content-Type: application/json"})
    @POST("userchangepassword/")
    Observable<ResponseBody> userchangepassword(@Body RequestBody route);

    //用户注册
    @Headers({"Content-Type: application/json"})
    @POST("userregister/")
    Observable<ResponseBody> userRegister(@Body RequestBody route);

    /**
     * The method name and path differ: userloginpositioncreate posts to userloginid/, not to a
     * path built from its name.
     */
    @Headers({"Content-Type: application/json"})
    @POST("userloginid/")
    Observable<ResponseBody> userloginpositioncreate(@Body RequestBody route);

    /**
     * Likewise userloginpositionrequest posts to userloginposition/; the two calls share a name
     * stem but hit different paths.
     */
    @Headers({"Content-Type: application/json"})
    @POST("userloginposition/")
    Observable<ResponseBody> userloginpositionrequest(@Body RequestBody route);

    //上传用户名
    @Headers({"Content-Type: application/json"})
    @POST("uploadusername/")
    Observable<ResponseBody> uploadUserName(@Body RequestBody route);

    //下载收藏当前所有的地点
    @Headers({"Content-Type: application/json"})
    @POST("locationget/")
    Observable<ResponseBody> downLoadPoi(@Body RequestBody route);

    //更新收藏的地点的名字
    @Headers({"Content-Type: application/json"})
    @POST("locationupdatename/")
    Observable<ResponseBody> locationupdatename(@Body RequestBody route);

    //删除收藏的地点
    @Headers({"Content-Type: application/json"})
    @POST("locationdelete/")
    Observable<ResponseBody> deletePoi(@Body RequestBody route);

    //收藏地点
    @Headers({"Content-Type: application/json"})
    @POST("locationcollect/")
    Observable<ResponseBody> upLoadPoi(@Body RequestBody route);

    //下发我的反馈列表
    @Headers({"Content-Type: application/json"})
    @POST("downloadmyfeedback/")
    Observable<ResponseBody> downloadmyfeedback(@Body RequestBody route);

    //上传一条反馈信息
    @Headers({"Content-Type: application/json"})
    @POST("uploadmyfeedback/")
    Observable<ResponseBody> uploadmyfeedback(@Body RequestBody route);

    //回复反馈是否满意
    @Headers({"Content-Type: application/json"})
    @POST("uploadreplyfeedbacksatisfy/")
    Observable<ResponseBody> uploadreplyfeedbacksatisfy(@Body RequestBody route);

    /**
     * Posts to uploadproblemhelpful/; downloadproblemhelpfulnumber further down uses the matching
     * download path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("uploadproblemhelpful/")
    Observable<ResponseBody> uploadproblemhelpful(@Body RequestBody route);

    /**
     * Posts to routinerealtimeupload/ with the caller's JSON; the reply is not parsed here and
     * reaches the caller as raw text.
     */
    @Headers({"Content-Type: application/json"})
    @POST("routinerealtimeupload/")
    Observable<ResponseBody> routinerealtimeupload(@Body RequestBody route);

    /**
     * Posts to downloadmessagelist/; changereadmessagestatus below posts to the matching message
     * path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("downloadmessagelist/")
    Observable<ResponseBody> downloadmessagelist(@Body RequestBody route);

    /**
     * Posts to downloadcourselist/; like every method here, no request is made until the returned
     * Observable is subscribed.
     */
    @Headers({"Content-Type: application/json"})
    @POST("downloadcourselist/")
    Observable<ResponseBody> downloadcourselist(@Body RequestBody route);

    /**
     * Posts to changereadmessagestatus/; the next method posts to changereadnoticestatus/, a
     * different path despite the near-identical name.
     */
    @Headers({"Content-Type: application/json"})
    @POST("changereadmessagestatus/")
    Observable<ResponseBody> changereadmessagestatus(@Body RequestBody route);

    //修改消息已读状态
    @Headers({"Content-Type: application/json"})
    @POST("changereadnoticestatus/")
    Observable<ResponseBody> changereadnoticestatus(@Body RequestBody route);

    //查看未读的消息数量
    @Headers({"Content-Type: application/json"})
    @POST("unreadnoticenumber/")
    Observable<ResponseBody> unreadnoticenumber(@Body RequestBody route);

    //收集直接分享的次数
    @Headers({"Content-Type: application/json"})
    @POST("totalsharecountupload/")
    Observable<ResponseBody> totalsharecountupload(@Body RequestBody route);

    /**
     * Posts to downloadproblemhelpfulnumber/, the download side of the uploadproblemhelpful/ path
     * declared above.
     */
    @Headers({"Content-Type: application/json"})
    @POST("downloadproblemhelpfulnumber/")
    Observable<ResponseBody> downloadproblemhelpfulnumber(@Body RequestBody route);

    //下发公告类型
    @Headers({"Content-Type: application/json"})
    @POST("downloadnoticetypelist/")
    Observable<ResponseBody> downloadnoticetypelist(@Body RequestBody route);

    //下发问题列表
    @Headers({"Content-Type: application/json"})
    @POST("downloadproblemlist/")
    Observable<ResponseBody> downloadproblemlist(@Body RequestBody route);

    //下发区域活动
    @Headers({"Content-Type: application/json"})
    @POST("downloadregionactivity/")
    Observable<ResponseBody> downloadregionactivity(@Body RequestBody route);

    //校园信息列表
    @Headers({"Content-Type: application/json"})
    @POST("downloadschoolregionlist/")
    Observable<ResponseBody> downloadschoolregionlist(@Body RequestBody route);

    //下载校园地图
    @Headers({"Content-Type: application/json"})
    @POST("downloadschoolregionmap/")
    Observable<ResponseBody> downloadschoolregionmap(@Body RequestBody route);

    /**
     * Posts to uploadfinishrent/; uploadstartrent/ follows as a separate request, and nothing here
     * enforces an order between them.
     */
    @Headers({"Content-Type: application/json"})
    @POST("uploadfinishrent/")
    Observable<ResponseBody> uploadfinishrent(@Body RequestBody route);

    /**
     * Posts to uploadstartrent/; nothing in this interface ties it to uploadfinishrent/, so
     * callers set any order.
     */
    @Headers({"Content-Type: application/json"})
    @POST("uploadstartrent/")
    Observable<ResponseBody> uploadstartrent(@Body RequestBody route);

    /**
     * Posts to uploadwechatusertel/; the next method differs from it only in name and path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("uploadwechatusertel/")
    Observable<ResponseBody> uploadwechatusertel(@Body RequestBody route);

    /**
     * Posts to uploadqqusertel/, declared exactly like uploadwechatusertel/ above apart from name
     * and path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("uploadqqusertel/")
    Observable<ResponseBody> uploadqqusertel(@Body RequestBody route);

    //上传活动参与反馈
    @Headers({"Content-Type: application/json"})
    @POST("uploadactivityfeedback/")
    Observable<ResponseBody> uploadactivityfeedback(@Body RequestBody route);

    //上传退出的活动
    @Headers({"Content-Type: application/json"})
    @POST("uploadquitactivity/")
    Observable<ResponseBody> uploadquitactivity(@Body RequestBody route);

    //上传单个活动报名
    @Headers({"Content-Type: application/json"})
    @POST("uploadregionactivityenroll/")
    Observable<ResponseBody> uploadregionactivityenroll(@Body RequestBody route);

    //下载活动报名详情
    @Headers({"Content-Type: application/json"})
    @POST("downloadregionactivityenrolldetail/")
    Observable<ResponseBody> downloadregionactivityenrolldetail(@Body RequestBody route);

    //获取当前用户的活动状态
    @Headers({"Content-Type: application/json"})
    @POST("downloadregionactivityenrollstatus/")
    Observable<ResponseBody> downloadregionactivityenrollstatus(@Body RequestBody route);

    /**
     * Posts to navierrorreportupload/ with the caller's JSON body; the response is returned
     * unparsed.
     */
    @Headers({"Content-Type: application/json"})
    @POST("navierrorreportupload/")
    Observable<ResponseBody> navierrorreportupload(@Body RequestBody route);

    //上传bug
    @Headers({"Content-Type: application/json"})
    @POST("UpLoadBug/")
    Observable<ResponseBody> UpLoadBug(@Body RequestBody route);

    //获取app当前最新版本
    @Headers({"Content-Type: application/json"})
    @POST("appversiondownload/")
    Observable<ResponseBody> appversiondownload();

    //下载分享内容
    @Headers({"Content-Type: application/json"})
    @POST("downloadsharecontent/")
    Observable<ResponseBody> downloadsharecontent(@Body RequestBody route);


    //上传app版本号
    @Headers({"Content-Type: application/json"})
    @POST("uploadappversion/")
    Observable<ResponseBody> uploadappversion(@Body RequestBody route);

    //下载用户等级
    @Headers({"Content-Type: application/json"})
    @POST("userleveldownload/")
    Observable<ResponseBody> userleveldownload(@Body RequestBody route);

    /**
     * Posts to userstepupload/; one call sends one body, and any batching is left to the caller.
     */
    @Headers({"Content-Type: application/json"})
    @POST("userstepupload/")
    Observable<ResponseBody> userstepupload(@Body RequestBody route);

    /**
     * Posts to userinviterecordnumber/; the result comes back as raw ResponseBody text for the
     * caller to parse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("userinviterecordnumber/")
    Observable<ResponseBody> userinviterecordnumber(@Body RequestBody route);

    /**
     * Posts to downloadthanks/, one of several download paths here that still send a request body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("downloadthanks/")
    Observable<ResponseBody> downloadthanks(@Body RequestBody route);

    /**
     * The path downloadUserTime/ has capitals, unlike most paths here, and is sent exactly as
     * written.
     */
    @Headers({"Content-Type: application/json"})
    @POST("downloadUserTime/")
    Observable<ResponseBody> downloadUserTime(@Body RequestBody route);

    //用户轨迹上传
    @Headers({"Content-Type: application/json"})
    @POST("userroutineupload/")
    Observable<ResponseBody> upLoadTrail(@Body RequestBody route);

    /**
     * Posts to getuserroutinename/; getuserroutinedetail/ follows and is declared the same way.
     */
    @Headers({"Content-Type: application/json"})
    @POST("getuserroutinename/")
    Observable<ResponseBody> getuserroutinename(@Body RequestBody route);

    /**
     * Posts to getuserroutinedetail/ with the caller's body; the body content is not checked on
     * this side.
     */
    @Headers({"Content-Type: application/json"})
    @POST("getuserroutinedetail/")
    Observable<ResponseBody> getuserroutinedetail(@Body RequestBody route);

    //导航路线相关
    @Headers({"Content-Type: application/json"})
    @POST("navigationroutineupload/")
    Observable<ResponseBody> navigationroutineupload(@Body RequestBody route);

    /**
     * Part of the navigationroutine group opened by navigationroutineupload above; this one posts
     * to navigationroutinenamedownload/.
     */
    @Headers({"Content-Type: application/json"})
    @POST("navigationroutinenamedownload/")
    Observable<ResponseBody> navigationroutinenamedownload(@Body RequestBody route);

    /**
     * Posts to navigationroutinedetaildownload/ within the same group, with the same JSON header
     * and raw response.
     */
    @Headers({"Content-Type: application/json"})
    @POST("navigationroutinedetaildownload/")
    Observable<ResponseBody> navigationroutinedetaildownload(@Body RequestBody route);

    /**
     * Posts to navigationroutinenameupdate/; as for the rest of the group, any result beyond the
     * HTTP status is in the raw response body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("navigationroutinenameupdate/")
    Observable<ResponseBody> navigationroutinenameupdate(@Body RequestBody route);

    /**
     * Posts to navigationroutinedelete/, the last path of the navigationroutine group.
     */
    @Headers({"Content-Type: application/json"})
    @POST("navigationroutinedelete/")
    Observable<ResponseBody> navigationroutinedelete(@Body RequestBody route);

    /**
     * Posts to findlocateupload/; findlocatedownload/ next is its download counterpart by path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("findlocateupload/")
    Observable<ResponseBody> findlocateupload(@Body RequestBody route);

    /**
     * Posts to findlocatedownload/, which also sends a request body rather than taking none.
     */
    @Headers({"Content-Type: application/json"})
    @POST("findlocatedownload/")
    Observable<ResponseBody> findlocatedownload(@Body RequestBody route);

    /**
     * First of three occupylocate paths; this one posts to occupylocateupload/.
     */
    @Headers({"Content-Type: application/json"})
    @POST("occupylocateupload/")
    Observable<ResponseBody> occupylocateupload(@Body RequestBody route);

    /**
     * Posts to occupylocateget/; both the name and the path end in get, unlike the download naming
     * used elsewhere.
     */
    @Headers({"Content-Type: application/json"})
    @POST("occupylocateget/")
    Observable<ResponseBody> occupylocateget(@Body RequestBody route);

    /**
     * Posts to occupylocaterequire/, the third occupylocate path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("occupylocaterequire/")
    Observable<ResponseBody> occupylocaterequire(@Body RequestBody route);


    //************************************微信支付宝相关*****************************************************************************
    //支付宝支付签名命令
    @Headers({"Content-Type: application/json"})
    @POST("signAliPay/")
    Observable<ResponseBody> signAliPay(@Body RequestBody route);

    //支付宝支付结果
    @Headers({"Content-Type: application/json"})
    @POST("payresultAliPay/")
    Observable<ResponseBody> payresultAliPay(@Body RequestBody route);

    //支付宝退款
    @Headers({"Content-Type: application/json"})
    @POST("refundAliPay/")
    Observable<ResponseBody> refundAliPay(@Body RequestBody route);

    //微信签名命令
    @Headers({"Content-Type: application/json"})
    @POST("signwechatpay/")
    Observable<ResponseBody> signwechatpay(@Body RequestBody route);

    /**
     * Posts to signprepayidwechatPay/, a mixed-case path sent exactly as written, unlike the
     * all-lowercase signwechatpay/ above.
     */
    @Headers({"Content-Type: application/json"})
    @POST("signprepayidwechatPay/")
    Observable<ResponseBody> signprepayidwechatPay(@Body RequestBody route);


}
