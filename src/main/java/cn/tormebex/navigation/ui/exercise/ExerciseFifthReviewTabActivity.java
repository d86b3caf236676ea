/*
 * Shows the review and enrollment state of one experience activity, and lets the user share it,
 * quit it or enroll again. On creation the activity id is read from the launching intent and the
 * activity detail is requested. When the detail arrives, its success stores the enrolled count,
 * ranking and start time and computes the whole days until the start; only then is the enrollment
 * status requested, and its success decides which texts and buttons are visible. Quitting more
 * than three days ahead sends a type 1 quit, whose success requests a refund, and a confirmed
 * refund returns to the caller through backMethod; the type 2 quit from the re-enroll button just
 * finishes.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.ShareInfo;
import cn.tormebex.navigation.http.entity.beanCommon.WechatSignResponse;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityDetailModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityEnrollStatusModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityListModel;
import cn.tormebex.navigation.model.ExerciseModel;
import cn.tormebex.navigation.model.PayModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.UmengShare;

import java.util.Date;
import java.util.List;

/**
 * 眼镜体验 审核状态
 */
public class ExerciseFifthReviewTabActivity extends BaseTabActivity implements UmengShare.UmengShareInterface, ExerciseModel.ExerciseRegionActivityModelInterface, PayModel.PayModelInterface {


    @BindView(R.id.tv_review)
    TextView tvReview;

    @BindView(R.id.tv_city_chose)
    TextView tvCityChose;

    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;

    @BindView(R.id.tv_my_level)
    TextView tvMyLevel;

    @BindView(R.id.tv_quit)
    TextView tvQuit;

