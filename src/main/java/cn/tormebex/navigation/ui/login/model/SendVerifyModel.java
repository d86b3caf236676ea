/*
 * Asks the server to send a verification message to a username for three different purposes and
 * reports the result through SendVerifyModelInterface. The three methods differ only in the
 * integer passed to NewRetrofitUtils.sendVerify and in the log tag. Each one parses the reply and
 * checks "sendmessage_result". On success it passes the "code" field from the reply together with
 * the username. All three share one set of listener methods, so a listener serving more than one
 * of them must track which request it made.
 */
package cn.tormebex.navigation.ui.login.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SendVerifyModel {
    private Context context;
    private SendVerifyModelInterface modelInterface;

    /**
     * Callbacks shared by all three send methods. SendVerifyNewSuccess receives the code as the
     * server sent it back and the tel the caller supplied.
     */
    public interface SendVerifyModelInterface{
        void SendVerifyNewSuccess(String code, String tel);
        void SendVerifyNewFail();
        void SendVerifyError();
    }

    public SendVerifyModel(Context context, SendVerifyModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * Sends type 2; the sibling methods send 3 and 4, and the reply handling is otherwise
     * identical.
     */
    public void sendVerifyRegister(String login_username){
        NewRetrofitUtils.sendVerify(context, login_username , 2, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("sendVerifyRegister ",response+" ");
                JSONObject obj = new JSONObject(response);
                boolean register_result = obj.getBoolean("sendmessage_result");
                if (register_result){
                    // On success the reply must also contain "code", or getString throws
                    // JSONException and SendVerifyNewSuccess is not reached. The tel value is the
                    // captured argument, not a field of the reply.
                    modelInterface.SendVerifyNewSuccess(obj.getString("code"), login_username);
                }else {
                    modelInterface.SendVerifyNewFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.SendVerifyError();
            }
        });
    }

    public void sendVerifyBind(String login_username){
        // Sends type 3 and logs under "sendVerifyBind".
        NewRetrofitUtils.sendVerify(context, login_username , 3, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("sendVerifyBind ",response+" ");
                JSONObject obj = new JSONObject(response);
                boolean register_result = obj.getBoolean("sendmessage_result");
                if (register_result){
                    modelInterface.SendVerifyNewSuccess(obj.getString("code"), login_username);
                }else {
                    modelInterface.SendVerifyNewFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.SendVerifyError();
            }
        });
    }

    public void sendVerifyRentGlass(String login_username){
        // Sends type 4. As in the other two methods, a false flag gives SendVerifyNewFail and a
        // transport error gives SendVerifyError.
        NewRetrofitUtils.sendVerify(context, login_username , 4, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("sendVerifyRentGlass",response+" ");
                JSONObject obj = new JSONObject(response);
                boolean register_result = obj.getBoolean("sendmessage_result");
                if (register_result){
                    modelInterface.SendVerifyNewSuccess(obj.getString("code"), login_username);
                }else {
                    modelInterface.SendVerifyNewFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.SendVerifyError();
            }
        });
    }


}
