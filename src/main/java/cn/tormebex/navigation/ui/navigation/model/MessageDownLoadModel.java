/*
 * Fetches a user's message list and course list and marks a message as read through
 * NewRetrofitUtils. Each call reports to one matching success/fail pair on the
 * MessageDownLoadInteface given to the constructor. A JSON response counts as a success only when
 * its boolean result flag is true. A network error and a false flag both go to the same fail
 * callback.
 */
package cn.tormebex.navigation.ui.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.jsonBean.DownLoadMessageListBean;
import cn.tormebex.navigation.jsonBean.DownLoadStudyListBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDownLoadModel {

    private Context context;
    private MessageDownLoadInteface messageDownLoadInteface;

    public MessageDownLoadModel(Context context, MessageDownLoadInteface messageDownLoadInteface) {
        this.context = context;
        this.messageDownLoadInteface = messageDownLoadInteface;
    }

    /**
     * Three success/fail pairs, one per request. Each request ends in at most one call of its own
     * pair.
     */
    public interface MessageDownLoadInteface {
        void messageDownLoadSuccess(List<DownLoadMessageListBean.MessageListBean> message_list_beans);

        void messageDownLoadFail();

        void studyDownLoadSuccess(List<DownLoadStudyListBean.CourseListBean> course_list_beans);

        void studyDownLoadFail();

        void changeReadStatusSuccess(int message_id, String user_name);

        void changeReadStatusFail();
    }

    /**
     * Reads the download_result flag from the raw response first and runs Gson over the whole
     * response only when the flag is true.
     */
    public void downloadmessagelist(String user_name) {
        NewRetrofitUtils.downloadmessagelist(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("downloadmessagelist ", response);
                JSONObject jsonObject = new JSONObject(response);
                // A response without a boolean download_result makes getBoolean throw
                // JSONException out of this callback, so no success or fail callback runs for that
                // response.
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    Gson gson = new Gson();
                    DownLoadMessageListBean downLoadMessageListBean = gson.fromJson(response, DownLoadMessageListBean.class);
                    // The message list is passed to the caller exactly as the bean holds it;
                    // nothing is filtered or copied here.
                    List<DownLoadMessageListBean.MessageListBean> message_list_beans = downLoadMessageListBean.getMessage_list();
                    messageDownLoadInteface.messageDownLoadSuccess(message_list_beans);
                } else {
                    messageDownLoadInteface.messageDownLoadFail();
                }

            }

            @Override
            public void onError() {
                // A transport failure reaches the same callback as a false download_result, so
                // callers can't tell the two apart.
                messageDownLoadInteface.messageDownLoadFail();
            }
        });
    }

    /**
     * Follows the same flag-then-Gson path as downloadmessagelist, but parses
     * DownLoadStudyListBean and reports through the study callbacks.
     */
    public void downloadcourselist(String user_name) {
        NewRetrofitUtils.downloadcourselist(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("downloadcourselist ", response);
                JSONObject jsonObject = new JSONObject(response);
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    Gson gson = new Gson();
                    DownLoadStudyListBean downLoadStudyListBean = gson.fromJson(response, DownLoadStudyListBean.class);
                    List<DownLoadStudyListBean.CourseListBean> course_list_beans = downLoadStudyListBean.getCourse_list();
                    messageDownLoadInteface.studyDownLoadSuccess(course_list_beans);
                } else {
                    messageDownLoadInteface.studyDownLoadFail();
                }
            }

            @Override
            public void onError() {
                messageDownLoadInteface.studyDownLoadFail();
            }
        });
    }

    /**
     * Asks the server to mark message_id as read for user_name, judging success by the
     * change_result flag.
     */
    public void changereadmessagestatus(int message_id, String user_name) {
        NewRetrofitUtils.changereadmessagestatus(context, message_id, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("changereadmessagestatus ", response);
                JSONObject jsonObject = new JSONObject(response);
                boolean change_result = jsonObject.getBoolean("change_result");
                if (change_result) {
                    // Passes the request's message_id and user_name back so the caller knows which
                    // message changed without keeping its own record.
                    messageDownLoadInteface.changeReadStatusSuccess(message_id, user_name);
                } else {
                    messageDownLoadInteface.changeReadStatusFail();
                }
            }

            @Override
            public void onError() {
                messageDownLoadInteface.changeReadStatusFail();
            }
        });
    }


}
