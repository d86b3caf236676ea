/*
 * Fetches a user's invite record through NewRetrofitUtils and reports the parsed invite_number to
 * the InvitationModelInterface listener. A reply with download_result false goes to
 * downLoadInviteFail, and a failed request goes to InvitationError.
 */
package cn.tormebex.navigation.ui.person.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitationModel {
    public InvitationModel(Context context, InvitationModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    private Context context;
    private InvitationModelInterface modelInterface;

    public void downLoadInviteRecord(String user_name) {
        NewRetrofitUtils.downLoadInviteRecord(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String ts) throws JSONException {
                // A reply without a boolean download_result, or a successful one without an
                // integer invite_number, makes the JSONObject getters throw JSONException out of
                // onJsonString instead of calling the listener.
                JSONObject jsonObject = new JSONObject(ts);
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    modelInterface.downLoadInviteSuccess(jsonObject.getInt("invite_number"));
                } else {
                    modelInterface.downLoadInviteFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.InvitationError();
            }
        });
    }

    public interface InvitationModelInterface {
        void downLoadInviteSuccess(int invite_number);
        void downLoadInviteFail();
        void InvitationError();
    }
}
