package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadAPPLoginModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadUserCityModel;
import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import rx.Observer;

public class UserAppUseModel {

    private Context context;
    private UserAppUseModelInterface modelInterface;

    public UserAppUseModel(Context context, UserAppUseModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * @param city
     *  上传用户所在城市
     */
    public void uploadUserCity(String city) {
        ModelUtils.KrnaviUploadUserCity(city, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadUserCityError();
                LogUtils.e("uploadUserCityError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadUserCityModel model = (KrnaviUploadUserCityModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadUserCityModel.class);
                int status = model.getStatus();
                String msg = model.getMsg();
                switch (status) {
                    case 0:
                        modelInterface.uploadUserCitySuccess();
                        break;
                    case -1:
                        modelInterface.uploadUserCityFail(msg);
                        break;
                }
            }


        });

    }

    /**
     * 上传APP登录
     */

    public void uploadAPPLogin() {
        ModelUtils.KrnaviUploadAPPLogin(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadAPPLoginError();
                LogUtils.e("uploadAPPLoginError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadAPPLoginModel model = (KrnaviUploadAPPLoginModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadAPPLoginModel.class);
                int status = model.getStatus();
                String msg = model.getMsg();
                switch (status) {
                    case 0:
                        modelInterface.uploadAPPLoginSuccess();
                        break;
                    case -1:
                        modelInterface.uploadAPPLoginFail(msg);
                        break;
                }
            }
        });


    }


    public interface UserAppUseModelInterface {
        void uploadUserCitySuccess();

        void uploadUserCityFail(String msg);

        void uploadUserCityError();

        void uploadAPPLoginSuccess();

        void uploadAPPLoginFail(String msg);

        void uploadAPPLoginError();

    }


}
