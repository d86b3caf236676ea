/*
 * Runs four kinds of login request (a username-only verify request, password, QQ and WeChat) and
 * reports each outcome through the LoginModelInterface passed in. Each method forwards its
 * arguments to NewRetrofitUtils with an anonymous callback. The callback parses the reply as JSON,
 * checks one boolean flag and calls the matching listener method. It echoes the caller's own
 * arguments back, so the listener need not keep them. A transport failure on any of the four paths
 * ends in loginError.
 */
package cn.tormebex.navigation.ui.login.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel {
    private Context context;
    private LoginModelInterface modelInterface;

    public LoginModel(Context context, LoginModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * Only the username is sent. The reply flag read here is "new_login_result", unlike the
     * "login_result" key the other three paths read. The callback captures the username and passes
     * it to both outcomes.
     */
    public void loginWithVerify(String login_username){
        NewRetrofitUtils.loginwithverify(context, login_username, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject obj = new JSONObject(response);
                boolean login_result = obj.getBoolean("new_login_result");
                if (login_result){
                    modelInterface.loginVerifySuccess(login_username);
                }else {
                    modelInterface.loginVerifyFail(login_username);
                }
            }

            @Override
            public void onError() {
                modelInterface.loginError();
            }
        });
    }

    public void loginWithPassword(String user_name, String user_password){
        NewRetrofitUtils.loginwithpassword(context, user_name, user_password, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("loginWithPassword ",response+" ");
                JSONObject obj = new JSONObject(response);
                // A false flag is followed by a read of "login_message". That key must then be
                // present, or getString throws JSONException and no failure method runs.
                boolean login_result = obj.getBoolean("login_result");
                if (login_result){
                    modelInterface.loginPasswordSuccess(user_name, user_password);
                }else {
                    String login_message = obj.getString("login_message");
                    // Three known server messages are replaced with Chinese text for display. "no
                    // password" becomes "no password has been set", "no user" becomes "user does
                    // not exist" and "error password" becomes "wrong password". Any other message
                    // passes on unchanged, so "locked" reaches loginPasswordFail as "locked".
                    if (login_message.equals("no password")){
                        login_message = "未设置过密码";
                    }else if (login_message.equals("no user")){
                        login_message = "用户不存在";
                    }else if (login_message.equals("error password")){
                        login_message = "密码错误";
                    }
                    modelInterface.loginPasswordFail(login_message);
                }
            }

            @Override
            public void onError() {
                modelInterface.loginError();
            }
        });
    }

    public void loginWithQQ(String qq_id, String qq_nick_name){
        NewRetrofitUtils.loginwithqq(context, qq_id, qq_nick_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject obj = new JSONObject(response);
                boolean login_result = obj.getBoolean("login_result");
                if (login_result){
                    // The server's account string is read only on success and handed on together
                    // with the caller's id and nickname.
                    String account = obj.getString("account");
                    modelInterface.loginQQSuccess(qq_id, qq_nick_name, account);
                }else {
                    // A false login_result is reported through loginError, the same method a
                    // network failure calls. The QQ and WeChat paths therefore give the listener
                    // no separate rejection callback.
                    modelInterface.loginError();
                }
            }

            @Override
            public void onError() {
                modelInterface.loginError();
            }
        });
    }

    public void loginWithWeChat(String weChat_id, String weChat_nick_name){
        NewRetrofitUtils.loginwithwechat(context, weChat_id, weChat_nick_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("loginWithWeChat ",response+" ");
                JSONObject obj = new JSONObject(response);
                boolean login_result = obj.getBoolean("login_result");
                if (login_result){
                    String account = obj.getString("account");
                    modelInterface.loginWeChatSuccess(weChat_id, weChat_nick_name, account);
                }else {
                    modelInterface.loginError();
                }
            }

            @Override
            public void onError() {
                modelInterface.loginError();
            }
        });
    }


    /**
     * Listener for all outcomes. The success methods receive the values the caller supplied and,
     * for QQ and WeChat, also the account taken from the reply.
     */
    public interface LoginModelInterface{
        void loginVerifySuccess(String login_username);
        void loginVerifyFail(String login_username);
        void loginPasswordSuccess(String username, String password);
        void loginPasswordFail(String error);
        void loginQQSuccess(String id, String nickname, String account);
        void loginWeChatSuccess(String id, String nickname, String account);
        void loginError();
    }
}
