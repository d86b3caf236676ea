/*
 * Shows one of the user's feedback entries, with its description and answer, and lets the user
 * rate the answer as satisfying or not through HelpModel. actionStart packs a FeedbackListBean
 * into the Intent. onCreate binds the views and sets the fixed texts in initView, then reads the
 * bean and builds the model in initModel. A rating tap sends the bean's feedback id with true or
 * false. Success speaks and closes the screen; failure speaks a fixed message and logs the reply.
 * The remaining HelpModelInterface callbacks do nothing here.
 */
package cn.tormebex.navigation.ui.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadMyFeedbackModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadProblemsModel;
import cn.tormebex.navigation.model.HelpModel;
import cn.tormebex.navigation.utils.LogUtils;

public class HelpFeedbackDetailTabActivity extends BaseTabActivity implements HelpModel.HelpModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_good_content)
    TextView tvGoodContent;
    @BindView(R.id.tv_good)
    RelativeLayout tvGood;
    @BindView(R.id.tv_bad_content)
    TextView tvBadContent;
    @BindView(R.id.tv_bad)
    RelativeLayout tvBad;

    /**
     * Read from the launching Intent in initModel; the click handlers need it to be non-null.
     */
    private KrnaviDownloadMyFeedbackModel.DataBean.FeedbackListBean feedbackListBean;
    private HelpModel helpModel;

    /**
     * 启动其他activity
     *
     * @param activity
     * @param feedbackListBeanm
     */
    public static void actionStart(Context activity, KrnaviDownloadMyFeedbackModel.DataBean.FeedbackListBean feedbackListBeanm) {
        // The context must be an Activity, or the cast below throws ClassCastException; the result
        // comes back to it with request code 2.
        Intent intent = new Intent(activity, HelpFeedbackDetailTabActivity.class);
        // This key must match the one read by getSerializableExtra in initModel.
        intent.putExtra("feedbackListBean", feedbackListBeanm);
        ((Activity) activity).startActivityForResult(intent, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the problem-detail layout, which must contain every id bound above, including the
        // good and bad rating rows.
        setContentView(R.layout.activity_help_problem_detail_tab);
        ButterKnife.bind(this);
        initView();
        initModel();
    }

    private void initModel() {
        Intent intent = getIntent();
        // If the extra is absent this is null and the next line throws NullPointerException, so
        // the activity must be opened through actionStart.
        feedbackListBean = (KrnaviDownloadMyFeedbackModel.DataBean.FeedbackListBean) intent.getSerializableExtra("feedbackListBean");
        tvDescription.setText(String.format("问题: %s", feedbackListBean.getFeedback_description()));
        tvAnswer.setText(String.format("解答: %s", feedbackListBean.getFeedback_answer()));
        helpModel = new HelpModel(this, this);

    }

    private void initView() {
        tvTitleName.setText(R.string.my_feedback_title);
        tvGoodContent.setText(R.string.title_satisfaction);
        tvBadContent.setText(R.string.title_dissatisfaction);
    }

    @OnClick({R.id.tv_back, R.id.tv_good, R.id.tv_bad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_good:
                // true rates the answer as satisfying and the false below as unsatisfying; both
                // send the feedback id of the bean passed in.
                helpModel.uploadReplyFeedbackSatisfy(feedbackListBean.getFeedback_id(), true);
                break;
            case R.id.tv_bad:
                helpModel.uploadReplyFeedbackSatisfy(feedbackListBean.getFeedback_id(), false);
                break;
        }
    }

    @Override
    public void uploadReplyFeedbackSatisfySuccess() {
        // ttsUtils is inherited from BaseTabActivity; finish() returns to the caller of
        // startActivityForResult, and no result data is set here.
        ttsUtils.TTSSpeak("提交成功");
        finish();
    }

    @Override
    public void uploadReplyFeedbackSatisfyFail(String jsonString) {
        // Every failure is spoken as the same already-rated message, whatever the reply in
        // jsonString says.
        ttsUtils.TTSSpeak("你已评价过了");
        LogUtils.e("uploadReplyFeedbackSatisfyFail", jsonString);
    }

    @Override
    public void uploadReplyFeedbackSatisfyError() {

    }

    @Override
    public void downloadProblemsSuccess(KrnaviDownloadProblemsModel.DataBean dataBean) {

    }

    @Override
    public void downloadProblemsFail(String jsonString) {

    }

    @Override
    public void downloadProblemsError() {

    }

    @Override
    public void uploadProblemHelpfulSuccess() {

    }

    @Override
    public void uploadProblemHelpfulFail(String jsonString) {

    }

    @Override
    public void uploadProblemHelpfulError() {

    }

    @Override
    public void uploadMyFeedbackSuccess() {

    }

    @Override
    public void uploadMyFeedbackFail(String jsonString) {

    }

    @Override
    public void uploadMyFeedbackError() {

    }

    @Override
    public void downloadMyFeedbackSuccess(KrnaviDownloadMyFeedbackModel.DataBean dataBean) {

    }

    @Override
    public void downloadMyFeedbackFail(String jsonString) {

    }

    @Override
    public void downloadMyFeedbackError() {

    }
}
