package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserLevelModel;
import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import rx.Observer;

public class UserLevelModel {

    private Context context;
    private UserLevelModelInterface modelInterface;

    public UserLevelModel(Context context, UserLevelModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void downloadUserLevel() {
        ModelUtils.KrnaviDownloadUserLevel(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.downloadUserLevelError();
                LogUtils.e("KrnaviDownloadUserLevel",e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadUserLevelModel model = (KrnaviDownloadUserLevelModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadUserLevelModel.class);
                int status = model.getStatus();
                String msg = model.getMsg();
                if (status == 0) {
                    KrnaviDownloadUserLevelModel.DataBean data = model.getData();
                    modelInterface.downloadUserLevelSuccess(data);
                } else if (status == -1) {
                    modelInterface.downloadUserLevelFail(msg);
                }
            }


        });
    }

    public interface UserLevelModelInterface {
        void downloadUserLevelSuccess(KrnaviDownloadUserLevelModel.DataBean data);

        void downloadUserLevelFail(String msg);

        void downloadUserLevelError();

    }


}
