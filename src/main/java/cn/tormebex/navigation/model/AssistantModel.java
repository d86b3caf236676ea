/*
 * Wraps the assistance-related server calls: volunteer online status, user counts, push messages,
 * starting and ending help, and both kinds of judgement. Each public method sends one request
 * through ModelUtils with its own Observer, and that Observer reports to the
 * AsssitantModelInterface listener given at construction. On a response, the Observer converts the
 * ResponseBody with RetrofitClient.responseBodyToJavaBean into that call's response model and
 * branches on its status, where 0 means success. Failure reporting differs between calls: some
 * send a nonzero status and a network error to an error callback, and others report only success.
 * The calls share no state beyond the context and listener, so they can be made in any order.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadPushMessageHelpAvailableModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRelativeAvaliableNumberModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserTypeNumberModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviPushMessageToRelativeModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviStandardModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadEndHelpModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadVolunteerHelpStatusModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadVolunteerStartHelpModel;
import cn.tormebex.navigation.http.entity.beanRespond.UploadblindjudgeClass;
import cn.tormebex.navigation.http.entity.beanRespond.UploadvolunteerjudgeClass;

import okhttp3.ResponseBody;

import rx.Observer;

public class AssistantModel {

    private Context context;
    /**
     * Receives the outcome of every call in this class; each response leads to at most one of its
     * methods, chosen by the status branch or by onError.
     */
    private AsssitantModelInterface modelInterface;

    public AssistantModel(Context context, AsssitantModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * 上传志愿者在线状态
     * @param helper_Availability
     */
    public void KrnaviUploadVolunteerHelpStatus(boolean helper_Availability){
        // Only status 0 leads to uploadVolunteerHelpStatusSuccess; a nonzero status or a network
        // error (onError is empty) gives the listener no call at all.
        ModelUtils.KrnaviUploadVolunteerHelpStatus(helper_Availability, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The cast depends on responseBodyToJavaBean building an instance of the class
                // passed as its second argument, so the class literal and the cast type must
                // change together.
                KrnaviUploadVolunteerHelpStatusModel uploadVolunteerHelpStatusModel = (KrnaviUploadVolunteerHelpStatusModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadVolunteerHelpStatusModel.class);
                int status = uploadVolunteerHelpStatusModel.getStatus();
                String msg = uploadVolunteerHelpStatusModel.getMsg();
                if(status == 0){
                    //上传成功
                    modelInterface.uploadVolunteerHelpStatusSuccess();
                }
            }
        });
    }

    /**
     * 下载用户类型数量
     */
    public void KrnaviDownloadUserTypeNumber(){
        // The server's DataBean is forwarded unchanged on status 0; a nonzero status and a network
        // error both end without a callback.
        ModelUtils.KrnaviDownloadUserTypeNumber(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadUserTypeNumberModel downloadUserTypeNumberModel = (KrnaviDownloadUserTypeNumberModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadUserTypeNumberModel.class);
                int status = downloadUserTypeNumberModel.getStatus();
                String msg = downloadUserTypeNumberModel.getMsg();
                if(status == 0){
                    //下载用户数量成功
                    KrnaviDownloadUserTypeNumberModel.DataBean data = downloadUserTypeNumberModel.getData();
                    modelInterface.downloadUserTypeNumberSuccess(data);
                }
            }
        });
    }
    /**
     * 下载绑定盲人数量
     */
    public void KrnaviDownloadRelativeAvaliableNumber(){
        ModelUtils.KrnaviDownloadRelativeAvaliableNumber(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadRelativeAvaliableNumberModel donwloadRelativeAvaliableNumber = (KrnaviDownloadRelativeAvaliableNumberModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadRelativeAvaliableNumberModel.class);
                int status = donwloadRelativeAvaliableNumber.getStatus();
                if(status == 0){
                    //下载跟志愿者绑定的盲人数成功
                    int number = donwloadRelativeAvaliableNumber.getData().getNumber();
                    modelInterface.downloadRelativeAvaliableNumberSuccess(number);
                }
            }
        });
    }

    /**
     * 向志愿者推送消息
     */
    public void KrnaviPushMessageToRelative(){
        // A nonzero status is reported with the server's msg, and a network error with an empty
        // msg.
        ModelUtils.KrnaviPushMessageToRelative(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.pushMessageToRelativeError("");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Unlike the collect models, every status other than 0 counts as failure here, not
                // only -1, so status 1 or -2 also reaches pushMessageToRelativeError.
                KrnaviPushMessageToRelativeModel pushMessageToRelativeModel = (KrnaviPushMessageToRelativeModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviPushMessageToRelativeModel.class);
                int status = pushMessageToRelativeModel.getStatus();
                String msg = pushMessageToRelativeModel.getMsg();
                if(status == 0){
                    //上传消息成功
                    KrnaviPushMessageToRelativeModel.DataBean dataBean = pushMessageToRelativeModel.getData();
                    modelInterface.pushMessageToRelativeSuccess(dataBean);
                }
                else{
                    //上传消息失败
                    modelInterface.pushMessageToRelativeError(msg);
                }
            }
        });
    }

    /**
     * 下载推送消息
     * @param help_id
     */
    public void KrnaviDownloadPushMessageHelpAvailable(String help_id){
        // Success carries no data. A nonzero status goes to DownloadPushMessageHelpAvailableErro
        // with the server msg, and a network error goes there with an empty string.
        ModelUtils.KrnaviDownloadPushMessageHelpAvailable(help_id, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.DownloadPushMessageHelpAvailableErro("");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadPushMessageHelpAvailableModel DownloadPushMessageHelpAvailableModel = (KrnaviDownloadPushMessageHelpAvailableModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadPushMessageHelpAvailableModel.class);
                int status = DownloadPushMessageHelpAvailableModel.getStatus();
                String msg = DownloadPushMessageHelpAvailableModel.getMsg();
                if(status == 0){
                    //下载成功
                    modelInterface.DownloadPushMessageHelpAvailableSuccess();
                }
                else{
                    //下载出错
                    modelInterface.DownloadPushMessageHelpAvailableErro(msg);
                }
            }
        });
    }

    /**
     * 上传志愿者接受帮助
     * @param help_id
     */
    public void KrnaviUploadVolunteerStartHelp(String help_id){
        // A nonzero status goes to UploadVolunteerStartHelpErro with the server's msg. A network
        // error goes there with an empty msg.
        ModelUtils.KrnaviUploadVolunteerStartHelp(help_id, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.UploadVolunteerStartHelpErro("");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadVolunteerStartHelpModel UploadVolunteerStartHelpModel = (KrnaviUploadVolunteerStartHelpModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadVolunteerStartHelpModel.class);
                int status = UploadVolunteerStartHelpModel.getStatus();
                String msg = UploadVolunteerStartHelpModel.getMsg();
                // Status 0 gives UploadVolunteerStartHelpSuccess with the data from getData(),
                // while status 1 gives UploadVolunteerStartHelpErro with the server msg.
                if(status == 0){
                    //接受请求成功
                    KrnaviUploadVolunteerStartHelpModel.DataBean dataBean = UploadVolunteerStartHelpModel.getData();
                    modelInterface.UploadVolunteerStartHelpSuccess(dataBean);
                }
                else{
                    //接受请求失败
                    modelInterface.UploadVolunteerStartHelpErro(msg);
                }
            }
        });
    }

    /**
     * 上传志愿者结束求助
     * @param help_id
     */
    public void KrnaviUploadEndHelp(String help_id){
        // Only status 0 is reported, through uploadEndHelpSuccess; a nonzero status and a network
        // error give no callback.
        ModelUtils.KrnaviUploadEndHelp(help_id, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadEndHelpModel krnaviUploadEndHelpModel = (KrnaviUploadEndHelpModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadEndHelpModel.class);
                int status = krnaviUploadEndHelpModel.getStatus();
               if(status == 0){
                   //结束求助成功，
                   modelInterface.uploadEndHelpSuccess();
               }
            }
        });
    }

    /**
     * 上传志愿者评价
     * @param uploadvolunteerjudge
     */
    public void KrnaviUploadVolunteerJudge(UploadvolunteerjudgeClass uploadvolunteerjudge){
        // The judgement response is read as the shared KrnaviStandardModel, and both outcomes go
        // to UploadJudgeSuccess or UploadJudgeError, which carry no message.
        ModelUtils.KrnaviUploadVolunteerJudge(uploadvolunteerjudge, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network error and a nonzero status both end in UploadJudgeError without any
                // detail, so the listener sees the same call for either cause.
                modelInterface.UploadJudgeError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviStandardModel krnaviStandardModel = (KrnaviStandardModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviStandardModel.class);
                int status = krnaviStandardModel.getStatus();
                if(status == 0){
                    //评价成功
                    modelInterface.UploadJudgeSuccess();
                }
                else{
                    //评价失败
                    modelInterface.UploadJudgeError();
                }
            }
        });
    }

    /**
     * 上传盲人评价
     * @param uploadBlindjudge
     */
    public void KrnaviUploadBlindJudge(UploadblindjudgeClass uploadBlindjudge){
        // Mirrors KrnaviUploadVolunteerJudge with the blind user's payload. Both share
        // UploadJudgeSuccess and UploadJudgeError, so a listener that starts both uploads at once
        // cannot tell which request a callback answers.
        ModelUtils.KrnaviUploadBlindJudge(uploadBlindjudge, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.UploadJudgeError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviStandardModel krnaviStandardModel = (KrnaviStandardModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviStandardModel.class);
                int status = krnaviStandardModel.getStatus();
                if(status == 0){
                    //评价成功
                    modelInterface.UploadJudgeSuccess();
                }
                else{
                    //评价失败
                    modelInterface.UploadJudgeError();
                }
            }
        });
    }




    /**
     * Callback contract for AssistantModel. Methods ending in Erro or Error receive the server msg
     * or an empty string, apart from UploadJudgeError, which has no argument.
     */
    public interface AsssitantModelInterface{
        //上传志愿者在线状态成功
        public void uploadVolunteerHelpStatusSuccess();
        //下载用户类型数量变化成功
        public void downloadUserTypeNumberSuccess(KrnaviDownloadUserTypeNumberModel.DataBean data);
        //下载绑定盲人数量成功
        public void downloadRelativeAvaliableNumberSuccess(int number);
        //上传推送消息成功
        public void pushMessageToRelativeSuccess(KrnaviPushMessageToRelativeModel.DataBean dataBean);
        //上传推送信息失败
        public void pushMessageToRelativeError(String msg);
        //下载推送消息成功
        public void DownloadPushMessageHelpAvailableSuccess();
        //下载推送消息失败
        public void DownloadPushMessageHelpAvailableErro(String msg);
        //志愿者开始帮助，上传服务器成功
        public void UploadVolunteerStartHelpSuccess(KrnaviUploadVolunteerStartHelpModel.DataBean dataBean);
        //志愿者开始帮助失败
        public void UploadVolunteerStartHelpErro(String msg);
        //志愿者上传求助结束成功
        public void uploadEndHelpSuccess();
        //评价上传成功
        public void UploadJudgeSuccess();
        //评价上传失败
        public void UploadJudgeError();
    }

}
