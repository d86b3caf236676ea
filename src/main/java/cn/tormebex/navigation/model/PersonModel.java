/*
 * Downloads user information and volunteer information, and uploads a new nickname, relaying
 * results to a PersonModelInterface. Each request method passes an anonymous RxJava Observer to
 * ModelUtils and parses the ResponseBody into the matching response bean. It then switches on
 * status: 0 calls a success method, and -1 calls a fail method with the server's msg. A thrown
 * error on either download calls the shared personModelError, while the nickname change has its
 * own upDateNickNameError and also logs the message.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserInformationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadVolunteerInformationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadUserNicknameModel;
import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import rx.Observer;

public class PersonModel {
    private Context context;
    private PersonModelInterface modelInterface;

    public PersonModel(Context context, PersonModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }


    /**
     * 下载用户信息
     */
    public void KrnaviDownloadUserInformation() {
        ModelUtils.KrnaviDownloadUserInformation(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Both download methods end up here on error, so this callback by itself does not
                // say which request failed.
                modelInterface.personModelError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadUserInformationModel userMessageModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadUserInformationModel.class);
                int status = userMessageModel.getStatus();
                String msg = userMessageModel.getMsg();
                // A status outside 0 and -1 reaches neither branch and produces no callback.
                if (status == 0) {
                    KrnaviDownloadUserInformationModel.DataBean data = userMessageModel.getData();
                    // The DataBean is passed on as getData returns it; none of its fields are read
                    // or checked here.
                    modelInterface.getUserMessageSuccess(data);
                } else if (status == -1) {
                    modelInterface.getUserMessageFail(msg);
                }
            }
        });
    }

    /**
     * 下载志愿者信息
     */
    public void KrnaviDownloadVolunteerInformation() {
        ModelUtils.KrnaviDownloadVolunteerInformation(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.personModelError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadVolunteerInformationModel volunteerMessageModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadVolunteerInformationModel.class);
                int status = volunteerMessageModel.getStatus();
                String msg = volunteerMessageModel.getMsg();
                if (status == 0) {
                    KrnaviDownloadVolunteerInformationModel.DataBean data = volunteerMessageModel.getData();
                    modelInterface.getVolunteerMessageSuccess(data);
                } else if (status == -1) {
                    modelInterface.getVolunteerMessageFail(msg);
                }
            }
        });
    }

    /**
     * 修改用户昵称
     */
    public void KrnaviUploadUserNickname(final String name) {
        // name is final so the anonymous observer can echo it to upDateNickNameSuccess. The server
        // response supplies only status and msg, which decide success or failure.
        ModelUtils.KrnaviUploadUserNickname(name, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.upDateNickNameError();
                LogUtils.e("uploadUserNameError: ", e.getMessage());

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadUserNicknameModel changeNameModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadUserNicknameModel.class);
                int status = changeNameModel.getStatus();
                String msg = changeNameModel.getMsg();
                if (status == 0) {
                    modelInterface.upDateNickNameSuccess(name);
                } else if (status == -1) {
                    modelInterface.upDateNickNameFail(msg);
                }
            }
        });
    }

    public void userleveldownload(String msg) {


    }


    /**
     * Methods are grouped by request. The two downloads have no error method of their own and both
     * use personModelError.
     */
    public interface PersonModelInterface {
        void personModelError();

        void getUserMessageSuccess(KrnaviDownloadUserInformationModel.DataBean data);

        void getUserMessageFail(String msg);

        void getVolunteerMessageSuccess(KrnaviDownloadVolunteerInformationModel.DataBean data);

        void getVolunteerMessageFail(String msg);

        void upDateNickNameSuccess(String name);

        void upDateNickNameFail(String msg);

        void upDateNickNameError();

    }

}
