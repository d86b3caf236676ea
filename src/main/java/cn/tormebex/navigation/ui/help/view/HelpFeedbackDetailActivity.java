/*
 * Shows one handled feedback entry, with its question and answer, and lets the user rate the
 * answer once. The entry arrives as a Serializable extra from the help screen. A good or bad tap
 * uploads 1 or 0 through HelpModel, and the success callback closes the screen, which makes the
 * help screen reload its feedback list.
 */
package cn.tormebex.navigation.ui.help.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanResponse.DownLoadMyFeedBackBean;
import cn.tormebex.navigation.beanResponse.DownLoadProblemListBean;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.help.model.HelpModel;
import cn.tormebex.navigation.utils.MyUtils;

public class HelpFeedbackDetailActivity extends BaseActivity implements HelpModel.HelpModelInterface{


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
    private HelpModel helpModel;
    private DownLoadMyFeedBackBean.FeedbackListBean feedbackListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_feedback);
        ButterKnife.bind(this);
        helpModel = new HelpModel(this,this);
        // The extra must be present under feedbackListBean, as the help screen supplies it; a null
        // here fails at the setText calls below.
        feedbackListBean = (DownLoadMyFeedBackBean.FeedbackListBean)
                getIntent().getSerializableExtra("feedbackListBean");
        tvTitleName.setText("我的反馈");
        tvDescription.setText("问题: "+feedbackListBean.getFeedback_description());
        tvAnswer.setText("解答: "+feedbackListBean.getFeedback_answer());

    }

    @OnClick({R.id.tv_back, R.id.tv_bad, R.id.tv_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_bad:
                // The satisfy flag comes from the entry as it was downloaded and is not changed
                // locally; a repeat rating is blocked only once the reloaded list carries the
                // server's flag.
                if (!feedbackListBean.isFeedback_satisfy()){
                    // 0 is sent for the bad button and the tv_good branch sends 1 for the same
                    // feedback id.
                    helpModel.uploadreplyfeedbacksatisfy(feedbackListBean.getFeedback_id(),0);
                }else {
                    MyUtils.toast("你已经评价过了");
                }

                break;
            case R.id.tv_good:
                if (!feedbackListBean.isFeedback_satisfy()){
                    helpModel.uploadreplyfeedbacksatisfy(feedbackListBean.getFeedback_id(),1);
                }else {
                    MyUtils.toast("你已经评价过了");
                }
                break;
        }
    }
    /**
     * Errors and false flags are ignored, so the screen stays open with no message and the user
     * may tap again.
     */
    @Override
    public void downloadHelpError() {

    }

    @Override
    public void downloadproblemlistSuccess(DownLoadProblemListBean downLoadProblemListBean) {

    }

    @Override
    public void downloadHelpFail() {

    }

    @Override
    public void downloadmyfeedbackSuccess(DownLoadMyFeedBackBean downLoadMyFeedBackBean) {

    }

    @Override
    public void uploadproblemhelpfulSuccess() {

    }

    @Override
    public void uploadproblemhelpfulFail() {

    }

    @Override
    public void downloadproblemhelpfulnumberSucess(int helpfuless) {

    }

    @Override
    public void uploadfeedbacksatisfySuccess() {
        // Finishing returns to the help screen under request code 2, which reloads the feedback
        // list.
        MyUtils.toast("提交成功");
        finish();
    }

    @Override
    public void uploadMyfeedbackSuccess() {

    }
}
