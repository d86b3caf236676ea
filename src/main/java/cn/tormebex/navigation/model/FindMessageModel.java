/*
 * Handles the user's notices on the server: downloading the notice list, marking a notice as read,
 * and deleting a notice. Each method passes an anonymous rx Observer to ModelUtils. That Observer
 * reports request failures to the listener's Error callback and also logs them. Successful
 * responses are parsed with RetrofitClient into a response bean whose status chooses the callback:
 * 0 means Success, -1 means Fail with the server message, and any other value gives no callback.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadDeleteNoticeStatusModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadNoticeListModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadReadNoticeStatusModel;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observer;

/**
 * description： 与后台交互
 */

public class FindMessageModel {
    /**
     * Listener for all three notice requests. It must be non-null, since each Observer calls it
     * without a check.
     */
    private FindMessageModelInterface modelInterface;
    private Context context;

    public FindMessageModel(Context context, FindMessageModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * Fetches the notice list for the given time. On status 0 the listener gets the notice_list
     * taken from the response data.
     */
    public void downloadNoticeList(int time, int home, int notice_type) {
        ModelUtils.KrnaviDownloadNoticeList(time, 0, 0, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The listener is told first and the exception message is logged afterwards, so
                // the log line still appears when the callback returns normally.
                modelInterface.downloadNoticeListError();
                LogUtils.e("downloadNoticeListError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadNoticeListModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadNoticeListModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                // Statuses other than 0 and -1 are dropped without any callback or log entry.
                if(resultCode == 0){
                    List<KrnaviDownloadNoticeListModel.DataBean.NoticeListBean> noticeList = model.getData().getNotice_list();

                    modelInterface.downloadNoticeListSuccess(noticeList);
                }else if(resultCode == -1){
                    modelInterface.downloadNoticeListFail(msg);
                }
            }
        });
    }

    /**
     * Marks the notice with notice_id as read on the server. The success callback carries no data,
     * so any unread count or list shown on screen has to be updated by the caller.
     */
    public void modifyReadNoticeStatus(int notice_id){
        ModelUtils.KrnaviDownloadReadNoticeStatus(notice_id, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.modifyReadNoticeStatusError();
                LogUtils.e("modifyReadNoticeStatusError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadReadNoticeStatusModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadReadNoticeStatusModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                if(resultCode == 0){
                    modelInterface.modifyReadNoticeStatusSuccess();
                }else if(resultCode == -1){
                    modelInterface.modifyReadNoticeStatusFail(msg);
                }
            }
        });
    }

    /**
     * Asks the server to delete the notice with notice_id. As with marking a notice read, success
     * carries no data and the caller removes the item locally.
     */
    public void deleteNoticeStatus(int notice_id){
        ModelUtils.KrnaviDownloadDeleteNoticeStatus(notice_id, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.deleteNoticeStatusError();
                LogUtils.e("deleteNoticeStatusError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadDeleteNoticeStatusModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadDeleteNoticeStatusModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                if(resultCode == 0){
                    modelInterface.deleteNoticeStatusSuccess();
                }else if(resultCode == -1){
                    modelInterface.deleteNoticeStatusFail(msg);
                }
            }
        });
    }

    /**
     * There are three callbacks per request. Success reports status 0, Fail reports status -1 with
     * the server message, and Error reports a failed request.
     */
    public interface FindMessageModelInterface {
        void downloadNoticeListSuccess(List<KrnaviDownloadNoticeListModel.DataBean.NoticeListBean> noticeList);

        void downloadNoticeListFail(String message);

        void downloadNoticeListError();

        void modifyReadNoticeStatusSuccess();

        void modifyReadNoticeStatusFail(String message);

        void modifyReadNoticeStatusError();

        void deleteNoticeStatusSuccess();

        void deleteNoticeStatusFail(String message);

        void deleteNoticeStatusError();
    }
}
