/*
 * Receives the WeChat SDK's callback after a WeChat payment and turns it into app actions.
 * handleIntent routes both the launching intent and any later intent into onResp. For a pay
 * response, the stored activity ID and pay type decide what happens: success reports a completed
 * download payment through PayModel, an error asks the server for the pay result, and a cancel
 * speaks a notice. PayModel then calls back into this activity, which speaks and/or sends the
 * "com.tormebex.pay.wechat" broadcast.
 */
package cn.tormebex.navigation.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.tormebex.navigation.http.entity.beanCommon.WechatSignResponse;
import cn.tormebex.navigation.model.PayModel;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, PayModel.PayModelInterface {

	private IWXAPI api;
	private PayModel payModel;
	private TTSUtils ttsUtils;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ttsUtils = TTSUtils.getInstance(WXPayEntryActivity.this);
		payModel = new PayModel(WXPayEntryActivity.this, this);
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current when this existing instance is reused, and the new
		// intent is dispatched to onResp in the same way as in onCreate.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled; any other response type leaves the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			int activityID = SpUtils.getActivityID();
			SpUtils.getVideoType();
			int payType = SpUtils.getPayType();

			// 0 成功   -1 错误         -2 用户取消
			switch (resp.errCode) {
				case 0:
					// Success and error lead to a server call only when the stored pay type is 1;
					// other pay types do nothing for these codes.
					if (payType == 1) {
						payModel.KrnaviDownloadPaySuccess(activityID);
					}
					break;
				case -1:
					if (payType == 1) {
						// 查询服务器微信支付结果
						payModel.KrnaviQueryPay(activityID);
					}
					break;
				case -2:
					ttsUtils.TTSSpeak("已取消订单");
					break;
				default:
					break;
			}
			// Every pay response closes the activity, whatever the code; the PayModel callbacks
			// below may therefore run after finish.
			finish();
		}
	}

    @Override
    public void KrnaviQueryPaySuccess() {
        // A confirmed query speaks a confirmation before broadcasting; the download-success path
        // below broadcasts without speech.
        ttsUtils.TTSSpeak("支付成功");
		sendBroadcast(new Intent("com.tormebex.pay.wechat"));
    }

    @Override
    public void KrnaviDownloadPaySuccess() {
		sendBroadcast(new Intent("com.tormebex.pay.wechat"));
    }

	@Override
	public void KrnaviRefundPaySuccess(String refundFee) {
	}

	@Override
	public void aliPayResult(String result) {
		// 支付宝回调
	}

	@Override
	public void weiXinsignprepayid(WechatSignResponse wechatSignResponse) {

	}

	@Override
	public void weiXinPayResult(String wxRize) {

	}
}
