package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanEnum.StatisticsEnum;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadButtonFrequencyModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadInterfaceDurationModel;
import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import rx.Observer;

public class StatisticsModel {
    private Context context;
    private StatisticsModelInterface modelInterface;

    public StatisticsModel(Context context,StatisticsModelInterface modelInterface){
        this.context=context;
        this.modelInterface=modelInterface;
    }

    /**
     * @param statisticsEnum
     *                       上传按钮点击次数
     */
    public void uploadButtonFrequency(StatisticsEnum statisticsEnum){
        ModelUtils.KrnaviUploadButtonFrequency(statisticsEnum.getValue(), new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadButtonFrequencyError();
                LogUtils.e("uploadButtonFrequencyError: ",e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadButtonFrequencyModel model= (KrnaviUploadButtonFrequencyModel) RetrofitClient.responseBodyToJavaBean(responseBody,KrnaviUploadButtonFrequencyModel.class);
                int status=model.getStatus();
                String msg=model.getMsg();
                switch (status) {
                    case 0:
                        modelInterface.uploadButtonFrequencySuccess();
                        break;
                    case -1:
                        modelInterface.uploadButtonFrequencyFail(msg);
                        break;
                }
            }
        });
    }

    /**
     * @param statisticsEnum
     * @param second
     * 上传时长统计
     */
    public void uploadInterfaceDuration(StatisticsEnum statisticsEnum,int second){
        ModelUtils.KrnaviUploadInterfaceDuration(statisticsEnum.getValue(), second, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadInterfaceDurationError();
                LogUtils.e("uploadInterfaceDurationError: ",e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadInterfaceDurationModel model= (KrnaviUploadInterfaceDurationModel) RetrofitClient.responseBodyToJavaBean(responseBody,KrnaviUploadInterfaceDurationModel.class);
                int status=model.getStatus();
                String msg=model.getMsg();
                switch (status) {
                    case 0:
                        modelInterface.uploadInterfaceDurationSuccess();
                        break;
                    case -1:
                        modelInterface.uploadInterfaceDurationFail(msg);
                        break;
                }
            }
        });

    }

    public interface StatisticsModelInterface{
        void uploadButtonFrequencySuccess();
        void uploadButtonFrequencyFail(String msg);
        void uploadButtonFrequencyError();
        void uploadInterfaceDurationSuccess();
        void uploadInterfaceDurationFail(String msg);
        void uploadInterfaceDurationError();

    }
}
