/*
 * Collects a free-text feedback message and submits it, together with the user name, through
 * HelpModel. Text shorter than five characters is rejected locally. A successful upload closes the
 * screen, and the help screen then switches to its feedback tab and reloads. Any failure keeps the
 * text in place and shows a toast.
 */
package cn.tormebex.navigation.ui.help.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

public class HelpMyFeedBackActivity extends BaseActivity implements HelpModel.HelpModelInterface {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_feedBack)
    TextView tvFeedBack;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.et_description)
    EditText etDescription;
    private HelpModel helpModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        // The activity is its own listener; only uploadMyfeedbackSuccess, downloadHelpFail and
        // downloadHelpError have bodies here.
        helpModel = new HelpModel(this,this);
        tvTitleName.setText("我的反馈");
    }

    @OnClick({R.id.tv_back, R.id.tv_feedBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_feedBack:
                String feedBackContent = etDescription.getText().toString();
                // The length counts every character, spaces included: abcd (4) is refused, while
                // five spaces pass.
                if (feedBackContent.length()>=5){
                    helpModel.uploadmyfeedback(readUserName,feedBackContent);
                }else {
                    MyUtils.toast("反馈内容长度不够");
                }
                break;
        }
    }

    /**
     * Transport errors and a false upload flag show the same toast and leave the entered text for
     * another try.
     */
    @Override
    public void downloadHelpError() {
        MyUtils.toast("提交失败");
    }

    @Override
    public void downloadproblemlistSuccess(DownLoadProblemListBean downLoadProblemListBean) {

    }

    @Override
    public void downloadHelpFail() {
        MyUtils.toast("提交失败");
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

    }

    @Override
    public void uploadMyfeedbackSuccess() {
        // Closing returns to the help screen under request code 3, where the feedback tab is
        // selected and reloaded.
        MyUtils.toast("提交成功");
        finish();
    }
}
