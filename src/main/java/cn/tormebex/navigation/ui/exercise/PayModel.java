/*
 * Wraps five payment network calls and turns their JSON replies into callbacks on the
 * PayModelInterface listener given at construction. Each public method passes its arguments to the
 * matching NewRetrofitUtils request along with an anonymous Func. When the reply arrives,
 * onJsonString logs it and checks a boolean success flag. Only when that flag is true does it pass
 * the extracted value or parsed object to the listener; a false flag or a call to onError leaves
 * the listener uncalled. For WeChat, the prepay_id delivered by signwechatpay is the input that
 * signprepayidwechatPay expects.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanRequest.AlipaySignResponse;
import cn.tormebex.navigation.beanRequest.WechatSignResponse;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PayModel {
    /**
     * Stored at construction; the requests themselves use the Context passed to each method
     * instead.
     */
    private Context context;
    private PayModelInterface payModelInterface;

    public PayModel(Context context, PayModelInterface payModelInterface) {
        this.context = context;
        this.payModelInterface = payModelInterface;
    }

    /**
     * Requests a WeChat prepay order; on success the reply's prepay_id string goes to
     * weiXinPayResult.
     */
    public void signwechatpay(Context context, String user_name, Integer activity_id, String spbill_create_ip) {

        NewRetrofitUtils.signwechatpay(context, user_name, activity_id, spbill_create_ip, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {
                LogUtils.e("signwechatpay=", s);
                JSONObject jsonObject = new JSONObject(s);
                // getBoolean throws JSONException when download_result is absent, and onJsonString
                // lets it propagate to NewRetrofitUtils rather than catching it.
                if (jsonObject.getBoolean("download_result")) {
                    String prepay_id = jsonObject.getString("prepay_id");
                    payModelInterface.weiXinPayResult(prepay_id);
                }
            }

            @Override
            public void onError() {

            }
        });

    }

    public void signprepayidwechatPay(Context context, String prepay_id) {

        NewRetrofitUtils.signprepayidwechatPay(context, prepay_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {
                LogUtils.e("signprepayidwechatPay=", s);
                if (new JSONObject(s).getBoolean("download_result")) {
                    Gson gson = new Gson();
                    // Gson maps the whole reply body onto WechatSignResponse, so its field names
                    // must match the JSON keys.
                    WechatSignResponse wechatSignResponse = gson.fromJson(s, WechatSignResponse.class);
                    payModelInterface.weiXinsignprepayid(wechatSignResponse);
                }
            }

            @Override
            public void onError() {

            }
        });

    }

    public interface PayModelInterface {
        void weiXinPayResult(String payResult);

        void weiXinsignprepayid(WechatSignResponse wechatSignResponse);

        void payresultAliPaySuccess();

        void refundAliPaySuccess(String refundAliPaystring);

        void aliPayResult(String signed_out);
    }

    /**
     * On success only the signed_out string of the parsed AlipaySignResponse reaches aliPayResult,
     * not the whole object.
     */
    public void signAliPay(Context context, String user_name, Integer activity_id) {
        NewRetrofitUtils.signAliPay(context, user_name, activity_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {
                LogUtils.e("signAliPay=", s);
                if (new JSONObject(s).getBoolean("download_result")) {
                    Gson gson = new Gson();
                    AlipaySignResponse alipaySignResponse = gson.fromJson(s, AlipaySignResponse.class);
                    String signed_out = alipaySignResponse.getSigned_out();
                    payModelInterface.aliPayResult(signed_out);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    public void payresultAliPay(Context context, String user_name, Integer activity_id) {
        NewRetrofitUtils.payresultAliPay(context, user_name, activity_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {
                LogUtils.e("payresultAliPay=", s);
                // Unlike the other replies, this one signals success with upload_result, and the
                // listener gets no payload.
                if (new JSONObject(s).getBoolean("upload_result")) {
                    payModelInterface.payresultAliPaySuccess();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    public void refundAliPay(Context context, String user_name, Integer activity_id) {
        NewRetrofitUtils.refundAliPay(context, user_name, activity_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {
                LogUtils.e("refundAliPay=", s);
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.getBoolean("download_result")) {
                    // The server's download_message text is forwarded unchanged as the refund
                    // result.
                    String download_message = jsonObject.getString("download_message");
                    payModelInterface.refundAliPaySuccess(download_message);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

}
