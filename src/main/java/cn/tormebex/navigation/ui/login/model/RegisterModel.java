/*
 * Sends a registration request for one username and reports the JSON reply to a
 * RegisterModelInterface. A true "register_result" gives registerNewSuccess with the same
 * username, false gives registerNewFail, and a transport failure gives registerError.
 */
package cn.tormebex.navigation.ui.login.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModel {
    private Context context;
    private RegisterModelInterface modelInterface;

    public RegisterModel(Context context, RegisterModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void registerNew(String login_username){
        NewRetrofitUtils.userRegister(context, login_username, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject obj = new JSONObject(response);
                // A reply without a boolean "register_result" makes getBoolean throw
                // JSONException, so none of the three listener methods is called here.
                boolean register_result = obj.getBoolean("register_result");
                if (register_result){
                    modelInterface.registerNewSuccess(login_username);
                }else {
                    modelInterface.registerNewFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.registerError();
            }
        });
    }

    public interface RegisterModelInterface{
        void registerNewSuccess(String username);
        void registerNewFail();
        void registerError();
    }
}
