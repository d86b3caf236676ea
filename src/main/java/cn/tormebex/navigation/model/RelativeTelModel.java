/*
 * Downloads and uploads relatives' phone numbers and uploads a phone-book list, reporting through
 * a RelativeTelModelInterface. Every method follows one pattern. An anonymous RxJava Observer is
 * handed to ModelUtils, and the ResponseBody is parsed into a response bean. Status 0 calls a
 * success method, -1 a fail method with the server msg, and a thrown error is logged and then sent
 * to a request-specific error method. Because each request has its own trio of success, fail and
 * error callbacks, the listener can tell which call a result belongs to.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRequest.UploadPhoneBookTelClass;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRelativeTelModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadPhoneBookTelModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadRelativeTelModel;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import rx.Observer;

public class RelativeTelModel {
    private Context context;
    private RelativeTelModelInterface modelInterface;

    public RelativeTelModel(Context context, RelativeTelModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }


    //下载亲属电话号码接口
    public void downloadRelativeTel(final int sendVoice) {
        ModelUtils.KrnaviDownloadRelativeTel(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.downloadRelativeTelError();
                LogUtils.e("downloadRelativeTelError: ", e.getMessage());

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadRelativeTelModel krnaviDownloadRelativeTelModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadRelativeTelModel.class);
                int status = krnaviDownloadRelativeTelModel.getStatus();
                String msg = krnaviDownloadRelativeTelModel.getMsg();
                // Statuses other than 0 and -1 produce no callback at all.
                if (status == 0) {
                    KrnaviDownloadRelativeTelModel.DataBean data = krnaviDownloadRelativeTelModel.getData();
                    modelInterface.downloadRelativeTelSuccess(data, sendVoice);
                } else if (status == -1) {
                    modelInterface.downloadRelativeTelFail(msg);
                }
            }
        });
    }

    //上传亲属电话号码接口
    public void uploadRelativeTel(final String name, String phone) {
        ModelUtils.KrnaviUploadRelativeTel(name, phone, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadRelativeTelError();
                LogUtils.e("uploadRelativeTelError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadRelativeTelModel krnaviUploadRelativeTelModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadRelativeTelModel.class);
                int status = krnaviUploadRelativeTelModel.getStatus();
                String msg = krnaviUploadRelativeTelModel.getMsg();
                if (status == 0) {
                    modelInterface.uploadRelativeTelSuccess();
                } else if (status == -1) {
                    modelInterface.uploadRelativeTelFail(msg);
                }
            }
        });
    }

    //上传通讯录接口
    public void uploadPhoneBookTel(ArrayList<UploadPhoneBookTelClass.RelativeInfo> relativeTelItemsInfo) {
        // The list is handed to ModelUtils exactly as given; this method neither copies nor checks
        // it.
        ModelUtils.KrnaviUploadPhoneBookTel(relativeTelItemsInfo, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error callback runs before logging, so the listener is notified even if
                // logging the message has any trouble with it.
                modelInterface.uploadPhoneBookTelError();
                LogUtils.e("uploadPhoneBookTelError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadPhoneBookTelModel krnaviUploadPhoneBookTelModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadPhoneBookTelModel.class);
                int status = krnaviUploadPhoneBookTelModel.getStatus();
                String msg = krnaviUploadPhoneBookTelModel.getMsg();
                if (status == 0) {
                    modelInterface.uploadPhoneBookTelSuccess();
                } else if (status == -1) {
                    modelInterface.uploadPhoneBookTelFail(msg);
                }
            }
        });
    }

    /**
     * Callbacks come in success, fail and error trios per request. Only downloadRelativeTelSuccess
     * carries extra caller data, the sendVoice value.
     */
    public interface RelativeTelModelInterface {
        void downloadRelativeTelSuccess(KrnaviDownloadRelativeTelModel.DataBean dataBean, int sendVoice);

        void downloadRelativeTelFail(String msg);

        void downloadRelativeTelError();

        void uploadRelativeTelSuccess();

        void uploadRelativeTelFail(String msg);

        void uploadRelativeTelError();

        void uploadPhoneBookTelSuccess();

        void uploadPhoneBookTelFail(String msg);

        void uploadPhoneBookTelError();
    }
}
