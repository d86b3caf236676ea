/*
 * Wraps three profile requests to NewRetrofitUtils: reading user info, reading level data and
 * changing the nickname. Each reports to the one PersonModelInterface listener given at
 * construction. The two download calls check download_result and, when it is true, let Gson parse
 * the whole reply into UserInfoBean or AchieveInfoBean; both share personModel_Error for a failed
 * request. The nickname update checks upload_result instead and sends a failed request to the same
 * upDateNickNameFail callback as a refusal.
 */
package cn.tormebex.navigation.ui.person.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.AchieveInfoBean;
import cn.tormebex.navigation.beanResponse.UserInfoBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonModel {

    public PersonModel(Context context, PersonModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    private Context context;
    private PersonModelInterface modelInterface;

    public void getUserMessage(String user_name) {
        NewRetrofitUtils.getUserMessage(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String ts) throws JSONException {
                LogUtils.e("getUserMessage ", ts + " ");
                // The flag is read with JSONObject first, so Gson only parses replies marked
                // successful; a missing or non-boolean flag throws JSONException before any
                // callback runs.
                JSONObject jsonObject = new JSONObject(ts);
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(ts, UserInfoBean.class);
                    modelInterface.getUserMessage_Success(userInfoBean);
                } else {
                    modelInterface.getUserMessage_Fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.personModel_Error();
            }
        });
    }

    public void userleveldownload(String user_name) {
        NewRetrofitUtils.userleveldownload(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String ts) throws JSONException {
                LogUtils.e("userleveldownload ", ts + " ");
                JSONObject jsonObject = new JSONObject(ts);
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    Gson gson = new Gson();
                    AchieveInfoBean achieveInfoBean = gson.fromJson(ts, AchieveInfoBean.class);
                    modelInterface.downLoadNavigationInfoSuccess(achieveInfoBean);
                } else {
                    modelInterface.downLoadNavigationInfoFail();
                }
            }

            @Override
            public void onError() {
                // A failed request here reaches the same personModel_Error as getUserMessage, so
                // the listener cannot tell which download failed.
                modelInterface.personModel_Error();
            }
        });
    }

    //更新昵称
    public void uploadUserName(String userName, String newNickName) {
        NewRetrofitUtils.uploadUserName(context, userName, newNickName, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String ts) throws JSONException {
                LogUtils.e("uploadUserName=", "" + ts);
                JSONObject jsonObject = new JSONObject(ts);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result) {
                    modelInterface.upDateNickNameSuccess();
                } else {
                    modelInterface.upDateNickNameFail();
                }
            }

            @Override
            public void onError() {
                // Unlike the downloads, a failed request has no separate callback: the listener
                // sees the same upDateNickNameFail as a server refusal.
                modelInterface.upDateNickNameFail();
            }
        });
    }

    public interface PersonModelInterface {
        void getUserMessage_Success(UserInfoBean userInfoBean);

        void getUserMessage_Fail();

        void downLoadNavigationInfoSuccess(AchieveInfoBean achieveInfoBean);

        void downLoadNavigationInfoFail();

        void personModel_Error();

        void upDateNickNameSuccess();
        void upDateNickNameFail();
    }
}
