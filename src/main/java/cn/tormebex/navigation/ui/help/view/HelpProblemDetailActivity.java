/*
 * Shows one common problem with its answer and lets the user mark it helpful or not. The problem
 * arrives as a Serializable extra from the help screen. On creation the screen also requests the
 * helpful count for the problem's id. Each good or bad tap uploads 1 or 0 with the user name
 * through HelpModel. The screen stays open after rating, and closing it makes the help screen
 * reload the problem list.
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

public class HelpProblemDetailActivity extends BaseActivity implements HelpModel.HelpModelInterface {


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
    private DownLoadProblemListBean.ProblemListBean problemListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_problem);
        ButterKnife.bind(this);
        helpModel = new HelpModel(this,this);
        // Requires the problemListBean extra; a null here fails at the description setText below.
        problemListBean = (DownLoadProblemListBean.ProblemListBean)
                getIntent().getSerializableExtra("problemListBean");
        tvTitleName.setText("常见问题");
        tvDescription.setText("问题: "+problemListBean.getProblem_description());
        tvAnswer.setText("解答: "+problemListBean.getProblem_answer());
        // The count arrives in downloadproblemhelpfulnumberSucess, which leaves the view
        // unchanged.
        helpModel.downloadproblemhelpfulnumber(problemListBean.getProblem_id());
    }

    @OnClick({R.id.tv_back, R.id.tv_bad, R.id.tv_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_bad:
                // No local guard limits repeat taps; the server's answer decides, and a false
                // upload_result shows the already-rated-today toast.
                helpModel.uploadproblemhelpful(problemListBean.getProblem_id(),readUserName,0);
                break;
            case R.id.tv_good:
                helpModel.uploadproblemhelpful(problemListBean.getProblem_id(),readUserName,1);
                break;
        }
    }

    /**
     * Transport errors and the other false flags are silent here; only the rating upload reports
     * its outcome to the user.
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
        MyUtils.toast("评价成功");
    }

    @Override
    public void uploadproblemhelpfulFail() {
        MyUtils.toast("你今天已评价过该问题");
    }

    @Override
    public void downloadproblemhelpfulnumberSucess(int helpfuless) {
    }

    @Override
    public void uploadfeedbacksatisfySuccess() {

    }

    @Override
    public void uploadMyfeedbackSuccess() {

    }
}
