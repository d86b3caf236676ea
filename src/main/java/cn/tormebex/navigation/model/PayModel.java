/*
 * Requests payment signatures and order-payment actions from the server for WeChat and Alipay, and
 * reports results to a PayModelInterface listener. Each method passes an anonymous RxJava Observer
 * to the matching ModelUtils call and parses the ResponseBody into its response bean with
 * RetrofitClient.responseBodyToJavaBean. It then calls one listener method. Every onError and
 * onCompleted here is empty, so the listener hears only from onNext. The WeChat flow is two
 * separate calls: signwechatpay yields a prepay id string, and signprepayidwechatPay takes a
 * prepay id string and yields a WechatSignResponse.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanCommon.WechatSignResponse;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviQueryPayModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviRefundPayModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviSignAliPayModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviSignPrepayidWechatPayModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviSignWechatPayModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviStandardModel;

import okhttp3.ResponseBody;

import rx.Observer;

public class PayModel {
    private Context context;
    private PayModelInterface modelInterface;

    public PayModel(Context context, PayModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }


    /*
     * rx获取微信支付的预支付id
     * */

    public void signwechatpay(Integer orderId, String version) {
        // There is no status check in this method: the data bean is read and its prepay_id
        // forwarded for any parsed response.
        ModelUtils.KrnaviSignWechatPay(orderId, version, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviSignWechatPayModel krnaviSignWechatPayModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviSignWechatPayModel.class);
                KrnaviSignWechatPayModel.DataBean data = krnaviSignWechatPayModel.getData();
                String prepay_id = data.getPrepay_id();
                modelInterface.weiXinPayResult(prepay_id);
            }
        });

    }

    public void signprepayidwechatPay(String prepayid) {
        // Like signwechatpay, this forwards the response's data without looking at status. The
        // listener receives the WechatSignResponse exactly as getData returns it.
        ModelUtils.KrnaviSignPrepayidWechatPay(prepayid, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviSignPrepayidWechatPayModel krnaviSignPrepayidWechatPayModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviSignPrepayidWechatPayModel.class);
                WechatSignResponse data = krnaviSignPrepayidWechatPayModel.getData();
                modelInterface.weiXinsignprepayid(data);
            }
        });

    }

    /*
     * 支付宝支付
     * */
    public void signAliPay(Integer orderId) {
        ModelUtils.KrnaviSignAliPay(orderId, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviSignAliPayModel krnaviSignAliPayModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviSignAliPayModel.class);
                // Only status 0 yields the sign string. Any other status, and any error, ends
                // without a listener call.
                if (krnaviSignAliPayModel.getStatus() == 0) {
                    KrnaviSignAliPayModel.DataBean data = krnaviSignAliPayModel.getData();
                    String sign = data.getSign();
                    modelInterface.aliPayResult(sign);
                }
            }
        });


    }

    /*
     * 上传支付成功接口
     * */
    public void KrnaviDownloadPaySuccess(Integer orderId) {
        // Reports a completed payment for orderId. The listener learns only that status was 0 and
        // receives no data.
        ModelUtils.KrnaviDownloadPaySuccess(orderId, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviStandardModel krnaviStandardModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviStandardModel.class);
                if (krnaviStandardModel.getStatus() == 0) {
                    modelInterface.KrnaviDownloadPaySuccess();
                }
            }
        });

    }

    /*
     * 退款接口
     * */
    public void KrnaviRefundPay(Integer orderId) {
        ModelUtils.KrnaviRefundPay(orderId, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviRefundPayModel krnaviRefundPayModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviRefundPayModel.class);
                if (krnaviRefundPayModel.getStatus() == 0) {
                    KrnaviRefundPayModel.DataBean data = krnaviRefundPayModel.getData();
                    // The pay_method field from the response data is the only value passed on to
                    // the listener.
                    String payMethod = data.getPay_method();
                    modelInterface.KrnaviRefundPaySuccess(payMethod);
                }

            }
        });

    }

    /*
     * 查询支付接口
     * */
    public void KrnaviQueryPay(Integer orderId) {
        ModelUtils.KrnaviQueryPay(orderId, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The parsed bean's data is not read here; a status of 0 alone triggers
                // KrnaviQueryPaySuccess.
                KrnaviQueryPayModel krnaviQueryPayModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviQueryPayModel.class);
                if (krnaviQueryPayModel.getStatus() == 0) {
                    modelInterface.KrnaviQueryPaySuccess();
                }
            }
        });

    }


    /**
     * Callbacks are named per step rather than per outcome. Each fires only from onNext, and none
     * of the six is a failure or error counterpart.
     */
    public interface PayModelInterface {

        void aliPayResult(String sign);

        void weiXinPayResult(String prepayid);

        void KrnaviDownloadPaySuccess();

        void KrnaviRefundPaySuccess(String pay_method);

        void weiXinsignprepayid(WechatSignResponse wechatSignResponse);

        void KrnaviQueryPaySuccess();

    }
}
