/*
 * Runs the paid step of a glasses-trial activity, paying by Alipay or WeChat and sharing the
 * activity to social platforms. On create it loads the description text, reads the activity id and
 * starts two downloads that fill the share URL and the city name. A pay click starts a chain of
 * callbacks through PayModel and AliPayUtils, and each step hands its result to the next call. The
 * page closes after a confirmed Alipay payment, or when the pay broadcast arrives while it is in
 * the foreground.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanRequest.WechatSignResponse;
import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.beanResponse.DownLoadGlassExperienceDetailBean;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.person.view.UmengShare;
import cn.tormebex.navigation.utils.AliPayUtils;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SaveFile;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;

/**
 * Implements all four callback interfaces so that PayModel, AliPayUtils, UmengShare and
 * ExerciseModel can each report their results back to this activity.
 */
public class ExerciseForegitActivity extends BaseActivity implements UmengShare.UmengShareInterface, PayModel.PayModelInterface, AliPayUtils.AliPlayInterface, ExerciseModel.ExerciseModelInterface {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.ll_rent)
    LinearLayout llRent;
    private Context mContext;
    private PayModel payModel;
    private int payMode;
    private UmengShare umengShare;
    private int activity_id;//活动id
    private AliPayUtils aliPayUtils;
    private ExerciseModel exerciseModel;
    /**
     * Share link filled in by downloadactivityDetailSuccess; it stays null until that response
     * arrives.
     */
    private String activity_share_url1;
    /**
     * City name filled in by downloadactivitySuccess; it stays null until that response arrives,
     * and also if no city entry matches activity_id.
     */
    private String activity_city;
    /**
     * WeChat API handle created in regToWx, and later used by weiXinsignprepayid to send the pay
     * request.
     */
    IWXAPI api;
    private int messageType = 1;
    /**
     * Receiver registered in onResume and removed in onPause, so it only listens while the page is
     * in the foreground.
     */
    private PayRequestReceiver requestReceiver;
    /**
     * The same value is used to register the app and as appId on every PayReq, so the two always
     * match.
     */
    private String APPID = "YOUR_WECHAT_APP_ID";
    private int messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foregift);
        ButterKnife.bind(this);
        mContext = this;
        // Must run before any pay click, because weiXinsignprepayid calls sendReq on api.
        regToWx();
        String subString = SaveFile.readAssetsTxt(mContext, "payDetail.txt");
        tvDescription.setText(subString);
        tvTitleName.setText("明途眼镜体验");
        payModel = new PayModel(mContext, this);
        umengShare = new UmengShare(this, this);
        // Defaults to 0 when the extra is absent, and then both downloads below and both pay calls
        // use activity id 0.
        activity_id = getIntent().getIntExtra("activity_id",0);
        aliPayUtils = new AliPayUtils(this, this);
        exerciseModel = new ExerciseModel(this,this);
        // The two requests run independently and their callbacks may return in either order; each
        // callback writes only its own field (share URL or city), so the order does not matter.
        exerciseModel.downloadregionactivityenrolldetail(activity_id);
        exerciseModel.downloadregionactivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registerReceiver call in onResume; the lifecycle always calls onResume
        // before onPause, so requestReceiver is set here.
        unregisterReceiver(requestReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh receiver is made on each resume, replacing the one that was unregistered in the
        // last onPause.
        requestReceiver = new PayRequestReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tormebex.pay.request");//只有持有相同的action的接受者才能接收此广播
        registerReceiver(requestReceiver, filter);
    }


    private void regToWx() {
        api = WXAPIFactory.createWXAPI(mContext, APPID);
        api.registerApp(APPID);
    }

    /**
     * The back arrow closes the page; the other two buttons each start their own payment flow.
     */
    @OnClick({R.id.iv_left, R.id.tv_alipay, R.id.tv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_alipay:
                // Alipay flow: the server signs an order, aliPayResult gets the order string,
                // AliPayUtils opens the payment, success checks the status, and payresultAliPay
                // confirms with the server.
                payModel.signAliPay(mContext,readUserName,activity_id);
                break;
            case R.id.tv_wechat:
                // WeChat flow: the server returns a prepay id to weiXinPayResult, that id is
                // signed, and weiXinsignprepayid builds and sends the PayReq.
                payModel.signwechatpay(mContext, readUserName,activity_id,"203.0.113.123");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from other apps on to the Umeng share SDK so it can finish a share
        // started from this page.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the Umeng share resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String share_title, String share_content) {

    }

    @Override
    public void weiXinPayResult(String prepay_id) {
        // Second WeChat step: asks the server to sign the prepay id; the signed fields come back
        // in weiXinsignprepayid.
        payModel.signprepayidwechatPay(mContext, prepay_id);
    }

    @Override
    public void weiXinsignprepayid(WechatSignResponse wechatSignResponse) {
        LogUtils.e("weiXinPayResult= ", wechatSignResponse.toString());
        // Every field except appId and packageValue is copied unchanged from the server's
        // signature response, so that signature covers exactly these values.
        PayReq payReq = new PayReq();
        payReq.appId = APPID;
        payReq.partnerId = wechatSignResponse.getPartnerid();
        payReq.prepayId = wechatSignResponse.getPrepayid();
        payReq.nonceStr = wechatSignResponse.getNoncestr();
        payReq.timeStamp = wechatSignResponse.getTimestamp();
        // The fixed package value that the WeChat SDK expects for app payments.
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = wechatSignResponse.getSign();
        // The boolean only tells whether the request was handed to WeChat; it is logged and not
        // acted on.
        boolean b = api.sendReq(payReq);
        LogUtils.e("weiXinPayResult2= ", b + " ");
    }

    @Override
    public void aliPayResult(String orderInfo) {
        Log.e("setPayInterface", "请求结果：" + orderInfo);
        // Opens the Alipay payment with the signed order string; the outcome comes back through
        // success.
        aliPayUtils.aliPayGood(this, orderInfo);
    }

    @Override
    public void payresultAliPaySuccess() {
      // Reached only after payresultAliPay has reported the payment to the server, so the page
      // closes once the server knows about it.
      finish();
    }

    @Override
    public void refundAliPaySuccess(String download_message) {

    }

    @Override
    public void fail() {

    }

    @Override
    public void success(String result, HashMap<String, String> map) {
        // The map is only logged by its size; only result decides what happens next.
        Log.e("setPayInterface", "支付结果：" + result);
        Log.e("setPayInterface", "支付集合：" + map.size());
        if (result.equals("9000")) {//支付成功
            // The server is told only on this status; any other result leaves the page open with
            // nothing further done.
            payModel.payresultAliPay(mContext,readUserName, activity_id);
        }

    }

    @Override
    public void ensureing() {

    }

    @Override
    public void downloadActivityError() {

    }

    @Override
    public void downloadactivitySuccess(DownLoadActivityBean downLoadActivityBean) {
        List<DownLoadActivityBean.CityListBean> city_list = downLoadActivityBean.getCity_list();
        // There is no break, so the last entry whose id matches wins; for example, with ids 3, 5,
        // 5 and activity_id 5, the city comes from the third entry.
        for(DownLoadActivityBean.CityListBean cityListBean:city_list){
            if(cityListBean.getActivity_id()==activity_id){
                activity_city = cityListBean.getActivity_city();
            }
        }
    }

    @Override
    public void downloadactivityStatusSuccess(String response) {

    }

    @Override
    public void downloadactivityDetailSuccess(DownLoadGlassExperienceDetailBean expericeDetailBean) {
        activity_share_url1 = expericeDetailBean.getActivity_share_url();

    }

    @Override
    public void uploadactivityApply() {

    }

    @Override
    public void downloadActivityFail() {

    }

    @Override
    public void uploadquitactivitySuccess(int type) {

    }

    @Override
    public void uploadactivityfeedbackSuccess() {

    }

    @Override
    public void uploadquitactivityFail() {

    }



    /**
     * Shows a bottom popup of share targets; it shares activity_share_url1 and activity_city,
     * which may still be null if their downloads have not returned.
     */
    public void shareTrailDialog() {

        View titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_rent), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background set, the focusable popup can also be dismissed by touching outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(titleView);
        popupWindow.setFocusable(true);
        // Anchored on the ll_rent view and placed at the bottom, centred horizontally, with no
        // offset.
        popupWindow.showAtLocation((View) findViewById(R.id.ll_rent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        LinearLayout ll_wechat = (LinearLayout) titleView.findViewById(R.id.ll_wechat);
        LinearLayout ll_wxcircle = (LinearLayout) titleView.findViewById(R.id.ll_wxcircle);
        LinearLayout ll_qq = (LinearLayout) titleView.findViewById(R.id.ll_qq);
        LinearLayout ll_qzone = (LinearLayout) titleView.findViewById(R.id.ll_qzone);
        LinearLayout ll_cancel = (LinearLayout) titleView.findViewById(R.id.ll_cancel);

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Each platform button closes the popup first and then shares the same link and city; only
        // the SHARE_MEDIA target differs between them.
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.WEIXIN, activity_share_url1,activity_city);
            }
        });
        ll_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.WEIXIN_CIRCLE, activity_share_url1,activity_city);
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.QQ, activity_share_url1,activity_city);
            }
        });
        ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.QZONE, activity_share_url1,activity_city);
            }
        });

    }
    /**
     * 收到支付广播后关闭页面
     */
    public class PayRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter already limits delivery to this action; the check keeps onReceive tied to
            // it if the filter ever gains more actions.
            if ("com.tormebex.pay.request".equals(action)) {
                LogUtils.e("PayRequestReceiver", "sadfasdsdfsdfdf3333333333333333");
                // Ends the page once a payment broadcast arrives.
                finish();
            }
        }
    }
}
