/*
 * Collects the user's yes/no answers to six trial questions and uploads them as feedback. It also
 * offers the same share popup as the other trial screens. onCreate takes the activity id from the
 * intent and starts two ExerciseModel downloads. One fills the share URL and the other the city
 * name. Submitting builds an ExerciseExperienceFeedBackClass only when all six questions are
 * answered. A successful upload closes the screen.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanRequest.ExerciseExperienceFeedBackClass;
import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.beanResponse.DownLoadGlassExperienceDetailBean;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.person.view.UmengShare;
import cn.tormebex.navigation.utils.MyUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ExerciseQuestionActivity extends BaseActivity implements ExerciseModel.ExerciseModelInterface,UmengShare.UmengShareInterface {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.ll_rent)
    LinearLayout llRent;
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
    private ExerciseModel exerciseModel;
    /**
     * Activity id from the intent extra "activity_id"; it is 0 when the extra is missing, and that
     * 0 is then used for the downloads, the city match and the feedback.
     */
    private int activity_id;
    private UmengShare umengShare;
    private String activity_share_url;
    private String activity_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_question);
        ButterKnife.bind(this);
        tvTitleName.setText("星澜眼镜体验");
        activity_id = getIntent().getIntExtra("activity_id", 0);
        umengShare = new UmengShare(this, this);

        exerciseModel = new ExerciseModel(this,this);
        // The list download resolves activity_city and the detail download resolves
        // activity_share_url. They run independently, and the share popup uses whatever has
        // arrived by the time a platform is tapped.
        exerciseModel.downloadregionactivity();
        exerciseModel.downloadregionactivityenrolldetail(activity_id);
    }

    /**
     * The twelve radio buttons and ll_rent are listed here too, but the switch has no case for
     * them, so clicking them only changes the checked state.
     */
    @OnClick({R.id.tv_back, R.id.tv_right,R.id.tv_feedBack
            ,R.id.rb_ok1,R.id.rb_no1,R.id.rb_ok2,R.id.rb_no2,R.id.rb_ok3,R.id.rb_no3
            ,R.id.rb_ok4,R.id.rb_no4,R.id.rb_ok5,R.id.rb_no5,R.id.rb_ok6,R.id.rb_no6,R.id.ll_rent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                shareTrailDialog();
                break;
            case R.id.tv_feedBack:
                // This toast appears on every tap of the submit button, before validation, so it
                // shows even when an answer is missing.
                MyUtils.toast("提交反馈");
                ExerciseExperienceFeedBackClass feedBackClass = new ExerciseExperienceFeedBackClass();
                // Each question is a yes/no pair checked in order. For example, with questions one
                // and two answered and three unanswered, the third warning toast is shown and the
                // break leaves the switch, so nothing is uploaded. Questions four to six are not
                // checked until three is answered.
                if (rbOk1.isChecked()) {
                    feedBackClass.setQuestion_one(true);
                } else if (rbNo1.isChecked()) {
                    feedBackClass.setQuestion_one(false);
                } else {
                    MyUtils.toast("第一个问题未回答");
                    break;
                }
                if (rbOk2.isChecked()) {
                    feedBackClass.setQuestion_two(true);
                } else if (rbNo2.isChecked()) {
                    feedBackClass.setQuestion_two(false);
                } else {
                    MyUtils.toast("第二个问题未回答");
                    break;
                }
                if (rbOk3.isChecked()) {
                    feedBackClass.setQuestion_three(true);
                } else if (rbNo3.isChecked()) {
                    feedBackClass.setQuestion_three(false);
                } else {
                    MyUtils.toast("第三个问题未回答");
                    break;
                }
                if (rbOk4.isChecked()) {
                    feedBackClass.setQuestion_four(true);
                } else if (rbNo4.isChecked()) {
                    feedBackClass.setQuestion_four(false);
                } else {
                    MyUtils.toast("第四个问题未回答");
                    break;
                }
                if (rbOk5.isChecked()) {
                    feedBackClass.setQuestion_five(true);
                } else if (rbNo5.isChecked()) {
                    feedBackClass.setQuestion_five(false);
                } else {
                    MyUtils.toast("第五个问题未回答");
                    break;
                }
                if (rbOk6.isChecked()) {
                    feedBackClass.setQuestion_six(true);
                } else if (rbNo6.isChecked()) {
                    feedBackClass.setQuestion_six(false);
                } else {
                    MyUtils.toast("第六个问题未回答");
                    break;
                }
                // Reached only when all six answers are set; the id and the user name inherited
                // from BaseActivity identify who gave the feedback.
                feedBackClass.setActivity_id(activity_id);
                feedBackClass.setUser_name(readUserName);

                // The upload runs asynchronously, and this screen closes only when
                // uploadactivityfeedbackSuccess is called back.
                exerciseModel.uploadactivityfeedback(mContext,feedBackClass);
                break;
        }
    }

    @Override
    public void downloadactivityDetailSuccess(DownLoadGlassExperienceDetailBean expericeDetailBean) {
        activity_share_url = expericeDetailBean.getActivity_share_url();
    }

    @Override
    public void downloadactivitySuccess(DownLoadActivityBean downLoadActivityBean) {
        // Picks the city whose activity id equals the intent id; the loop does not break, so with
        // duplicates the last match is kept. With no match, the city stays null.
        List<DownLoadActivityBean.CityListBean> city_list = downLoadActivityBean.getCity_list();
        for (DownLoadActivityBean.CityListBean bean : city_list) {
            if (bean.getActivity_id() == activity_id) {
                activity_city = bean.getActivity_city();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so a share started from the popup can report back through
        // the SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    /**
     * Same share sheet as on the finished-activity screen: anchored at the bottom of ll_rent, each
     * platform row dismisses the popup and shares the current URL and city.
     */
    public void shareTrailDialog() {
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_rent), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Giving the focusable popup a background drawable lets a touch outside it or the back key
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(titleView);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.ll_rent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        LinearLayout ll_wechat = (LinearLayout) titleView.findViewById(R.id.ll_wechat);
        LinearLayout ll_wxcircle = (LinearLayout) titleView.findViewById(R.id.ll_wxcircle);
        LinearLayout ll_qq = (LinearLayout) titleView.findViewById(R.id.ll_qq);
        LinearLayout ll_qzone = (LinearLayout) titleView.findViewById(R.id.ll_qzone);
        LinearLayout ll_cancel = (LinearLayout) titleView.findViewById(R.id.ll_cancel);

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // activity_share_url and activity_city are read at tap time and may still be null
                // if their downloads have not answered.
                umengShare.rentShare(SHARE_MEDIA.WEIXIN,activity_share_url,activity_city);
            }
        });
        ll_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.WEIXIN_CIRCLE,activity_share_url,activity_city);
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.QQ,activity_share_url,activity_city);
            }
        });
        ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.QZONE,activity_share_url,activity_city);
            }
        });
    }

    @Override
    public void downloadActivityError() {

    }

    @Override
    public void downloadactivityStatusSuccess(String response) {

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
        // Confirms the upload with a toast and closes the questionnaire, so a second submit cannot
        // be sent from this instance.
        MyUtils.toast("反馈成功");
        finish();
    }

    @Override
    public void uploadquitactivityFail() {

    }

    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String share_title, String share_content) {

    }

}
