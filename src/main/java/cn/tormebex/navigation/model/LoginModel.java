/*
 * Runs the account flows against the server: sending a verification code, registering, logging in
 * by code, password, QQ or WeChat, logging out and uploading a phone number, each through a
 * ModelUtils call with an anonymous RxJava Observer. Responses are parsed by
 * RetrofitClient.responseBodyToJavaBean into a bean whose status picks the LoginModelInterface
 * callback. The four login paths share state through SpUtils: on status 0 each stores the user
 * type, ease account, ease token and original access token, and the code and password logins also
 * store the user name. Logout here only calls the server and reports back; it clears none of those
 * stored values.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviLoginBlindModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviLoginWithPasswordModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviLoginWithQQModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviLoginWithWechatModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviLogoutModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviRegisterModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviSendMessageModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadAccountUserTelModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

import okhttp3.ResponseBody;

import rx.Observer;

/**
 * All outcomes go to the single listener passed to the constructor; several login paths share
 * loginError, so the listener cannot tell from that callback alone which path failed.
 */
public class LoginModel {
    private Context context;
    /**
     * Dereferenced in every Observer without a check, so it must be non-null before any method is
     * called.
     */
    private LoginModelInterface modelInterface;


    public LoginModel(Context context, LoginModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }


