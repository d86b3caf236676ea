/*
 * Keeps the user's saved places in step with the server: upload, paged download, delete and rename
 * each send one request through ModelUtils and report to the listener given at construction. Every
 * Observer converts the ResponseBody into its response model and branches on status. Status 0
 * calls the Success callback, -1 calls the Fail callback with the server msg, and onError calls
 * the Error callback, so any other status gives no callback. The download path also turns each
 * server entry into a PoiInfo and strips the name's prefix up to the first underscore.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDeleteCollectLocationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadCollectLocationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUpdateLocationNameModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadCollectLocationModel;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observer;

/**
 * 收藏位置的云端上传、删除、下载、修改
 */

public class CollectLocationModel {
    private Context context;
    /**
     * A single listener receives the results of every call, so two overlapping calls of the same
     * kind arrive as indistinguishable callbacks.
     */
    private uploadCollectLocationInterface modleInterface;

    public CollectLocationModel(Context context, uploadCollectLocationInterface modleInterface) {
        this.context = context;
        this.modleInterface = modleInterface;
    }

    /*
    * 上传收藏位置到云端
    * */
    public void uploadCollectLocation(String location_name, float location_latitude, float location_longitude){
        // location_name is captured by the Observer and handed back with the server msg on
        // success, so the listener learns which place was stored without keeping its own copy.
        ModelUtils.KrnaviUploadCollectLocation(location_name, location_latitude, location_longitude, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modleInterface.uploadCollectLocationError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadCollectLocationModel collectLocationModel = (KrnaviUploadCollectLocationModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadCollectLocationModel.class);
                int status = collectLocationModel.getStatus();
                String msg = collectLocationModel.getMsg();
                if(status == 0){
                    //上传收藏位置成功
                    modleInterface.uploadCollectLocationSuccess(location_name, msg);
                }
                else if(status == -1){
                    //上传收藏位置失败  错误码为-1
                    modleInterface.uploadCollectLocationFail(msg);
                }
            }
        });
    }

    /*
    * 下载收藏位置列表
    * */
    public void downloadCollectLocation(int page, int pageSize){
        // page and pageSize are passed through without any range check; the server decides what an
        // out-of-range page returns.
        ModelUtils.KrnaviDownloadCollectLocation(page, pageSize, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The listener is told first, then the exception message is logged.
                modleInterface.downloadCollectLocationError();
                LogUtils.e("downloadCollectLocationError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadCollectLocationModel downloadCollectLocationModel = (KrnaviDownloadCollectLocationModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadCollectLocationModel.class);
                int status = downloadCollectLocationModel.getStatus();
                String msg = downloadCollectLocationModel.getMsg();
                if(status == 0){
                    //下载收藏位置成功
                    List<PoiInfo> poiList = new ArrayList<>();
                    List<KrnaviDownloadCollectLocationModel.DataBean.CollectMessageBean> collect_message = downloadCollectLocationModel.getData().getCollect_message();
                    //封装成Poi对象
                    KrnaviDownloadCollectLocationModel.DataBean.CollectMessageBean collectMessageBean = null;
                    PoiInfo info = null;
                    for(int i = 0 ; i < collect_message.size(); i++){
                        collectMessageBean = collect_message.get(i);
                        // Coordinates are read as double and passed straight to PoiInfo, even
                        // though uploadCollectLocation sends them as float.
                        double latitude = collectMessageBean.getLocation_latitude();
                        double longitude = collectMessageBean.getLocation_longitude();
                        //需要分割字符串获取名字
                        String name = collectMessageBean.getLocation_name().substring(collectMessageBean.getLocation_name().indexOf('_') + 1);
                        //封装成poiInfo;
                        info = new PoiInfo(name, latitude,longitude);
                        poiList.add(info);
                    }
                    //返回poi的list
                    modleInterface.downloadCollectLocationSuccess(poiList);
                }
                else if(status == -1){
                    //下载收藏位置失败
                    modleInterface.downloadCollectLocationFail(msg);
                }
            }
        });
    }

    /*
    * 删除收藏接口
    * */
    public void deleteCollectLocation(String location_name){
        ModelUtils.KrnaviDeleteCollectLocation(location_name, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modleInterface.deleteCollectLocationError();
                LogUtils.e("deleteCollectLocationError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDeleteCollectLocationModel deleteCollectLocationModel = (KrnaviDeleteCollectLocationModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDeleteCollectLocationModel.class);
                int status = deleteCollectLocationModel.getStatus();
                String msg = deleteCollectLocationModel.getMsg();
                if(status == 0){
                    //删除收藏成功
                    modleInterface.deleteCollectLocationSuccess();
                }
                else if(status == -1){
                    //删除收藏失败
                    modleInterface.deleteCollectLocationFail(msg);
                }
            }
        });
    }

    /*
    * 更新收藏点名字
    * */
    public void updateLocationName(final String newName, String oldName){
        // Arguments go to ModelUtils as (newName, oldName), the reverse of
        // CollectRoutineModel.updateCollectRoutineName, which takes (current, new); swapping them
        // would rename in the wrong direction.
        ModelUtils.KrnaviUpdateLocationName(newName, oldName, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modleInterface.updateLocationNameError();
                LogUtils.e("updateLocationNameError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUpdateLocationNameModel updateLocationNameModel = (KrnaviUpdateLocationNameModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUpdateLocationNameModel.class);
                int status = updateLocationNameModel.getStatus();
                String msg = updateLocationNameModel.getMsg();
                if(status == 0){
                    //更新成功
                    modleInterface.updateLocationNameSuccess();
                }
                else if(status == -1){
                    //更新失败
                    modleInterface.updateLocationNameFail(msg);
                }
            }
        });
    }


    public interface uploadCollectLocationInterface{
        /**
         * Each operation has three outcomes: Success for status 0, Fail with the server msg for
         * status -1, and Error, with no argument, when the request itself fails.
         */
        public void uploadCollectLocationSuccess(String location_name, String msg);
        public void uploadCollectLocationError();
        public void uploadCollectLocationFail(String msg);
        public void downloadCollectLocationSuccess(List<PoiInfo> poiList);
        public void downloadCollectLocationError();
        public void downloadCollectLocationFail(String msg);
        public void deleteCollectLocationSuccess();
        public void deleteCollectLocationError();
        public void deleteCollectLocationFail(String msg);
        public void updateLocationNameSuccess();
        public void updateLocationNameError();
        public void updateLocationNameFail(String msg);
    }

}
