/*
 * Collects an enrollment form (name, age, vision, phone) for one activity, checks it, and submits
 * it through ExerciseModel, whose replies arrive through the ExerciseRegionActivityModelInterface
 * callbacks this activity implements. The activity id comes from the launching Intent and is sent
 * with the form. Vision is picked from a bottom popup that writes a fixed label into etVision, and
 * on submit that label is mapped to an integer code. A successful upload opens
 * ExerciseFifthReviewTabActivity for a result, and a matching result from it is passed back to
 * this screen's own caller before it closes.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityDetailModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityEnrollStatusModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityListModel;
import cn.tormebex.navigation.model.ExerciseModel;
import cn.tormebex.navigation.utils.MyUtils;

import java.util.List;

public class ExerciseFourthApplyTabActivity extends BaseTabActivity implements ExerciseModel.ExerciseRegionActivityModelInterface {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_vision)
    TextView etVision;
    @BindView(R.id.et_telPhone)
    EditText etTelPhone;
    /**
     * Created in onCreate with this activity as both context and callback receiver, so every reply
     * to an upload lands in the interface methods below.
     */
    private ExerciseModel exerciseModel;
    /**
     * Vision code sent with the form: 0 for "全盲" and 1 for "半盲". It starts at 0 and changes only
     * on submit, so a label matching neither keeps the last value set.
     */
    private int vision =0;
    /**
     * Read from the "activity_id" extra and 0 when that extra is absent; also forwarded to the
     * review screen.
     */
    private int activity_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exerise_experience_apply);
        // Binding has to follow setContentView so the annotated fields are found in the inflated
        // layout; tvTitleName is used on the next line.
        ButterKnife.bind(this);

        tvTitleName.setText("报名信息填写");
        exerciseModel = new ExerciseModel(this,this);
        activity_id = getIntent().getIntExtra("activity_id",0);
    }

    /**
     * One handler for the three bound views, chosen by view id.
     */
    @OnClick({R.id.tv_back, R.id.et_vision, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.et_vision:
                // Hides the soft keyboard before the picker opens; etVision is a TextView, so the
                // popup is its only way to get a value.
                hindSoftInput(etAge);
                initPopWindowOfUserVision();
                break;

            case R.id.tv_submit:
                // The label is mapped before any check runs, so vision is updated even when a
                // later check rejects the form.
                String visionInfo = etVision.getText().toString();
                if (TextUtils.equals(visionInfo, "全盲")){
                    vision = 0;
                }else if (TextUtils.equals(visionInfo, "半盲")){
                    vision =1;
                }


                // Checks run in order and stop at the first failure, which is spoken through
                // ttsUtils, so the user hears one problem per tap.
                if (TextUtils.isEmpty(etName.getText().toString())){
                    ttsUtils.TTSSpeak("姓名为空");
                    return;
                }

                if (TextUtils.isEmpty(etAge.getText().toString())){
                    ttsUtils.TTSSpeak("年龄为空");
                    return;
                }

                // Length is counted in characters, so "105" (length 3) is refused while "99"
                // passes.
                if (etAge.getText().toString().length() > 2){
                    ttsUtils.TTSSpeak("年龄不能超过两位");
                    return;
                }
                if (TextUtils.isEmpty(etVision.getText().toString())){
                    ttsUtils.TTSSpeak("视力情况为空");
                    return;
                }

                if (TextUtils.isEmpty(etTelPhone.getText().toString())){
                    ttsUtils.TTSSpeak("号码为空");
                    return;
                }

                // The phone format rule lives in MyUtils.validatePhoneNumber; only its boolean
                // result is used here.
                if (!MyUtils.validatePhoneNumber(etTelPhone.getText().toString())){
                    ttsUtils.TTSSpeak("号码不正确");
                    return;
                }

                // Reached only with a non-empty age of at most two characters; parseInt turns "07"
                // into 7.
                int age = Integer.parseInt(etAge.getText().toString());
                // The reply comes back later through uploadRegionActivityEnrolSuccess, Fail or
                // Error.
                exerciseModel.uploadRegionActivityEnrol(activity_id,etName.getText().toString(),age,etTelPhone.getText().toString(),vision);

                break;
        }
    }

    /**
     * Each call builds and shows a new full-width popup at the bottom of ll_rent with three
     * choices; each choice closes it.
     */
    private void initPopWindowOfUserVision() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.personal_information_user_vision, null);
        // The view passed here is replaced by setContentView below; true makes the popup focusable
        // from the start.
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_rent), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        // A background drawable set together with focusable lets a touch outside the popup or the
        // Back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置背景透明
        popupWindow.setContentView(view); // 设置布局文件
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.ll_rent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        TextView tv_user_vision1 = (TextView) view.findViewById(R.id.tv_user_vision1);
        TextView tv_user_vision2 = (TextView) view.findViewById(R.id.tv_user_vision2);
        TextView tv_user_vision3 = (TextView) view.findViewById(R.id.tv_user_vision3);
        tv_user_vision1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the label that the submit branch maps to code 0.
                etVision.setText("全盲");
                popupWindow.dismiss();
            }
        });
        tv_user_vision2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the label that the submit branch maps to code 1.
                etVision.setText("半盲");
                popupWindow.dismiss();
            }
        });
        tv_user_vision3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third choice only closes the popup and leaves etVision's text as it was.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the review screen started with request code 2 in
        // uploadRegionActivityEnrolSuccess, and only when it returns result code 2.
        if (requestCode == 2 && resultCode == 2){
            if (data != null){
                int key = data.getIntExtra("key", 0);
                // When the returned "key" extra is 11, the same Intent is handed to this screen's
                // caller with result 2 and this screen closes, so the result passes up the chain
                // unchanged.
                if (key == 11){
                    setResult(2,data);
                    finish();
                }
            }
        }
    }

    /**
     * The callbacks of the shared model interface that this screen does not use are left empty.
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

        // Request code 2 ties this launch to the check in onActivityResult, and the activity id
        // goes along as an extra.
        startActivityForResult(new Intent(mContext, ExerciseFifthReviewTabActivity.class)
                .putExtra("activity_id",activity_id),2);
    }

    @Override
    public void uploadRegionActivityEnrolError() {

    }

    @Override
    public void uploadRegionActivityEnrolFail(String failToString) {

        // A String switch compares with equals: "already enrolled" and "activity finished" get
        // their own spoken messages, and any other text falls back to a generic network error
        // message.
        switch (failToString){
            case "already enrolled":
                ttsUtils.TTSSpeak("该活动已报名");
                break;

            case "activity finished":
                ttsUtils.TTSSpeak("该活动已结束报名");
                break;

            default:
                ttsUtils.TTSSpeak("网络连接错误，请稍后重试");
                break;
        }
    }

    @Override
    public void uploadActivityFeedbackSuccess() {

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