    /**
     * 发送验证码
     *
     * @param user_name
     * @param type
     *
     */
    public void sendVerify(String user_name, int type) {
        // user_name and type go to ModelUtils unchanged; the meaning of each type value is decided
        // outside this class.
        ModelUtils.KrnaviSendMessage(user_name, type, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Appending a space makes the logged text a non-null String even when the
                // exception carries no message, since null concatenates as "null ".
                LogUtils.e("sendVerifyRegisterError: ", e.getMessage() + " ");
                modelInterface.SendVerifyError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviSendMessageModel krnaviSendMessageModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviSendMessageModel.class);
                int status = krnaviSendMessageModel.getStatus();
                String msg = krnaviSendMessageModel.getMsg();
                // The code is read from data before status is examined, so this line requires the
                // response to carry a data object whatever its status.
                String code = krnaviSendMessageModel.getData().getCode();
                // Unlike most handlers here, any non-zero status counts as failure, so every
                // parsed response reaches the listener. On success the server's code and the
                // user_name argument are passed back.
                if (status == 0) {
                    modelInterface.SendVerifyNewSuccess(code,user_name);
                } else {
                    modelInterface.SendVerifyNewFail(msg);
                }
            }
        });


    }


    /**
     * 注册
     *
     * @param user_name
     * @param password
     *
     */
    public void registerNew(String user_name, String password) {
        // user_name and password are forwarded to ModelUtils as given; no checks are made here.
        ModelUtils.KrnaviRegister(user_name, password, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.registerError();
                LogUtils.e("registerNewError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviRegisterModel krnaviRegisterModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviRegisterModel.class);
                int status = krnaviRegisterModel.getStatus();
                String msg = krnaviRegisterModel.getMsg();
                // On status 0 the listener receives the user_name this method was called with, not
                // a value taken from the response.
                if (status == 0) {
                    KrnaviRegisterModel.DataBean data = krnaviRegisterModel.getData();
                    String user_invitecode = data.getUser_invitecode();
                    modelInterface.registerNewSuccess( user_name);

                } else {
                    // Any status other than 0, not only -1, is reported as a registration failure
                    // with the server msg.
                    modelInterface.registerNewFail(msg);
                }
            }
        });

    }


    /**
     * 验证码登录
     *
     * @param user_name
     *
     */
    public void loginWithVerify(String user_name) {
        // Only the user name is sent; this method takes and sends no verification code.
        ModelUtils.KrnaviLoginWithVerificationCode(user_name, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport or parse failures of all four login paths end in the same loginError
                // callback.
                modelInterface.loginError();
                LogUtils.e("loginWithVerifyError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviLoginBlindModel krnaviLoginBlindModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviLoginBlindModel.class);
                int status = krnaviLoginBlindModel.getStatus();

                String msg = krnaviLoginBlindModel.getMsg();
                if (status == 0) {
                    KrnaviLoginBlindModel.DataBean data = krnaviLoginBlindModel.getData();
                    // The four session values are read from data only after status 0 is confirmed.
                    int user_type = data.getUser_type();//获取用户类型
                    String access_token_original = data.getAccess_token_original();//获取token
                    String ease_account = data.getEase_account();//获取账号
                    String ease_token = data.getEase_token();//获取环信登陆用的token
                    // The writes are issued before the listener is notified, and the user name is
                    // stored as well, which the QQ and WeChat paths do not do.
                    SpUtils.putUserType(user_type);
                    SpUtils.putEaseAccount(ease_account);
                    SpUtils.putEaseToken(ease_token);
                    SpUtils.putAccess_token_original(access_token_original);
                    SpUtils.putUserName(user_name);
                    modelInterface.loginVerifySuccess(user_name, user_type);

                } else if (status == -1) {

                    // Known server messages are replaced with Chinese display text; any other
                    // message passes through unchanged. For example, "no user" becomes 用户不存在
                    // before reaching loginVerifyFail.
                    if (msg.equals("no password")) {
                        msg = "未设置过密码";
                        LogUtils.e("loginWithVerifyOnNext ",msg+" ");
                    } else if (msg.equals("no user")) {
                        msg = "用户不存在";
                        LogUtils.e("loginWithVerifyOnNext ",msg+" ");
                    } else if (msg.equals("error password")) {
                        msg = "密码错误";
                        LogUtils.e("loginWithVerifyOnNext ",msg+" ");
                    }
                    // The user_name is passed alongside the message so the listener knows which
                    // account failed; statuses other than 0 and -1 produce no callback.
                    modelInterface.loginVerifyFail(user_name, msg);
                }

            }
        });
    }


    /**
     * 密码登录
     *
     * @param user_name
     * @param password
     *
     */
    public void loginWithPassword(String user_name, String password) {
        // user_name and password are forwarded as given; on success both are handed back to the
        // listener unchanged.
        ModelUtils.KrnaviLoginWithPassword(user_name, password, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Shares loginError with the other login paths, so this callback does not say that
                // the password login was the one that failed.
                modelInterface.loginError();
                LogUtils.e("loginWithPasswordError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviLoginWithPasswordModel krnaviLoginWithPasswordModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviLoginWithPasswordModel.class);
                int status = krnaviLoginWithPasswordModel.getStatus();

                String msg = krnaviLoginWithPasswordModel.getMsg();
                if (status == 0) {
                    KrnaviLoginWithPasswordModel.DataBean data = krnaviLoginWithPasswordModel.getData();
                    int user_type = data.getUser_type();//获取用户类型
                    String access_token_original = data.getAccess_token_original();//获取token
                    String ease_account = data.getEase_account();//获取账号
                    String ease_token = data.getEase_token();//获取环信登陆用的token
                    SpUtils.putUserType(user_type);
                    SpUtils.putEaseAccount(ease_account);
                    SpUtils.putEaseToken(ease_token);
                    SpUtils.putAccess_token_original(access_token_original);
                    SpUtils.putUserName(user_name);
                    // The SpUtils writes above are issued before this callback, in the same order
                    // as in loginWithVerify.
                    modelInterface.loginPasswordSuccess(user_name,password);

                } else if (status == -1) {

                    // Same mapping as the code login except for "error password", which here
                    // becomes 请输入正确的密码 instead of 密码错误.
                    if (msg.equals("no password")) {
                        msg = "未设置过密码";
                    } else if (msg.equals("no user")) {
                        msg = "用户不存在";
                    } else if (msg.equals("error password")) {
                        msg = "请输入正确的密码";
                    }
                    // Unlike loginVerifyFail, no user name is passed, only the possibly translated
                    // message.
                    modelInterface.loginPasswordFail(msg);
                }
            }
        });
    }


    /**
     * QQ登录
     *
     * @param qq_id
     * @param qq_nick_name
     *
     */
    public void loginWithQQ(String qq_id, String qq_nick_name) {
        // qq_id and qq_nick_name are forwarded to ModelUtils as given; the outcome is reported
        // through loginQQSuccess or loginError.
        ModelUtils.KrnaviLoginWithQQ(qq_id, qq_nick_name, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.loginError();
                LogUtils.e("loginError", e.getMessage());

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviLoginWithQQModel krnaviLoginWithQQModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviLoginWithQQModel.class);
                int status = krnaviLoginWithQQModel.getStatus();
                String msg = krnaviLoginWithQQModel.getMsg();

                if (status == 0) {
                    KrnaviLoginWithQQModel.DataBean data = krnaviLoginWithQQModel.getData();
                    // The same four session values as the other logins are read here, but no user
                    // name is stored.
                    int user_type = data.getUser_type();
                    String ease_account = data.getEase_account();
                    String ease_token = data.getEase_token();
                    String access_token_original = data.getAccess_token_original();

                    // Writes happen before loginQQSuccess is called, as in the other login paths.
                    SpUtils.putUserType(user_type);
                    SpUtils.putEaseAccount(ease_account);
                    SpUtils.putEaseToken(ease_token);
                    SpUtils.putAccess_token_original(access_token_original);
                    // qq_id fills both the first and third parameters, which the interface names
                    // userName and tel, and the nickname fills the userPsd slot.
                    modelInterface.loginQQSuccess(qq_id,qq_nick_name,qq_id);
                } else if (status == -1) {
                    // A server rejection with status -1 is reported as loginError, the same
                    // callback used for transport failure, and msg is not passed on.
                    modelInterface.loginError();
                }


            }
        });
    }


    /**
     * 微信登录
     *
     * @param weChat_id
     * @param weChat_nick_name
     *
     */
    public void loginWithWeChat(String weChat_id, String weChat_nick_name) {
        // Same flow as loginWithQQ for WeChat: the four session values are stored on status 0, and
        // failures reach loginError.
        ModelUtils.KrnaviLoginWithWechat(weChat_id, weChat_nick_name, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.loginError();
                LogUtils.e("loginError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviLoginWithWechatModel krnaviLoginWithWechatModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviLoginWithWechatModel.class);
                int status = krnaviLoginWithWechatModel.getStatus();
                String msg = krnaviLoginWithWechatModel.getMsg();
                if (status == 0) {
                    KrnaviLoginWithWechatModel.DataBean data = krnaviLoginWithWechatModel.getData();
                    String access_token_original = data.getAccess_token_original();//获取token
                    // user_type is read after the token here, but all four values are stored in
                    // the same SpUtils order as the other logins.
                    int user_type = data.getUser_type();
                    String ease_account = data.getEase_account();
                    String ease_token = data.getEase_token();
                    SpUtils.putUserType(user_type);
                    SpUtils.putEaseAccount(ease_account);
                    SpUtils.putEaseToken(ease_token);
                    SpUtils.putAccess_token_original(access_token_original);
                    // As in the QQ path, weChat_id is passed as both first and third arguments and
                    // the nickname as the second.
                    modelInterface.loginWeChatSuccess(weChat_id, weChat_nick_name, weChat_id);
                } else if (status == -1) {
                    // Status -1 collapses into loginError with no message, so a refused WeChat
                    // login looks the same as a network failure.
                    modelInterface.loginError();
                }
            }
        });
    }


    /**
     * 注销登录
     *
     *
     */
    public void logoutApp() {
            // Takes no arguments; whatever identifies the session is supplied inside ModelUtils.
            ModelUtils.KrnaviLogout(new Observer<ResponseBody>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    modelInterface.logoutAppError();
                    LogUtils.e("logoutAppError: ", e.getMessage());
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    KrnaviLogoutModel krnaviLogoutModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviLogoutModel.class);
                    int status = krnaviLogoutModel.getStatus();
                    String msg = krnaviLogoutModel.getMsg();

                    // The whole response bean is logged at error level for every parsed logout
                    // response, before status is examined.
                    LogUtils.e("logoutAppSuccess: ", krnaviLogoutModel.toString());
                    // Success only notifies the listener; the user type, tokens and user name
                    // stored by the login paths are left in SpUtils by this class.
                    if (status == 0) {
                        modelInterface.logoutAppSuccess();
                    } else if (status == -1) {
                        modelInterface.logoutAppFail(msg);
                    }
                }
            });

    }


    /**
     * 上传用户手机号
     *
     * @param user_tel
     *
     */
    public void uploadAccountUserTel(String user_tel) {


        // user_tel is forwarded unchanged; status 0 reports success, -1 reports msg, and any other
        // status is silent.
        ModelUtils.KrnaviUploadAccountUserTel(user_tel, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                modelInterface.uploadAccountUserTelError();
                LogUtils.e("uploadAccountUserTelError: ", e.getMessage());

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadAccountUserTelModel krnaviUploadAccountUserTelModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadAccountUserTelModel.class);
                int status = krnaviUploadAccountUserTelModel.getStatus();
                String msg = krnaviUploadAccountUserTelModel.getMsg();

                if (status == 0) {
                    modelInterface.uploadAccountUserTelSuccess();

                } else if (status == -1) {
                    modelInterface.uploadAccountUserTelFail(msg);
                }
            }
        });

    }


    /**
     * Callback groups follow the operations above; the code and password logins have their own
     * Success and Fail callbacks, QQ and WeChat have only a Success callback, and every failure of
     * the four login paths that is not a code or password rejection arrives through loginError.
     */
    public interface LoginModelInterface {
        //    1.发送验证码
        void SendVerifyNewSuccess(String code,String user_name);

        void SendVerifyNewFail(String msg);

        void SendVerifyError();

        //    2.注册
        void registerNewSuccess(String user_tel);

        void registerNewFail(String msg);

        void registerError();

        //    3.验证码登录
        void loginVerifySuccess(String userName, int user_type);

        void loginVerifyFail(String user_tel, String msg);

        //       4.密码登录
        void loginPasswordSuccess(String userName, String psd);

        void loginPasswordFail(String msg);

        //       5.QQ登录
        void loginQQSuccess(String userName, String userPsd, String tel);

        //    6.微信登录
        void loginWeChatSuccess(String userName, String userPsd, String tel);

        /**
         * 登录失败
         *
         */
        void loginError();


//    8.注销登录

        void logoutAppSuccess();

        void logoutAppFail(String msg);

        void logoutAppError();


//    9.上传用户手机号

        void uploadAccountUserTelSuccess();

        void uploadAccountUserTelFail(String msg);

        void uploadAccountUserTelError();


    }

}
