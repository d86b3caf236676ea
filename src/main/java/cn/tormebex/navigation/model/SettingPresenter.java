/*
 * Makes settings-related server calls: uploading a navigation setting, fetching a page of a thanks
 * list, checking the latest app version and changing the login password. Each method passes an
 * anonymous RxJava Observer to ModelUtils and parses the ResponseBody into a response bean. Status
 * 0 maps to a success callback, -1 to a fail callback with the server msg, and a thrown error to
 * an error callback after logging. All results go to the SettingPresenterInterface given to the
 * constructor, and no state is kept between calls. Only the version check transforms response data
 * before passing it on.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviChangePasswordModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadAppVersionModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadThanksModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadNaviSettingsModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import okhttp3.ResponseBody;

import rx.Observer;

public class SettingPresenter {
    private Context context;
    private SettingPresenterInterface presenterInterface;

    public SettingPresenter(Context context, SettingPresenterInterface presenterInterface) {
        this.context = context;
        this.presenterInterface = presenterInterface;
    }

    /**
     * 上传导航设置接口
     */
    public void uploadNaviSettings(final int typeOfSetting, final String setting) {
        // typeOfSetting and setting are passed through unchanged. The response bean's data is
        // never read, only its status and msg.
        ModelUtils.KrnaviUploadNaviSettings(typeOfSetting, setting, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                presenterInterface.uploadNaviSettingsError();
                LogUtils.e("uploadNaviSettingsError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadNaviSettingsModel karoundUploadNaviModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadNaviSettingsModel.class);
                int status = karoundUploadNaviModel.getStatus();
                String msg = karoundUploadNaviModel.getMsg();
                if (status == 0) {
                    presenterInterface.uploadNaviSettingsSuccess();
                } else if (status == -1) {
                    presenterInterface.uploadNaviSettingsFail(msg);
                }
            }
        });
    }

    /**
     * 下载致谢名单接口
     *
     * @param p         第几页
     * @param per_pare  每一页的条目数
     */
    public void downloadThanks(final int p, final int per_pare) {
        // p and per_pare are forwarded as page number and page size with no range check. For
        // example, p=2 and per_pare=20 are sent exactly as given.
        ModelUtils.KrnaviDownloadThanks(p, per_pare, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                presenterInterface.downloadThanksError();
                LogUtils.e("downloadThanksError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadThanksModel thanksModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadThanksModel.class);
                int status = thanksModel.getStatus();
                String msg = thanksModel.getMsg();
                if (status == 0) {
                    KrnaviDownloadThanksModel.DataBean data = thanksModel.getData();

                    // The whole DataBean goes to the listener. This class stores no page position,
                    // so any paging state has to be kept by the caller.
                    presenterInterface.downloadThanksSuccess(data);

                } else if (status == -1) {
                    presenterInterface.downloadThanksFail(msg);
                }

            }
        });
    }

    /**
     * 下载当前最新版本接口
     */
    public void downloadAppVersion() {
        ModelUtils.KrnaviDownloadAppVersion(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                presenterInterface.downloadAppVersionError();
                LogUtils.e("downloadAppVersionError: ", e.getMessage());

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadAppVersionModel krnaviDownloadAppVersionModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadAppVersionModel.class);
                int status = krnaviDownloadAppVersionModel.getStatus();
                String msg = krnaviDownloadAppVersionModel.getMsg();
                // As in the other methods, a status other than 0 or -1 leaves the listener
                // uncalled.
                if (status == 0) {
                    String appVersion = krnaviDownloadAppVersionModel.getData().getApp_version();
                    // The version string is converted with MyUtils.stringToInt, and the listener
                    // receives both the converted integer and the original string from the same
                    // response field.
                    int appVersionCode = MyUtils.stringToInt(appVersion);
                    presenterInterface.downloadAppVersionSuccess(appVersionCode, appVersion);
                } else if (status == -1) {
                    presenterInterface.downloadAppVersionFail(msg);
                }
            }
        });
    }


    /**
     * 修改登录密码
     */
    public void changePassword(final String new_password) {
        // new_password is final so the observer can return it in changePasswordSuccess. Nothing
        // from the response besides status and msg is used.
        ModelUtils.KrnaviChangePassword(new_password, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                presenterInterface.changePasswordError();
                LogUtils.e("changePasswordError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviChangePasswordModel changePasModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviChangePasswordModel.class);
                int status = changePasModel.getStatus();
                String msg = changePasModel.getMsg();
                if (status == 0) {
                    presenterInterface.changePasswordSuccess(new_password);
                } else if (status == -1) {
                    presenterInterface.changePasswordFail(msg);
                }
            }
        });
    }

    /**
     * Methods are grouped by request as success, fail and error. downloadAppVersionSuccess
     * receives an integer code and a name that both come from the single app_version field.
     */
    public interface SettingPresenterInterface {
        /**
         * 上传导航设置方法
         */
        void uploadNaviSettingsSuccess();

        void uploadNaviSettingsFail(String msg);

        void uploadNaviSettingsError();


        void downloadThanksSuccess(KrnaviDownloadThanksModel.DataBean thankList);

        void downloadThanksFail(String msg);

        void downloadThanksError();


        void downloadAppVersionSuccess(int appVersionCode, String appVersionName);

        void downloadAppVersionFail(String msg);

        void downloadAppVersionError();



        void changePasswordSuccess(String password);

        void changePasswordFail(String msg);

        void changePasswordError();

    }
}
