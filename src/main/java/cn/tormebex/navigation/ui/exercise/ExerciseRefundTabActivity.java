/*
 * Shows the refund screen for one exercise activity and runs its refund. When the quit view is
 * tapped, the activity_id from the launching Intent is passed to PayModel. PayModel reports back
 * through the PayModelInterface callbacks. On refund success the screen speaks a message chosen by
 * the refund type, reports the quit to ExerciseModel and closes. The ExerciseModel callbacks and
 * the other payment callbacks take no action here.
 */
package cn.tormebex.navigation.ui.exercise;

import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.List;

public class ExerciseRefundTabActivity extends BaseTabActivity implements PayModel.PayModelInterface, ExerciseModel.ExerciseRegionActivityModelInterface {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * Both models receive this activity as their callback listener and are created in onCreate.
     */
    private PayModel payModel;
    /**
     * Defaults to 0 when the launching Intent carries no activity_id extra, and that 0 is then
     * sent with both the refund and the quit upload.
     */
    private int activity_id;
    private ExerciseModel exerciseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the bound views in
        // it.
        setContentView(R.layout.activity_exercise_refund);
        ButterKnife.bind(this);
        tvTitleName.setText("智能眼镜体验");

        payModel = new PayModel(mContext, this);
        activity_id = getIntent().getIntExtra("activity_id", 0);

        exerciseModel = new ExerciseModel(this, this);

    }

    @OnClick({R.id.tv_back, R.id.tv_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // This only starts the refund; the screen is closed later from KrnaviRefundPaySuccess,
            // not here.
            case R.id.tv_quit:
                payModel.KrnaviRefundPay(activity_id);
                break;
        }
    }

    /**
     * The download, query, signing and payment-result callbacks of PayModelInterface do nothing on
     * this screen.
     */
    @Override
    public void KrnaviDownloadPaySuccess() {

    }

    @Override
    public void KrnaviQueryPaySuccess() {

    }

    @Override
    public void KrnaviRefundPaySuccess(String refundType) {
        // TextUtils.equals accepts null, so a null or unrecognised refund type speaks nothing and
        // still reaches the quit upload and finish.
        if (TextUtils.equals("ali pay", refundType)) {
            ttsUtils.TTSSpeak("退款成功");
        } else if (TextUtils.equals("wechat pay", refundType)) {
            ttsUtils.TTSSpeak("你的退款将与两个工作日内到账");

        }
        // The quit is reported with a second argument of 1. finish follows straight away without
        // waiting for the upload's callbacks, which do nothing here.
        exerciseModel.uploadQuitActivity(activity_id, 1);
        finish();
    }

    @Override
    public void weiXinPayResult(String payresult) {

    }

    @Override
    public void weiXinsignprepayid(WechatSignResponse wechatSignResponse) {

    }

    @Override
    public void aliPayResult(String payresult) {

    }

    /**
     * None of the ExerciseModel callbacks act on this screen.
     */
    @Override
    public void downloadRegionActivityListError() {

    }

    @Override
    public void downloadRegionActivityListSuccess(List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> cityList, int page_total) {

    }

    @Override
    public void downloadRegionActivityListFail(String message) {

    }

    @Override
    public void downloadRegionActivityDetailError() {

    }

    @Override
    public void downloadRegionActivityDetailSuccess(KrnaviDownloadRegionActivityDetailModel.DataBean dataBean) {

    }

    @Override
    public void downloadRegionActivityDetailFail(String message) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusError() {

    }

    @Override
    public void downloadRegionActivityEnrollStatusSuccess(String stuta, KrnaviDownloadRegionActivityEnrollStatusModel.DataBean dataBean) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusFail(String message) {

    }

    @Override
    public void uploadRegionActivityEnrolError() {

    }

    @Override
    public void uploadRegionActivityEnrolSuccess() {

    }

    @Override
    public void uploadRegionActivityEnrolFail(String message) {

    }

    @Override
    public void uploadQuitActivityError() {

    }

    @Override
    public void uploadQuitActivitySuccess(int activity_status) {

    }

    @Override
    public void uploadQuitActivityFail(String message) {

    }

    @Override
    public void uploadActivityFeedbackError() {

    }

    @Override
    public void uploadActivityFeedbackSuccess() {

    }

    @Override
    public void uploadActivityFeedbackFail(String message) {

    }
}
