/*
 * Sends a user's new password through NewRetrofitUtils and reports the outcome to the
 * PersonPasswordSetModelInterface listener. If change_result is true, the submitted password is
 * handed back; false means the server refused; a failed request has its own callback.
 */
package cn.tormebex.navigation.ui.person.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonPasswordSetModel {
    private Context context;
    private PersonPasswordSetModelInterface modelInterface;

    public PersonPasswordSetModel(Context context, PersonPasswordSetModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void userChangepassword(String user_name, String password) {
        NewRetrofitUtils.userchangepassword(context, user_name, password, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String ts) throws JSONException {
                // A reply lacking a boolean change_result throws JSONException before any callback
                // runs.
                JSONObject jsonObject = new JSONObject(ts);
                boolean change_result = jsonObject.getBoolean("change_result");
                if (change_result) {
                    // The password is captured from the enclosing call, so the listener gets
                    // exactly the string that was sent, not a value from the reply.
                    modelInterface.passwordSetSuccess(password);
                } else {
                    modelInterface.passwordSetSuccessFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.passwordSetSuccessError();
            }
        });
    }

    public interface PersonPasswordSetModelInterface {
        void passwordSetSuccess(String password);

        void passwordSetSuccessFail();

        void passwordSetSuccessError();
    }
}
