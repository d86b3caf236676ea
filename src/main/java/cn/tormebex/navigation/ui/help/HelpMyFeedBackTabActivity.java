/*
 * Lets the user type a feedback description and submit it through HelpModel. onCreate binds the
 * views, sets the title and builds the model. A submit tap checks the text and, if it passes,
 * calls uploadMyFeedback, whose reply arrives through the upload callbacks. Success speaks and
 * closes the screen, while fail and error speak a failure phrase and log. The other
 * HelpModelInterface callbacks do nothing here.
 */
package cn.tormebex.navigation.ui.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadMyFeedbackModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadProblemsModel;
import cn.tormebex.navigation.model.HelpModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

public class HelpMyFeedBackTabActivity extends BaseTabActivity implements HelpModel.HelpModelInterface {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_feedBack)
    TextView tvFeedBack;
    private HelpModel helpModel;

    /**
     * 启动其他activity
     *
     * @param activity
     */
    public static void actionStart(Context activity) {
        // The context must be an Activity, or the cast throws ClassCastException; the result
        // returns to it with request code 3.
        Intent intent = new Intent(activity, HelpMyFeedBackTabActivity.class);
        ((Activity) activity).startActivityForResult(intent, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_my_feed_back_tab);
        ButterKnife.bind(this);
        tvTitleName.setText(getString(R.string.feedback_btn));
        initModel();
    }

    private void initModel() {
        helpModel = new HelpModel(this, this);
    }

    @OnClick({R.id.tv_back, R.id.tv_feedBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_feedBack:
                // The emoji check runs before the length check, so text containing an emoji is
                // rejected and cleared even when it is long enough.
                String description = etDescription.getText().toString();
                if (!MyUtils.containsEmoji(description)) {
                    // length() counts UTF-16 chars and the text is not trimmed: "abcd" (4) is
                    // refused with a spoken too-short message, while "abcde" (5) or five spaces
                    // are uploaded.
                    if (description.length() >= 5) {
                        helpModel.uploadMyFeedback(description);
                    } else {
                        ttsUtils.TTSSpeak("反馈内容长度不够");
                    }
                }else {
                    ttsUtils.TTSSpeak("视友圈暂不支持输入表情");
                    // Clears the whole text, not only the emoji, and puts the cursor back in the
                    // field.
                    etDescription.setText("");
                    etDescription.requestFocus();
                }
                break;
        }
    }

    @Override
    public void uploadMyFeedbackSuccess() {
        // ttsUtils is inherited from BaseTabActivity; the screen closes only after the upload is
        // reported as successful.
        ttsUtils.TTSSpeak("提交成功");
        finish();
    }

    @Override
    public void uploadMyFeedbackFail(String jsonString) {
        // Failures are logged and spoken. The screen stays open with the text intact.
        LogUtils.e("uploadMyFeedbackFail: ", jsonString);
        ttsUtils.TTSSpeak("提交失败");
    }

    @Override
    public void uploadMyFeedbackError() {
        // Speaks the same text as the fail case; only the log differs, using a fixed message
        // because no reply is passed in.
        LogUtils.e("uploadMyFeedbackError: ", "提交失败");
        ttsUtils.TTSSpeak("提交失败");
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
    public void uploadReplyFeedbackSatisfySuccess() {

    }

    @Override
    public void uploadReplyFeedbackSatisfyFail(String jsonString) {

    }

    @Override
    public void uploadReplyFeedbackSatisfyError() {

    }

}
