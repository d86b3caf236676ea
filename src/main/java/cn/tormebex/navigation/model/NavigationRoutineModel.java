/*
 * Wraps two server calls used when storing a navigation route: fetching a Wantu token and
 * uploading the route's summary. Each public method hands an anonymous RxJava Observer to
 * ModelUtils. That observer parses the ResponseBody with RetrofitClient.responseBodyToJavaBean and
 * reports through the one UploadNavigationRoutineModelInterface given to the constructor. A status
 * of 0 leads to a success callback, -1 to a fail callback carrying the server msg, and a thrown
 * error to uploadNavigationRoutineError after logging. No state is kept between calls beyond that
 * listener.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadWantuTokenModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadNavigationRoutineModel;
import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import rx.Observer;

public class NavigationRoutineModel {
    private Context context;
    private UploadNavigationRoutineModelInterface modelInterface;

    public NavigationRoutineModel(Context context, UploadNavigationRoutineModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * 下载用于存储导航线路的顽兔token接口
     */
    public void KrnaviDownloadWantuToken() {
        // ModelUtils issues the request, and this observer only interprets its result. onCompleted
        // has nothing to do because onNext has already delivered the outcome.
        ModelUtils.KrnaviDownloadWantuToken(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A token download error goes to the same callback as a route upload error, so
                // this callback alone does not tell the listener which request failed.
                modelInterface.uploadNavigationRoutineError();
                LogUtils.e("uploadNavigationRoutineError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadWantuTokenModel krnaviDownloadWantuTokenModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadWantuTokenModel.class);
                int status = krnaviDownloadWantuTokenModel.getStatus();
                String msg = krnaviDownloadWantuTokenModel.getMsg();
                // A status other than 0 or -1 matches neither branch, so no listener method is
                // called.
                if (status == 0) {
                    KrnaviDownloadWantuTokenModel.DataBean data = krnaviDownloadWantuTokenModel.getData();
                    String token = data.getToken();
                    modelInterface.downloadWantuTokenSuccess(token);
                } else if (status == -1) {
                    modelInterface.downloadWantuTokenFail(msg);
                }
            }
        });
    }

    /**
     * 上传导航线路接口
     */
    public void KrnaviUploadNavigationRoutine(String pathKey, final float distance, final int time, final int startType, String startDates) {
        // distance, time, startType and startDates are forwarded unchanged. The success callback
        // carries no data, only confirmation that status was 0.
        ModelUtils.KrnaviUploadNavigationRoutine(pathKey, distance, time, startType, startDates, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadNavigationRoutineError();
                LogUtils.e("uploadNavigationRoutineError: ", e.getMessage());

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadNavigationRoutineModel krnaviUploadNavigationRoutineModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadNavigationRoutineModel.class);
                int status = krnaviUploadNavigationRoutineModel.getStatus();
                String msg = krnaviUploadNavigationRoutineModel.getMsg();
                if (status == 0) {
                    modelInterface.uploadNavigationRoutineSuccess();
                } else if (status == -1) {
                    modelInterface.uploadNavigationRoutineFail(msg);
                }
            }
        });
    }


    public interface UploadNavigationRoutineModelInterface {
        void downloadWantuTokenSuccess(String token);

        void downloadWantuTokenFail(String msg);

        void uploadNavigationRoutineError();

        void uploadNavigationRoutineSuccess();

        void uploadNavigationRoutineFail(String msg);

    }
}
