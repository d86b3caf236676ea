/*
 * Wraps the help-center network calls behind one callback interface: a screen creates a HelpModel
 * with itself as listener, then calls request methods. Each request method passes its arguments
 * and the stored Context to a matching NewRetrofitUtils call with an anonymous Func. When the JSON
 * text arrives, the handler logs it, reads a boolean result flag and routes to a success or
 * failure callback on the listener. Transport errors from every request go to downloadHelpError.
 * The model keeps no data of its own, so results reach the screen only through the listener.
 */
package cn.tormebex.navigation.ui.help.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.DownLoadMyFeedBackBean;
import cn.tormebex.navigation.beanResponse.DownLoadProblemListBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the Context and the listener given at construction, and every request reuses both, so
 * one instance serves repeated calls such as reloads on tab changes.
 */
public class HelpModel {
    private Context context;
    private  HelpModelInterface modelInterface;

    /**
     * Callbacks the screens implement, one per outcome of each request. Every onError goes to
     * downloadHelpError. A false flag goes to downloadHelpFail, except in uploadproblemhelpful,
     * which has its own uploadproblemhelpfulFail.
     */
    public interface HelpModelInterface{

        void downloadHelpError();

        void downloadproblemlistSuccess(DownLoadProblemListBean downLoadProblemListBean);

        void downloadHelpFail();

        void downloadmyfeedbackSuccess(DownLoadMyFeedBackBean downLoadMyFeedBackBean);

        void uploadproblemhelpfulSuccess();

        void uploadproblemhelpfulFail();

        /**
         * Receives the integer read from the problem_helpless key of the response.
         */
        void downloadproblemhelpfulnumberSucess(int helpfuless);

        void uploadfeedbacksatisfySuccess();

        void uploadMyfeedbackSuccess();
    }



    public HelpModel(Context context, HelpModelInterface modelInterface){
        this.context=context;
        this.modelInterface=modelInterface;
    }
    /**
     * 获取常见问题列表
     */
    public  void downloadproblemlist() {
        NewRetrofitUtils.downloadproblemlist(context, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String str) throws JSONException {
                LogUtils.e("downloadproblemlist", str);
                JSONObject jsonObject = new JSONObject(str);
                // getBoolean throws JSONException when the key is absent or is neither a boolean
                // nor the text true or false, which leaves onJsonString before any listener
                // callback is made.
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    Gson gson = new Gson();
                    // Gson maps the whole response text onto the bean; the JSONObject above is
                    // used only to read the flag.
                    DownLoadProblemListBean downLoadProblemListBean = gson.fromJson(str, DownLoadProblemListBean.class);
                    modelInterface.downloadproblemlistSuccess(downLoadProblemListBean);
                } else {
                    modelInterface.downloadHelpFail();
                }
            }

            // Called for transport failures rather than a false flag, and it carries no argument,
            // so the listener cannot tell which request failed.
            @Override
            public void onError() {
                modelInterface.downloadHelpError();
            }
        });
    }
    /**
     * 上传常见问题评价
     */
    public  void uploadproblemhelpful(Integer problem_id, String user_name, Integer problem_helpful) {
        NewRetrofitUtils.uploadproblemhelpful(context, problem_id, user_name, problem_helpful, new NewRetrofitUtils.Func() {

            @Override
            public void onJsonString(String str) throws JSONException {
                LogUtils.e("uploadproblemhelpful", str);
                JSONObject jsonObject = new JSONObject(str);
                // Upload responses use the upload_result key instead of download_result; false is
                // reported through uploadproblemhelpfulFail, the only request with its own failure
                // callback.
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result) {
                    modelInterface.uploadproblemhelpfulSuccess();
                } else {
                    modelInterface.uploadproblemhelpfulFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downloadHelpError();
            }
        });

    }
    /**
     * 下载常见问题有用评价数量
     */
    public  void downloadproblemhelpfulnumber(Integer problem_id) {
        NewRetrofitUtils.downloadproblemhelpfulnumber(context, problem_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String str) throws JSONException {
                LogUtils.e("downloadproblemhelpfulnumber", str);
                JSONObject jsonObject = new JSONObject(str);
                // This download reads the upload_result flag and, on true, the problem_helpless
                // integer; getInt throws JSONException if that key is missing or not numeric.
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result) {
                    int problem_helpless = jsonObject.getInt("problem_helpless");
                    modelInterface.downloadproblemhelpfulnumberSucess(problem_helpless);
                } else {
                    modelInterface.downloadHelpFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downloadHelpError();
            }
        });
    }
    /**
     * 下载用户反馈
     */
    public  void downloadmyfeedback(String user_name) {
        NewRetrofitUtils.downloadmyfeedback(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String str) throws JSONException {
                LogUtils.e("downloadmyfeedback", str);
                JSONObject jsonObject = new JSONObject(str);
                // Same flag-then-Gson pattern as the problem list; the bean is passed on
                // unchanged, so any reordering is left to the listener.
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    Gson gson = new Gson();
                    DownLoadMyFeedBackBean downLoadMyFeedBackBean = gson.fromJson(str, DownLoadMyFeedBackBean.class);
                    modelInterface.downloadmyfeedbackSuccess(downLoadMyFeedBackBean);
                } else {
                    modelInterface.downloadHelpFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downloadHelpError();
            }
        });
    }

    /**
     * 用户回访问题是否解决
     */
    public  void uploadreplyfeedbacksatisfy(Integer feedback_id, Integer feedback_satisfy) {
        // feedback_satisfy is sent as given; the feedback detail screen passes 1 for good and 0
        // for bad.
        NewRetrofitUtils.uploadreplyfeedbacksatisfy(context, feedback_id, feedback_satisfy, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String str) throws JSONException {
                LogUtils.e("uploadreplyfeedbacksatisfy", str);
                JSONObject jsonObject = new JSONObject(str);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result) {
                    modelInterface.uploadfeedbacksatisfySuccess();
                } else {
                    // A false flag on this upload still goes to downloadHelpFail, so listeners
                    // must treat that callback as a generic failure for any request.
                    modelInterface.downloadHelpFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downloadHelpError();
            }
        });
    }

    /**
     * 用户上传反馈
     */
    public  void uploadmyfeedback(String user_name, String feedback_description) {
        // Sends the user name and free text as given; the caller enforces the length rule, not
        // this method.
        NewRetrofitUtils.uploadmyfeedback(context, user_name, feedback_description, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String str) throws JSONException {
                LogUtils.e("uploadmyfeedback", str);
                JSONObject jsonObject = new JSONObject(str);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result) {
                    modelInterface.uploadMyfeedbackSuccess();
                } else {
                    modelInterface.downloadHelpFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downloadHelpError();
            }
        });
    }
}
