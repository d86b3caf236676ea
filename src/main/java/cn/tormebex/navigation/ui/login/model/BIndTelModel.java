/*
 * Sends requests that link a phone number to a QQ or WeChat identity and turns each JSON reply
 * into a call on the listener given at construction. Each method hands its arguments to
 * NewRetrofitUtils with an anonymous callback. The callback reads the boolean "upload_result" and
 * picks the success or fail method for that platform. A transport error on either path goes to
 * loginError.
 */
package cn.tormebex.navigation.ui.login.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BIndTelModel {
    private Context context;
    /**
     * Receives every outcome. Both bind paths share its loginError method, so that call alone does
     * not tell the listener which bind failed.
     */
    private BIndTelModelInterface modelInterface;

    public BIndTelModel(Context context, BIndTelModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void qqBindTel(String qq_id, String tel){
        NewRetrofitUtils.qqBindTel(context, qq_id, tel, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("qqBindTel ",response+" ");
                JSONObject obj = new JSONObject(response);
                // getBoolean throws JSONException if the key is absent or not a boolean, so no
                // listener method here is called in that case. A reply of {"upload_result":false}
                // reaches qqBindTelFail.
                boolean login_result = obj.getBoolean("upload_result");
                if (login_result){
                    modelInterface.qqBindTelSuccess();
                }else {
                    modelInterface.qqBindTelFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.loginError();
            }
        });
    }

    public void weChatBindTel(String weixin, String tel){
        NewRetrofitUtils.weChatBindTel(context, weixin, tel, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("weChatBindTel ",response+" ");
                JSONObject obj = new JSONObject(response);
                // Reads the same key as the QQ path, so both bind requests are judged by one reply
                // field.
                boolean login_result = obj.getBoolean("upload_result");
                if (login_result){
                    modelInterface.weChatBindTelSuccess();
                }else {
                    modelInterface.weChatBindTelFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.loginError();
            }
        });
    }

    public interface BIndTelModelInterface{
        void qqBindTelSuccess();
        void qqBindTelFail();
        void weChatBindTelSuccess();
        void weChatBindTelFail();
        void loginError();
    }

}
