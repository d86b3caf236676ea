/*
 * Shows one problem and its answer from the serialized bean passed in by actionStart. Tapping the
 * helpful or helpless control uploads that rating through HelpModel. The model reports back
 * through the HelpModelInterface callbacks this class implements. Only the three helpful-upload
 * callbacks act: success speaks a message and closes the screen, failure speaks a fixed message
 * and logs. The rest are empty because this screen calls only uploadProblemHelpful.
 */
package cn.tormebex.navigation.ui.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadMyFeedbackModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadProblemsModel;
import cn.tormebex.navigation.model.HelpModel;
import cn.tormebex.navigation.utils.LogUtils;

/**
 * One common problem with its answer; the user rates the answer as helpful or not.
 */
public class HelpProblemDetailTabActivity extends BaseTabActivity implements HelpModel.HelpModelInterface,
        View.OnClickListener {

    /**
     * Set once in onCreate from the intent and used for both the texts and the problem id in each
     * upload.
     */
    private KrnaviDownloadProblemsModel.DataBean.ProblemListBean problemListBean;
    private HelpModel helpModel;

    /**
     * Started for result with request code 1, so the host reloads the problem list.
     */
    public static void actionStart(Context activity, KrnaviDownloadProblemsModel.DataBean.ProblemListBean problemListBean) {
        Intent intent = new Intent(activity, HelpProblemDetailTabActivity.class);
        // The key must match the one read in onCreate; the context is cast to Activity below, so a
        // non-Activity context throws ClassCastException.
        intent.putExtra("problemListBean", problemListBean);
        ((Activity) activity).startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_problem_detail_tab);
        // Read before the texts below, which dereference it.
        problemListBean = (KrnaviDownloadProblemsModel.DataBean.ProblemListBean) getIntent().getSerializableExtra("problemListBean");
        // The second argument registers this activity as the callback receiver for the model's
        // results.
        helpModel = new HelpModel(this, this);
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.common_problem_title);
        ((TextView) findViewById(R.id.tv_description)).setText(String.format("问题: %s", problemListBean.getProblem_description()));
        ((TextView) findViewById(R.id.tv_answer)).setText(String.format("解答: %s", problemListBean.getProblem_answer()));
        ((TextView) findViewById(R.id.tv_good_content)).setText(R.string.title_helpful);
        ((TextView) findViewById(R.id.tv_bad_content)).setText(R.string.title_helpless);
        // All three controls share onClick, which dispatches on the view id.
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_good).setOnClickListener(this);
        findViewById(R.id.tv_bad).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_good:
                // Same problem id for both ratings; only the boolean differs, true for helpful and
                // false for helpless.
                helpModel.uploadProblemHelpful(problemListBean.getProblem_id(), true);
                break;
            case R.id.tv_bad:
                helpModel.uploadProblemHelpful(problemListBean.getProblem_id(), false);
                break;
        }
    }

    @Override
    public void uploadProblemHelpfulSuccess() {
        // Closing the screen returns to the host that started it with request code 1, which
        // reloads the problem list.
        ttsUtils.TTSSpeak("评价成功");
        finish();
    }

    @Override
    public void uploadProblemHelpfulFail(String msg) {
        // The spoken message is fixed whatever msg says; msg goes only to the log, and the screen
        // stays open so the user can go back.
        ttsUtils.TTSSpeak("你今天已评价过该问题");
        LogUtils.e("uploadProblemHelpfulFail", msg);
    }

    /**
     * A network error gives no feedback and leaves the screen open.
     */
    @Override
    public void uploadProblemHelpfulError() {
    }

    @Override
    public void uploadMyFeedbackSuccess() {
    }

    @Override
    public void uploadMyFeedbackFail(String msg) {
    }

    @Override
    public void uploadMyFeedbackError() {
    }

    @Override
    public void downloadMyFeedbackSuccess(KrnaviDownloadMyFeedbackModel.DataBean data) {
    }

    @Override
    public void downloadMyFeedbackFail(String msg) {
    }

    @Override
    public void downloadMyFeedbackError() {
    }

    @Override
    public void downloadProblemsSuccess(KrnaviDownloadProblemsModel.DataBean data) {
    }

    @Override
    public void downloadProblemsFail(String msg) {
    }

    @Override
    public void downloadProblemsError() {
    }

    @Override
    public void uploadReplyFeedbackSatisfySuccess() {
    }

    @Override
    public void uploadReplyFeedbackSatisfyFail(String msg) {
    }

    @Override
    public void uploadReplyFeedbackSatisfyError() {
    }
}
