package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadCollectRoutineEndNavigationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadCollectRoutineStartNavigationModel;
import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import rx.Observer;

public class UploadCollectRoutineModel {

    private Context context;
    private UploadCollectRoutineModelInterface modelInterface;

    public UploadCollectRoutineModel(Context context,UploadCollectRoutineModelInterface modelInterface){
        this.context=context;
        this.modelInterface=modelInterface;
    }

    /**
     * @param routine_id
     *  上传导航开始节点收录的路线
     */
    public void uploadCollectRoutineStartNavigation(String routine_id){
        ModelUtils.KrnaviUploadCollectRoutineStartNavigation(routine_id, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadCollectRoutineStartNavigationError();
                LogUtils.e("uploadCollectRoutineStartNavigationError: ",e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadCollectRoutineStartNavigationModel model= (KrnaviUploadCollectRoutineStartNavigationModel) RetrofitClient.responseBodyToJavaBean(responseBody,KrnaviUploadCollectRoutineStartNavigationModel.class);
                int status=model.getStatus();
                String msg=model.getMsg();
                switch (status) {
                    case 0:
                        modelInterface.uploadCollectRoutineStartNavigationSuccess();
                        break;
                    case -1:
                        modelInterface.uploadCollectRoutineStartNavigationFail(msg);
                        break;
                }
            }
        });
    }

    /**
     * @param routine_id
     *  上传导航结束节点收录的路线
     */

    public void uploadCollectRoutineEndNavigation(String routine_id){
        ModelUtils.KrnaviUploadCollectRoutineEndNavigation(routine_id, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadCollectRoutineEndNavigationError();
                LogUtils.e("uploadCollectRoutineEndNavigationError: ",e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadCollectRoutineEndNavigationModel model= (KrnaviUploadCollectRoutineEndNavigationModel) RetrofitClient.responseBodyToJavaBean(responseBody,KrnaviUploadCollectRoutineEndNavigationModel.class);
                int status=model.getStatus();
                String msg=model.getMsg();
                switch (status) {
                    case 0:
                        modelInterface.uploadCollectRoutineEndNavigationSuccess();
                        break;
                    case -1:
                        modelInterface.uploadCollectRoutineEndNavigationFail(msg);
                        break;
                }
            }
        });
    }


    public interface UploadCollectRoutineModelInterface{
        void uploadCollectRoutineStartNavigationSuccess();
        void uploadCollectRoutineStartNavigationFail(String msg);
        void uploadCollectRoutineStartNavigationError();
        void uploadCollectRoutineEndNavigationSuccess();
        void uploadCollectRoutineEndNavigationFail(String msg);
        void uploadCollectRoutineEndNavigationError();
    }
}