    @BindView(R.id.tv_reason)
    TextView tvReason;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_reApply)
    TextView tvReApply;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Starts as the intent extra, or 0 when that extra is absent. It is then overwritten by the
     * enrollment status response, so later share, quit and refund calls use the id from that
     * response.
     */
    private int activity_id;

    /**
     * Null until the enrollment status arrives, so sharing before that point sends a ShareInfo
     * without a city.
     */
    private String activity_city;

    private PayModel payModel;

    private UmengShare umengShare;

    /**
     * number and ranking stay 0 until the detail load succeeds, and are read only when the status
     * texts are written.
     */
    private int number;

    private int ranking;

    /**
     * Compared against the current epoch milliseconds divided by 1000, so it is treated as seconds
     * since the epoch.
     */
    private long activity_start_time;

    private String activity_address;

    /**
     * Whole days until the activity starts, shared by the status rendering and the quit button.
     * The quit click recomputes it from the current time, while status case 3 uses the value from
     * the detail load.
     */
    private long dayNumber;

    private ExerciseModel exerciseModel;

    /**
     * Binding has to follow setContentView so ButterKnife can find the views, and initView already
     * writes to the bound title view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_experience_review);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * umengShare, payModel and exerciseModel are created here because later clicks and callbacks
     * call them without null checks.
     */
    private void initView() {
        tvTitleName.setText("明途眼镜体验");
        activity_id = getIntent().getIntExtra("activity_id", 0);
        umengShare = new UmengShare(ExerciseFifthReviewTabActivity.this, this);
        payModel = new PayModel(mContext, this);
        exerciseModel = new ExerciseModel(this, this);
        exerciseModel.downloadRegionActivityDetail(activity_id);
    }

    @OnClick({R.id.tv_back, R.id.tv_right, R.id.tv_quit, R.id.tv_reApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                backMethod();
                break;
            // activity_city and activity_id are read at click time, so the share carries the
            // latest values from the status response.
            case R.id.tv_right:
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.activity_city = activity_city;
                shareInfo.activity_id = activity_id;
                umengShare.showShareDialog(ExerciseFifthReviewTabActivity.this, findViewById(R.id.ll_rent), shareInfo, 5, new UmengShare.UmengShareContacts() {
                    @Override
                    public void sendMessage() {

                    }
                });
                break;
            case R.id.tv_quit:
                // For a start 4 days 5 hours ahead: 363600 s / 3600 = 101 hours, and 101 / 24 = 4,
                // which is more than 3, so a type 1 quit is uploaded. For 3 days 23 hours ahead:
                // 342000 / 3600 = 95, and 95 / 24 = 3, so the screen only closes. Integer division
                // truncates toward zero, so a start passed by less than a day gives 0.
                long time = new Date().getTime();
                long currentTime = time / 1000;
                dayNumber = (activity_start_time - currentTime) / 3600 / 24;
                if (dayNumber > 3){
                    // type 1: 押金
                    exerciseModel.uploadQuitActivity(activity_id, 1);
                }else {
                    finish();
                }

                break;
            case R.id.tv_reApply:
                // 完全退出重新报名
                exerciseModel.uploadQuitActivity(activity_id, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Result code 2 is set before finish so the caller receives it, with the extra, in its
     * onActivityResult.
     */
    private void backMethod(){
        Intent intent = new Intent();
        // 传递一个key 返回首页
        intent.putExtra("key", 11);
        setResult(2, intent);
        finish();
    }

    /**
     * backMethod sets the result and finishes before the key reaches super, so the result is
     * already in place whatever the default back handling does next.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backMethod();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Forwarding to UMShareAPI lets share flows started from the share dialog receive their
     * results; onDestroy releases the same per-activity instance.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.umeng.socialize.UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.umeng.socialize.UMShareAPI.get(this).release();
    }


    /**
     * activity_id and activity_city are replaced from the response, and the city is saved through
     * SpUtils, before the switch runs.
     */
    @Override
    public void downloadRegionActivityEnrollStatusSuccess(String msg, KrnaviDownloadRegionActivityEnrollStatusModel.DataBean data) {
        int status = data.getStatus();
        activity_id = data.getActivity_id();
        activity_city = data.getActivity_city();
        SpUtils.putActivityCity(activity_city);
        switch (status) {
            // 审核中
            case 0:
                tvReview.setText("审核中");
                tvReview.setVisibility(View.VISIBLE);
                tvCityChose.setVisibility(View.VISIBLE);
                tvApplyNum.setVisibility(View.VISIBLE);
                tvMyLevel.setVisibility(View.VISIBLE);
                tvReason.setVisibility(View.GONE);
                tvQuit.setVisibility(View.GONE);
                tvReApply.setVisibility(View.GONE);
                break;
            // 通过 审核通过
            case 1:
                tvReview.setText("审核通过");
                tvReview.setVisibility(View.VISIBLE);
                tvCityChose.setVisibility(View.VISIBLE);
                tvApplyNum.setVisibility(View.VISIBLE);
                tvMyLevel.setVisibility(View.VISIBLE);
                tvReason.setVisibility(View.GONE);
                tvQuit.setVisibility(View.VISIBLE);
                tvReApply.setVisibility(View.GONE);
                break;
            // 未通过 审核未通过
            case 2:
                String check_reason = data.getCheck_reason();
                tvReview.setText("审核未通过");
                tvReApply.setText("重新报名");
                tvReason.setText(check_reason + " ");
                tvReview.setVisibility(View.VISIBLE);
                tvCityChose.setVisibility(View.GONE);
                tvApplyNum.setVisibility(View.GONE);
                tvMyLevel.setVisibility(View.GONE);
                tvReason.setVisibility(View.VISIBLE);
                tvQuit.setVisibility(View.GONE);
                tvReApply.setVisibility(View.VISIBLE);
                break;
            // 成功 报名成功
            case 3:

                // dayNumber here comes from the detail load that triggered this request. At 3 days
                // or fewer, the quit button is hidden and the warning text is shown; otherwise the
                // quit button is shown with the refund note.
                if (dayNumber <= 3){
                    // 无按钮信息
                    tvReview.setText("报名成功");
                    tvDescription.setText("体验活动即将开始，请准时前往指定体验活动地点参与体验活动。" +
                            "注意：体验活动开始三天内，不能退出体验；如果因个人原因无法来到体验现场进行体验，则系统默认体验失败，且本次押金不予退还");
                    tvQuit.setText("退出体验");
                    tvReview.setVisibility(View.VISIBLE);
                    tvCityChose.setVisibility(View.GONE);
                    tvApplyNum.setVisibility(View.GONE);
                    tvMyLevel.setVisibility(View.GONE);
                    tvReason.setVisibility(View.GONE);
                    tvQuit.setVisibility(View.GONE);
                    tvReApply.setVisibility(View.GONE);
                   break;
                }
                // 成功
                tvReview.setText("报名成功");
                tvDescription.setText("如因个人原因想退出体验，请在体验活动开始前三天退出，体验押金将会在2个工作日内原路退还");
                tvQuit.setText("退出体验");
                tvReview.setVisibility(View.VISIBLE);
                tvCityChose.setVisibility(View.GONE);
                tvApplyNum.setVisibility(View.GONE);
                tvMyLevel.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                tvQuit.setVisibility(View.VISIBLE);
                tvReApply.setVisibility(View.GONE);
                break;
            // Status codes other than 0, 1, 2, 3, 6 and 7 change no visibility, but the three
            // texts below are still written.
            case 6:
                tvReview.setText("体验失败");
                tvReApply.setText("重新报名");
                tvReason.setText("该城市体验活动已结束，由于您未能按时到指定地点参与体验，本次体验押金不予退还。您可以重新选择城市进行体验。");
                tvReview.setVisibility(View.VISIBLE);
                tvCityChose.setVisibility(View.GONE);
                tvApplyNum.setVisibility(View.GONE);
                tvMyLevel.setVisibility(View.GONE);
                tvReason.setVisibility(View.VISIBLE);
                tvQuit.setVisibility(View.GONE);
                tvReApply.setVisibility(View.VISIBLE);
                break;
                // 未报名
            case 7:
                // Status 7 speaks its text and hides the status views, but leaves tvReApply at
                // whatever visibility it already had.
                ttsUtils.TTSSpeak("未报名");
                tvReview.setVisibility(View.GONE);
                tvCityChose.setVisibility(View.GONE);
                tvApplyNum.setVisibility(View.GONE);
                tvMyLevel.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                tvQuit.setVisibility(View.GONE);
                break;
        }
        // These texts are written for every status, even when their views are hidden, using the
        // number and ranking from the detail load.
        tvCityChose.setText("您所选择体验城市:" + activity_city);
        tvApplyNum.setText("您城市已报名体验人数:" + number);
        tvMyLevel.setText("全国排名:" + ranking);
    }

    /**
     * The status request is made only from here. If the detail load fails or errors, its empty
     * callbacks below leave the screen at its layout defaults, with no status.
     */
    @Override
    public void downloadRegionActivityDetailSuccess(KrnaviDownloadRegionActivityDetailModel.DataBean data) {
        number = data.getNumber();
        ranking = data.getRanking();

        activity_start_time = data.getActivity_start_time();
        activity_address =  data.getActivity_address();
        long time = new Date().getTime();
        long currentTime = time / 1000;
        dayNumber = (activity_start_time - currentTime) / 3600 / 24;
        LogUtils.e("dayNumber ", dayNumber + " " + activity_start_time + " " + currentTime);

        exerciseModel.downloadRegionActivityEnrollStatus();
    }


    @Override
    public void KrnaviQueryPaySuccess() {

    }

    /**
     * Type 1 is what the tv_quit branch sends: it requests a refund for activity_id, and the
     * screen stays open until the refund succeeds. Any other type, such as 2 from tv_reApply,
     * finishes at once.
     */
    @Override
    public void uploadQuitActivitySuccess(int type) {

        // 押金
       if (type == 1){
           payModel.KrnaviRefundPay(activity_id);
       }else {
           finish();
       }

    }

    /**
     * Both known payment types speak the same notice and any other payType speaks nothing, but
     * backMethod runs in every case.
     */
    @Override
    public void KrnaviRefundPaySuccess(String payType) {

        if (TextUtils.equals("ali pay", payType)) {
            ttsUtils.TTSSpeak("你的退款将与两个工作日内到账");
        } else if (TextUtils.equals("wechat pay", payType)) {
            ttsUtils.TTSSpeak("你的退款将与两个工作日内到账");
        }
        backMethod();
    }


    @Override
    public void aliPayResult(String result) {

    }

    @Override
    public void weiXinsignprepayid(WechatSignResponse data) {

    }

    @Override
    public void weiXinPayResult(String result) {

    }

    /**
     * Unlike the refund path, this callback and uploadRegionActivityEnrolSuccess close the screen
     * with a bare finish, so the caller gets no result from backMethod.
     */
    @Override
    public void KrnaviDownloadPaySuccess() {
       finish();
    }

    @Override
    public void downloadRegionActivityDetailFail(String msg) {

    }

    @Override
    public void downloadRegionActivityDetailError() {

    }

    @Override
    public void downloadRegionActivityEnrollStatusFail(String msg) {

    }

    @Override
    public void uploadRegionActivityEnrolSuccess() {
        finish();
    }

    @Override
    public void downloadRegionActivityEnrollStatusError() {

    }

    @Override
    public void uploadRegionActivityEnrolFail(String msg) {

    }

    @Override
    public void uploadRegionActivityEnrolError() {

    }

    /**
     * The server message is spoken as given, and the screen stays open so the quit can be tried
     * again.
     */
    @Override
    public void uploadQuitActivityFail(String msg) {

        ttsUtils.TTSSpeak(msg);
    }

    @Override
    public void uploadQuitActivityError() {

    }

    @Override
    public void downloadRegionActivityListSuccess(List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> cityList, int totalNumber) {

    }

    @Override
    public void downloadRegionActivityListFail(String msg) {

    }

    @Override
    public void downloadRegionActivityListError() {

    }

    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String title, String content) {

    }

    @Override
    public void uploadActivityFeedbackSuccess() {

    }

    @Override
    public void uploadActivityFeedbackFail(String msg) {

    }

    @Override
    public void uploadActivityFeedbackError() {

    }
}
