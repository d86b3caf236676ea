/*
 * Syncs saved walking routes with the server: upload, paged download, rename and delete each send
 * one request through ModelUtils and report to the listener given at construction. Every Observer
 * converts the ResponseBody into its response model and branches on status. Status 0 calls the
 * Success callback, -1 calls the Fail callback with the server msg, and onError calls the Error
 * callback after logging the exception message. Any other status gives no callback. Downloaded
 * routes are passed on as the server entries themselves, with no conversion.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDeleteNavigationRoutineModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadCollectRoutineModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUpdateCollectRoutineNameModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadCollectRoutineModel;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observer;

/**
 * 收藏路线的上传、下载、更新、删除
 */

public class CollectRoutineModel {

    private Context context;
    /**
     * A single listener receives every result, so overlapping calls of one kind cannot be told
     * apart.
     */
    private collectRoutineModelInterface modelInterface;

    public CollectRoutineModel(Context context, collectRoutineModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /*
    * 上传收藏路线到云端
    * */
    public void  uploadCollectRoutine(String collect_name, String start_address, float start_latitude,
                                      float start_longitude, String end_address, float end_latitude,
                                      float end_longitude, float walk_distance, int duration){
        // The nine route values go to ModelUtils in parameter order. Several share a type, such as
        // the four float coordinates, so a reordering here would swap values, for example start
        // and end latitude, without any compile error.
        ModelUtils.KrnaviUploadCollectRoutine(collect_name, start_address, start_latitude, start_longitude,
                end_address, end_latitude, end_longitude, walk_distance, duration, new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        modelInterface.uploadCollectRoutineError();
                        LogUtils.e("uploadCollectRoutineError: ", e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        KrnaviUploadCollectRoutineModel collectRoutineModel = (KrnaviUploadCollectRoutineModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadCollectRoutineModel.class);
                        int status = collectRoutineModel.getStatus();
                        String msg = collectRoutineModel.getMsg();
                        if(status == 0){
                            //收藏成功
                            modelInterface.uploadCollectRoutineSuccess(collectRoutineModel);
                        }
                        else if(status == -1){
                            //收藏失败
                            modelInterface.uploadCollectRoutineFail(msg);
                        }
                    }
                });
    }

    /*
    * 下载收藏路线列表
    * */
    public void downloadCollectRoutine(int page, int pageSize){
        ModelUtils.KrnaviDownloadCollectRoutine(page, pageSize, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.downloadCollectRoutineError();
                LogUtils.e("downloadCollectRoutineError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadCollectRoutineModel downloadCollectRoutineModel = (KrnaviDownloadCollectRoutineModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadCollectRoutineModel.class);
                int status = downloadCollectRoutineModel.getStatus();
                String msg = downloadCollectRoutineModel.getMsg();
                if(status == 0){
                    //下载收藏路线成功
                    List<KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean> collect_routine_message = downloadCollectRoutineModel.getData().getCollect_routine_message();
                    modelInterface.downloadCollectRoutineSuccess(collect_routine_message);
                }
                else if(status == -1){
                    //下载收藏路线失败
                    modelInterface.downloadCollectRoutineFail(msg);
                }
            }
        });
    }

    /*
    * 更新收藏路线名称
    * */
    public void updateCollectRoutineName(String current_name, String new_name){
        // Arguments go as (current_name, new_name), the opposite order to
        // CollectLocationModel.updateLocationName.
        ModelUtils.KrnaviUpdateCollectRoutineName(current_name, new_name, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.updateCollectRoutineNameError();
                LogUtils.e("updateCollectRoutineNameError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUpdateCollectRoutineNameModel updateCollectRoutineNameModel = (KrnaviUpdateCollectRoutineNameModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUpdateCollectRoutineNameModel.class);
                int status = updateCollectRoutineNameModel.getStatus();
                String msg = updateCollectRoutineNameModel.getMsg();
                if(status == 0){
                    //更新成功
                    modelInterface.updateCollectRoutineNameSuccess();
                }
                else if(status == -1){
                    //更新失败
                    modelInterface.updateCollectRoutineNameFail(msg);
                }
            }
        });
    }

    /*
    * 删除收藏路线
    * */
    public void deleteNavigationRoutine(String routine_name){
        // The route to delete is identified only by its name, which is handed to
        // ModelUtils.KrnaviDeleteCollectRoutine.
        ModelUtils.KrnaviDeleteCollectRoutine(routine_name, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.deleteNavigationRoutineError();
                LogUtils.e("deleteNavigationRoutineError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDeleteNavigationRoutineModel deleteNavigationRoutineModel = (KrnaviDeleteNavigationRoutineModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDeleteNavigationRoutineModel.class);
                int status = deleteNavigationRoutineModel.getStatus();
                String msg = deleteNavigationRoutineModel.getMsg();
                if(status == 0){
                    //删除收藏成功
                    modelInterface.deleteNavigationRoutineSuccess();
                }
                else if(status == -1){
                    //删除收藏失败
                    modelInterface.deleteNavigationRoutineFail(msg);
                }
            }
        });
    }



    public interface collectRoutineModelInterface{
        /**
         * Each operation has three outcomes: Success for status 0, Fail with the server msg for
         * status -1, and Error, with no argument, when the request itself fails.
         */
        public void uploadCollectRoutineSuccess(KrnaviUploadCollectRoutineModel uploadCollectRoutineModel);
        public void uploadCollectRoutineError();
        public void uploadCollectRoutineFail(String msg);
        public void downloadCollectRoutineSuccess(List<KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean> list);
        public void downloadCollectRoutineError();
        public void downloadCollectRoutineFail(String msg);
        public void updateCollectRoutineNameSuccess();
        public void updateCollectRoutineNameError();
        public void updateCollectRoutineNameFail(String msg);
        public void deleteNavigationRoutineSuccess();
        public void deleteNavigationRoutineError();
        public void deleteNavigationRoutineFail(String msg);
    }
}
