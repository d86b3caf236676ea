/*
 * Pays for an activity enrollment through Alipay or WeChat Pay and closes itself once the payment
 * is confirmed. A tap on either button asks PayModel to sign a payment for activity_id. On the
 * Alipay path, the payload given to aliPayResult goes to AliPayUtils, and its success callback
 * either confirms the payment or queries its state. The KrnaviDownloadPaySuccess and
 * KrnaviQueryPaySuccess callbacks both call finish. On the WeChat path, two signing steps,
 * weiXinPayResult and then weiXinsignprepayid, come before a PayReq is sent through the WeChat
 * API. The screen then closes when a "com.tormebex.pay.wechat" broadcast reaches
 * PayRequestReceiver.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.WechatSignResponse;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityDetailModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityEnrollStatusModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityListModel;
import cn.tormebex.navigation.model.ExerciseModel;
import cn.tormebex.navigation.model.PayModel;
import cn.tormebex.navigation.utils.AliPayUtils;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SaveFile;
import cn.tormebex.navigation.utils.SpUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

public class ExerciseForegitTabActivity extends BaseTabActivity implements PayModel.PayModelInterface, AliPayUtils.AliPlayInterface, ExerciseModel.ExerciseRegionActivityModelInterface {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    /**
     * Created and registered in onCreate, before any click can lead to weiXinsignprepayid, which
     * sends the request through it.
     */
    IWXAPI api;
    private PayModel payModel;
    /**
     * Read from the "activity_id" extra and 0 when the caller omitted it; every PayModel call here
     * sends this value.
     */
    private int activity_id;
    private AliPayUtils aliPayUtils;
    private PayRequestReceiver requestReceiver;
    private ExerciseModel exerciseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_pay);
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        SpUtils.putPayType(1);
        // The description comes from a bundled asset file, so it reads the same for every
        // activity.
        String result = SaveFile.readAssetsTxt(mContext, "payDetail.txt");


        tvDescription.setText(result);
        tvTitleName.setText("示例眼镜体验");

        payModel=new PayModel(mContext,this);
        activity_id = getIntent().getIntExtra("activity_id", 0);
        aliPayUtils=new AliPayUtils(this,this);

        exerciseModel=new ExerciseModel(this,this);

        //注册广播

        requestReceiver = new PayRequestReceiver();
        // The receiver is registered here and removed in onDestroy. The two calls must stay
        // paired, because unregisterReceiver throws when the receiver was never registered.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tormebex.pay.wechat");
        this.registerReceiver(requestReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        this.unregisterReceiver(requestReceiver);
    }

    /**
     * A non-static inner class, so it can finish the enclosing activity. The action check repeats
     * the filter, so any other intent delivered to it is ignored.
     */
    public class PayRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.tormebex.pay.wechat".equals(intent.getAction())) {
                ExerciseForegitTabActivity.this.finish();
            }
        }
    }

    @Override
    public void downloadRegionActivityDetailError() {

    }

    @Override
    public void downloadRegionActivityDetailFail(String message) {

    }

    @Override
    public void downloadRegionActivityDetailSuccess(KrnaviDownloadRegionActivityDetailModel.DataBean bean) {

    }

    @Override
    public void uploadRegionActivityEnrolSuccess() {

    }

    @Override
    public void uploadRegionActivityEnrolError() {

    }

    @Override
    public void uploadRegionActivityEnrolFail(String message) {

    }

    @Override
    public void downloadRegionActivityListSuccess(List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> cithList, int ifShow) {

    }

    @Override
    public void downloadRegionActivityListError() {

    }

    @Override
    public void downloadRegionActivityListFail(String message) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusSuccess(String message, KrnaviDownloadRegionActivityEnrollStatusModel.DataBean data) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusError() {

    }

    @Override
    public void downloadRegionActivityEnrollStatusFail(String message) {

    }

    @Override
    public void uploadActivityFeedbackSuccess() {

    }

    @Override
    public void uploadActivityFeedbackError() {

    }

    @Override
    public void uploadActivityFeedbackFail(String message) {

    }

    @Override
    public void uploadQuitActivitySuccess(int activity_id) {

    }

    @Override
    public void uploadQuitActivityError() {

    }

    @Override
    public void uploadQuitActivityFail(String message) {

    }

    @OnClick({R.id.tv_back, R.id.tv_alipay, R.id.tv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_alipay:

                // Only starts the Alipay flow; the screen stays open until a confirmation callback
                // calls finish.
                payModel.signAliPay(activity_id);
                break;
            case R.id.tv_wechat:
                payModel.signwechatpay(activity_id, "203.0.113.10");
                break;
        }
    }

    @Override
    public void KrnaviQueryPaySuccess() {
      finish();
    }

    @Override
    public void KrnaviDownloadPaySuccess() {
        finish();
    }

    @Override
    public void KrnaviRefundPaySuccess(String message) {

    }

    /**
     * Second WeChat step: the package from the first signing request is sent back to PayModel to
     * get the prepay fields.
     */
    @Override
    public void weiXinPayResult(String packageBean) {
        payModel.signprepayidwechatPay(packageBean);
    }
    @Override
    public void weiXinsignprepayid(WechatSignResponse weChatPrepayBean2) {
        LogUtils.e("weiXinPayResult= " , weChatPrepayBean2.toString());

        // Every field except appId and packageValue is copied from the signing response;
        // packageValue is the fixed app-pay value "Sign=WXPay".
        PayReq  request = new PayReq();

        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = weChatPrepayBean2.getPartnerid();
        request.prepayId = weChatPrepayBean2.getPrepayid();
        request.nonceStr = weChatPrepayBean2.getNoncestr();
        request.timeStamp = weChatPrepayBean2.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = weChatPrepayBean2.getSign();
        api.sendReq(request);

    }
    @Override
    public void aliPayResult(String packageBean) {
        aliPayUtils.aliPayGood(this,packageBean);
    }

    @Override
    public void ensureing() {

    }

    /**
     * "9000" is the Alipay status for a successful payment, so the server is told directly. Any
     * other status leads to a query of the payment state rather than an immediate failure.
     */
    @Override
    public void success(String resultStatus, HashMap<String, String> resultMap) {
        if (resultStatus.equals("9000")) {
           payModel.KrnaviDownloadPaySuccess(activity_id);
        } else {
            payModel.KrnaviQueryPay(activity_id);
        }
    }

    @Override
    public void fail() {

    }
}
