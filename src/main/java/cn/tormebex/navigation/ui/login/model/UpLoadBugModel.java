/*
 * Sends two reports to the server: the app version with the user's name and city, and a bug text
 * for a user. Outcomes go through UpLoadBugModelInterface. Each method passes its arguments to
 * NewRetrofitUtils with an anonymous callback. Bug uploads are judged by the "login_result" flag
 * in the JSON reply, and transport errors go to the matching failure method.
 */
package cn.tormebex.navigation.ui.login.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadBugModel {
    private Context mContext;
    private UpLoadBugModel.UpLoadBugModelInterface modelInterface;

    public interface UpLoadBugModelInterface {
        void UpLoadVersionSucess();

        void UpLoadVersionFailure();

        void UpLoadBugSucess();

        void UpLoadBugFailure();
    }

    public UpLoadBugModel(Context mContext, UpLoadBugModel.UpLoadBugModelInterface modelInterface) {
        this.mContext = mContext;
        this.modelInterface = modelInterface;
    }

    public void uploadappversion(String user_name, String app_version, String user_city) {
        NewRetrofitUtils.uploadappversion(mContext, user_name, app_version, user_city, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("uploadappversion ", response + " ");
            }

            @Override
            public void onError() {
                // A transport failure of the version upload is the only path in this class that
                // calls UpLoadVersionFailure.
                modelInterface.UpLoadVersionFailure();
            }
        });

    }

    public void UpLoadBug(String user_name, String bugString) {
        NewRetrofitUtils.UpLoadBug(mContext, user_name, bugString, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject obj = new JSONObject(response);
                // The bug upload reads the key "login_result". A false flag and a transport error
                // both end in UpLoadBugFailure, so the listener cannot tell them apart.
                boolean login_result = obj.getBoolean("login_result");
                if (login_result) {
                    obj.getString("account");
                    modelInterface.UpLoadBugSucess();
                } else {
                    modelInterface.UpLoadBugFailure();
                }
            }

            @Override
            public void onError() {
                modelInterface.UpLoadBugFailure();
            }
        });
    }
}
