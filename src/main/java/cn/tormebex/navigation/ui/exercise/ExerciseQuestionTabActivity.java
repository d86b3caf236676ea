/*
 * Runs a six-question yes/no feedback form for one activity, uploads it through ExerciseModel, and
 * offers a share dialog through UmengShare. Each question is a pair of RadioButtons read in order
 * on submit; the first unanswered question stops the submit with a spoken message. A complete set
 * of answers goes into an ExerciseExperienceFeedBackClass together with the activity id from the
 * launching Intent, and the success callback speaks a confirmation and closes the screen. Sharing
 * takes the city and id stored by SpUtils, and activity results are forwarded to the Umeng share
 * API.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.ShareInfo;
import cn.tormebex.navigation.http.entity.beanRequest.ExerciseExperienceFeedBackClass;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityDetailModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityEnrollStatusModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityListModel;
import cn.tormebex.navigation.model.ExerciseModel;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.UmengShare;

import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * 体验问卷反馈
 */
public class ExerciseQuestionTabActivity extends BaseTabActivity implements ExerciseModel.ExerciseRegionActivityModelInterface, UmengShare.UmengShareInterface {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * For each question N, rbOkN means true and rbNoN means false; with neither checked, the
     * question counts as unanswered.
     */
    @BindView(R.id.rb_ok1)
    RadioButton rbOk1;
    @BindView(R.id.rb_no1)
    RadioButton rbNo1;
    @BindView(R.id.rb_ok2)
    RadioButton rbOk2;
    @BindView(R.id.rb_no2)
    RadioButton rbNo2;
    @BindView(R.id.rb_ok3)
    RadioButton rbOk3;
    @BindView(R.id.rb_no3)
    RadioButton rbNo3;
    @BindView(R.id.rb_ok4)
    RadioButton rbOk4;
    @BindView(R.id.rb_no4)
    RadioButton rbNo4;
    @BindView(R.id.rb_ok5)
    RadioButton rbOk5;
    @BindView(R.id.rb_no5)
    RadioButton rbNo5;
    @BindView(R.id.rb_ok6)
    RadioButton rbOk6;
    @BindView(R.id.rb_no6)
    RadioButton rbNo6;
    @BindView(R.id.tv_feedBack)
    TextView tvFeedBack;
    /**
     * The same view the share branch finds by R.id.ll_rent to anchor the dialog.
     */
    @BindView(R.id.ll_rent)
    LinearLayout llRent;
    private ExerciseModel exerciseModel;
    /**
     * From the "activity_id" extra and 0 when absent; set on the feedback just before upload.
     */
    private int activity_id;
    private UmengShare umengShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_question);
        ButterKnife.bind(this);

        tvTitleName.setText("视氪眼镜体验");
        activity_id = getIntent().getIntExtra("activity_id", 0);
        umengShare = new UmengShare(this,this);
        // This activity receives the model's replies, so the feedback result arrives in
        // uploadActivityFeedbackSuccess.
        exerciseModel = new ExerciseModel(this, this);
    }

    @OnClick({R.id.tv_back, R.id.tv_feedBack, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_feedBack:
                // Spoken before any check runs, so the user hears it even when the submit then
                // stops on an unanswered question.
                ttsUtils.TTSSpeak("提交反馈");
                ExerciseExperienceFeedBackClass feedBackClass = new ExerciseExperienceFeedBackClass();
                // The ok button is tested first, so it would win if both buttons of a pair were
                // checked.
                if (rbOk1.isChecked()) {
                    feedBackClass.question_one = true;
                } else if (rbNo1.isChecked()) {
                    feedBackClass.question_one = false;
                } else {
                    // Returns at the first gap: with questions 1 and 2 answered and 3 blank, only
                    // the third is reported and nothing is sent, even if 4 to 6 are answered.
                    ttsUtils.TTSSpeak("第一个问题未回答");
                    return;
                }
                if (rbOk2.isChecked()) {
                    feedBackClass.question_two = true;
                } else if (rbNo2.isChecked()) {
                    feedBackClass.question_two = false;
                } else {
                    ttsUtils.TTSSpeak("第二个问题未回答");
                    return;
                }
                if (rbOk3.isChecked()) {
                    feedBackClass.question_three = true;
                } else if (rbNo3.isChecked()) {
                    feedBackClass.question_three = false;
                } else {
                    ttsUtils.TTSSpeak("第三个问题未回答");
                    return;
                }
                if (rbOk4.isChecked()) {
                    feedBackClass.question_four = true;
                } else if (rbNo4.isChecked()) {
                    feedBackClass.question_four = false;
                } else {
                    ttsUtils.TTSSpeak("第四个问题未回答");
                    return;
                }
                if (rbOk5.isChecked()) {
                    feedBackClass.question_five = true;
                } else if (rbNo5.isChecked()) {
                    feedBackClass.question_five = false;
                } else {
                    ttsUtils.TTSSpeak("第五个问题未回答");
                    return;
                }
                if (rbOk6.isChecked()) {
                    feedBackClass.question_six = true;
                } else if (rbNo6.isChecked()) {
                    feedBackClass.question_six = false;
                } else {
                    ttsUtils.TTSSpeak("第六个问题未回答");
                    return;
                }

                // The id is added only after all six answers are present; it is 0 if the Intent
                // had none.
                feedBackClass.activity_id = activity_id;
                // The reply comes back later through the uploadActivityFeedback callbacks.
                exerciseModel.uploadActivityFeedback(feedBackClass);
                break;

            case R.id.tv_right:
                //分享
                ShareInfo shareInfo = new ShareInfo();
                // Share data comes from values stored by SpUtils, not from this screen's
                // activity_id, so the two can differ.
                shareInfo.activity_city = SpUtils.getActivityCity();
                shareInfo.activity_id = SpUtils.getActivityID();
               umengShare.showShareDialog(this, findViewById(R.id.ll_rent), shareInfo, 5, new UmengShare.UmengShareContacts() {
                    @Override
                    public void sendMessage() {

                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the Umeng share API can finish a share that went through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the Umeng share API drop what it holds for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    /**
     * The share result callbacks are empty, so a share's outcome changes nothing here.
     */
    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String text, String shareUrl) {

    }

    /**
     * The model callbacks that belong to other screens are left empty here.
     */
    @Override
    public void downloadRegionActivityListSuccess(List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> cityList, int page) {

    }

    @Override
    public void downloadRegionActivityListError() {

    }

    @Override
    public void downloadRegionActivityListFail(String failToString) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusSuccess(String requestFlag, KrnaviDownloadRegionActivityEnrollStatusModel.DataBean enrollStatus) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusError() {

    }

    @Override
    public void downloadRegionActivityEnrollStatusFail(String failToString) {

    }

    @Override
    public void uploadRegionActivityEnrolSuccess() {

    }

    @Override
    public void uploadRegionActivityEnrolError() {

    }

    @Override
    public void uploadRegionActivityEnrolFail(String failToString) {

    }


    @Override
    public void uploadActivityFeedbackSuccess() {
        // Only success has behavior: it speaks a confirmation and closes. The error and fail
        // callbacks below are empty, so on those paths the screen stays open with its answers
        // kept.
        ttsUtils.TTSSpeak("反馈成功");
        finish();
    }

    @Override
    public void uploadActivityFeedbackError() {

    }

    @Override
    public void uploadActivityFeedbackFail(String failToString) {

    }

    @Override
    public void uploadQuitActivitySuccess(int activity_id) {

    }

    @Override
    public void uploadQuitActivityError() {

    }

    @Override
    public void uploadQuitActivityFail(String failToString) {

    }

    @Override
    public void downloadRegionActivityDetailSuccess(KrnaviDownloadRegionActivityDetailModel.DataBean activityDetail) {

    }

    @Override
    public void downloadRegionActivityDetailError() {

    }

    @Override
    public void downloadRegionActivityDetailFail(String failToString) {

    }
}
