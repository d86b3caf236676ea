/*
 * Lets a user leave the glasses trial and get a refund. Tapping quit asks PayModel to refund the
 * payment for this activity. When the refund succeeds, a toast picked from the payment method is
 * shown. ExerciseModel then reports the quit to the server, and the screen closes. No downloads
 * are started here, so every ExerciseModel callback except the quit flow does nothing.
 */
package cn.tormebex.navigation.ui.exercise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanRequest.WechatSignResponse;
import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.beanResponse.DownLoadGlassExperienceDetailBean;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.MyUtils;

public class ExerciseRefundActivity extends BaseActivity implements PayModel.PayModelInterface,ExerciseModel.ExerciseModelInterface {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.ll_rent)
    LinearLayout llRent;
    private PayModel payModel;
    private int activity_id;
    private ExerciseModel exerciseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_refund);
        ButterKnife.bind(this);
        tvTitleName.setText("星澜眼镜体验");
        payModel = new PayModel(mContext, this);
        // Defaults to 0 when the intent has no "activity_id" extra; that id is sent with both the
        // refund and the quit report.
        activity_id = getIntent().getIntExtra("activity_id", 0);
        exerciseModel = new ExerciseModel(this,this);
    }

    @OnClick({R.id.tv_back, R.id.tv_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_quit:
                // The refund and the quit report are chained: the quit is sent only from
                // refundAliPaySuccess, so a failed refund leaves the user enrolled.
                payModel.refundAliPay(mContext,readUserName,activity_id);
                break;
        }
    }

    @Override
    public void weiXinPayResult(String prepay_id) {

    }

    @Override
    public void weiXinsignprepayid(WechatSignResponse wechatSignResponse) {

    }

    @Override
    public void aliPayResult(String orderInfo) {

    }

    @Override
    public void payresultAliPaySuccess() {

    }

    @Override
    public void refundAliPaySuccess(String download_message) {
        // The server message names the payment method. "ali pay" gets an immediate-refund toast,
        // "wechat pay" a delayed-arrival toast. Any other text shows no toast, but the quit is
        // still reported.
        if(TextUtils.equals("ali pay", download_message)){
            MyUtils.toast("退款成功");
        }else if(TextUtils.equals("wechat pay", download_message)){
            MyUtils.toast("你的退款将与两个工作日内到账");
        }
        // The quit report uses type 1 and is not awaited. finish runs right away, so
        // uploadquitactivitySuccess and uploadquitactivityFail arrive after this screen has
        // closed.
        exerciseModel.uploadquitactivity(mContext,readUserName,activity_id,1);
        finish();
    }

    @Override
    public void downloadActivityError() {

    }

    @Override
    public void downloadactivitySuccess(DownLoadActivityBean activityBean) {

    }

    @Override
    public void downloadactivityStatusSuccess(String response) {

    }

    @Override
    public void downloadactivityDetailSuccess(DownLoadGlassExperienceDetailBean expericeDetailBean) {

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
}
