/*
 * Wraps the glasses-trial network calls made through NewRetrofitUtils and turns each response into
 * one callback on an ExerciseModelInterface. Each method parses the JSON reply, reads a boolean
 * download_result or upload_result flag and, on true, reports success (turning the full reply into
 * a bean with Gson where needed). On false it reports a fail callback, and on a transport error it
 * reports downloadActivityError. The model holds no state of its own besides the context and the
 * listener, so any number of requests can be in flight at once.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanRequest.ExerciseExperienceFeedBackClass;
import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.beanResponse.DownLoadGlassExperienceDetailBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseModel {
    private Context context;
    private ExerciseModelInterface modelInterface;

    /**
     * The listener receives every callback from every request made through this instance,
     * whichever method started it.
     */
    public ExerciseModel(Context context, ExerciseModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * Loads the activity list; the callback leads to downloadactivitySuccess, downloadActivityFail
     * or downloadActivityError.
     */
    public void downloadregionactivity(){
        NewRetrofitUtils.downloadregionactivity(context,new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("downloadschoolregionactivity ",response);
                JSONObject jsonObject = new JSONObject(response);
                // getBoolean throws JSONException if the key is missing or not a boolean; the
                // exception leaves onJsonString, which declares it, and no callback is made here.
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result){
                    Gson gson = new Gson();
                    // The whole reply, flag included, is mapped onto the bean, so the bean fields
                    // follow the top-level JSON keys.
                    DownLoadActivityBean downLoadActivityBean = gson.fromJson(response, DownLoadActivityBean.class);
                    modelInterface.downloadactivitySuccess(downLoadActivityBean);
                }else{
                    modelInterface.downloadActivityFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downloadActivityError();
            }
        });
    }

    /**
     * Unlike the other downloads, the reply is not checked for a result flag; the raw JSON string
     * is handed on as it came.
     */
    public void downloadregionactivityenrollstatus(String user_name){
        NewRetrofitUtils.downloadregionactivityenrollstatus(context, user_name,new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("downloadschoolregionactivityenrollstatus", response);
                modelInterface.downloadactivityStatusSuccess(response);
            }

            @Override
            public void onError() {
                modelInterface.downloadActivityError();
            }
        });
    }

    /**
     * Same shape as downloadregionactivity, but it maps the reply to the trial detail bean.
     */
    public void downloadregionactivityenrolldetail(Integer activity_id){
        NewRetrofitUtils.downloadregionactivityenrolldetail(context, activity_id,new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("downloadschoolregionactivityenrolldetail",response);
                JSONObject jsonObject = new JSONObject(response);
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result){
                    Gson gson =new Gson();
                    DownLoadGlassExperienceDetailBean expericeDetailBean = gson.fromJson(response, DownLoadGlassExperienceDetailBean.class);
                    modelInterface.downloadactivityDetailSuccess(expericeDetailBean);
                }else{
                    modelInterface.downloadActivityFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downloadActivityError();

            }
        });
    }

    /**
     * Uses the context passed as a parameter, not the field, for this request.
     */
    public void uploadregionactivityenroll(Context context, String user_name,String user_fullname,int activity_id,int user_age,int user_vision_status,String user_tel){

        NewRetrofitUtils.uploadregionactivityenroll(context,user_name, user_fullname,activity_id, user_age, user_vision_status, user_tel,new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("uploadschoolregionactivityenroll",response);
                JSONObject jsonObject = new JSONObject(response);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result){
                    modelInterface.uploadactivityApply();
                }else{
                    // Enrolment failure reuses downloadActivityFail, so a listener cannot tell it
                    // apart from a failed download by the callback alone.
                    modelInterface.downloadActivityFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downloadActivityError();
            }
        });
    }

    /**
     * @param type 成功时原样回传给 uploadquitactivitySuccess
     */
    public void uploadquitactivity(Context context, String user_name, int activity_id, int type ){
        // type is not sent to the server; it is only captured by the callback and handed back on
        // success.
        NewRetrofitUtils.uploadquitactivity(context,user_name, activity_id,new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("uploadquitactivity",response);
                JSONObject jsonObject = new JSONObject(response);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result){
                    modelInterface.uploadquitactivitySuccess(type);
                }else{
                    modelInterface.uploadquitactivityFail();
                }

            }

            @Override
            public void onError() {
                modelInterface.downloadActivityError();
            }
        });

    }

    /**
     * On a false upload_result no callback is made at all; only a transport error reaches the
     * listener.
     */
    public void uploadactivityfeedback( Context context, ExerciseExperienceFeedBackClass feedBackClass){
        NewRetrofitUtils.uploadactivityfeedback(context, feedBackClass,new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("uploadactivityfeedback",response);
                JSONObject jsonObject = new JSONObject(response);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result){
                    modelInterface.uploadactivityfeedbackSuccess();
                }
            }

            @Override
            public void onError() {
                modelInterface.downloadActivityError();
            }
        });
    }
    /**
     * Callback set shared by all six requests: downloadActivityError and downloadActivityFail are
     * reused across several of them, while each success callback belongs to one request.
     */
    public interface ExerciseModelInterface{
        /**
         * download
         */
        void downloadactivitySuccess(DownLoadActivityBean downLoadActivityBean);//活动列表下载成功

        void downloadActivityError();//请求出错

        void downloadActivityFail();//请求结果为失败

        void downloadactivityStatusSuccess(String response);//json格式
        void downloadactivityDetailSuccess(DownLoadGlassExperienceDetailBean expericeDetailBean);//体验活动详情

        /**
         * upload
         */
        void uploadactivityApply();//报名活动成功

        void uploadquitactivitySuccess(int type);//退出体验成功

        void uploadquitactivityFail();//退出体验失败

        void uploadactivityfeedbackSuccess();//上传体验反馈成功

    }
}
