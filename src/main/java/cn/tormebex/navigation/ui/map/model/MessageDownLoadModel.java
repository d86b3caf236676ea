/*
 * Fetches a user's notices and marks single notices as read, both through NewRetrofitUtils. Each
 * method parses the JSON reply to read its result flag. The download then maps the whole reply
 * with Gson into DownLoadMessageListBean and passes its notice list on. The read-status change
 * echoes back the notice id and user name it was given. All four outcomes go to the one
 * MessageDownLoadInteface passed to the constructor.
 */
package cn.tormebex.navigation.ui.map.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanRequest.DownLoadNoticeClass;
import cn.tormebex.navigation.beanResponse.DownLoadMessageListBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDownLoadModel {

    private MessageDownLoadInteface messageDownLoadInteface;

    private Context context;

    public MessageDownLoadModel(Context context, MessageDownLoadInteface messageDownLoadInteface) {
        this.context = context;
        this.messageDownLoadInteface = messageDownLoadInteface;
    }

    /**
     * 新获取通知请求
     */
    public void downloadnoticetypelist(String user_name, List<DownLoadNoticeClass.NoticeTypeBean> notice_type_List) {
        NewRetrofitUtils.downloadnoticetypelist(context, user_name, notice_type_List, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                // The raw reply goes to LogUtils.e before any parsing, so it is handed to the log
                // even when it later fails to parse.
                LogUtils.e("downloadnoticetypelist ", response + " ");
                JSONObject object = new JSONObject(response);
                // A reply without download_result makes getBoolean throw JSONException, and no
                // listener method runs.
                boolean download_result = object.getBoolean("download_result");
                if (download_result) {
                    //下载成功
                    Gson gson = new Gson();
                    // Gson parses the full reply a second time, after the flag check above has
                    // already confirmed download_result is true.
                    DownLoadMessageListBean downLoadMessageListBean = gson.fromJson(response, DownLoadMessageListBean.class);
                    List<DownLoadMessageListBean.NoticeListBean> notice_list = downLoadMessageListBean.getNotice_list();

                    messageDownLoadInteface.messageDownLoadSuccess(notice_list);
                } else {
                    messageDownLoadInteface.messageDownLoadFail();
                }
            }

            // A network failure is reported to the listener as a download failure.
            @Override
            public void onError() {
                messageDownLoadInteface.messageDownLoadFail();
            }
        });
    }

    /**
     * 消息置为已读
     */
    public void changereadnoticestatus(int notice_id, String user_name) {
        // notice_id and user_name are read inside the callback when the reply arrives and passed
        // unchanged to changeReadStatusSuccess, so the caller knows which notice to update.
        NewRetrofitUtils.changereadnoticestatus(context, notice_id, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("changereadnoticestatus ", response + " ");
                JSONObject object = new JSONObject(response);
                // change_result is the only field read; a reply without it throws JSONException
                // and no listener method runs.
                boolean change_result = object.getBoolean("change_result");
                if (change_result) {
                    //修改成功
                    messageDownLoadInteface.changeReadStatusSuccess(notice_id, user_name);
                } else {
                    messageDownLoadInteface.changeReadStatusFail();
                }
            }

            // A network error here is reported as a read-status change failure.
            @Override
            public void onError() {
                messageDownLoadInteface.changeReadStatusFail();
            }
        });
    }

    /**
     * Listener for both requests. The int notice_id is boxed to Integer when it is handed to
     * changeReadStatusSuccess.
     */
    public interface MessageDownLoadInteface {
        //消息下载成功
        void messageDownLoadSuccess(List<DownLoadMessageListBean.NoticeListBean> notice_list);

        //消息下载失败
        void messageDownLoadFail();

        //修改已读状态-成功
        void changeReadStatusSuccess(Integer notice_id, String user_name);

        //修改已读状态-失败
        void changeReadStatusFail();

    }
}
