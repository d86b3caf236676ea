/*
 * Collects sign-up details for an activity (name, age, vision level, phone) and sends them through
 * ExerciseModel. The activity id comes from the launching Intent; the vision level is picked from
 * a bottom popup and mapped to 0 or 1 on submit. After ExerciseModel reports a successful
 * enrollment through uploadactivityApply, ExerciseReviewActivity is opened for a result, and a
 * returned key of 11 is passed back to this screen's caller before it finishes. Most of the other
 * ExerciseModel callbacks are left empty here.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.beanResponse.DownLoadGlassExperienceDetailBean;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.MyUtils;

public class ExerciseFifthActivity extends BaseActivity implements ExerciseModel.ExerciseModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_vision)
    TextView etVision;
    @BindView(R.id.et_telPhone)
    EditText etTelPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_rent)
    LinearLayout llRent;

    private ExerciseModel exerciseModel;
    /**
     * Read from the "activity_id" extra; 0 when the extra is absent.
     */
    private int activity_id;

    /**
     * Sent as the vision field: 0 for 全盲 and 1 for 半盲; it keeps its previous value, initially 0,
     * when the label is neither.
     */
    private int vision = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exerise_experience_apply);
        ButterKnife.bind(this);
        tvTitleName.setText("报名信息填写");
        exerciseModel = new ExerciseModel(this, this);
        activity_id = getIntent().getIntExtra("activity_id", 0);
    }

    @OnClick({R.id.et_vision, R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_vision:
                hindSoftInput(etAge);
                initPopWindowOfUserVision();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                // The label is mapped before validation, so vision is updated even when a later
                // check fails.
                String string = etVision.getText().toString();
                if (TextUtils.equals(string, "全盲")) {
                    vision = 0;
                } else if (TextUtils.equals(string, "半盲")) {
                    vision = 1;
                }

                // Checks run in this order and only the first failure is toasted; the request is
                // sent only when every check passes.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    MyUtils.toast("姓名为空");
                } else if (TextUtils.isEmpty(etAge.getText().toString())) {
                    MyUtils.toast("年龄为空");
                } else if ((etAge.getText().toString().length() > 2)) {
                    MyUtils.toast("年龄不能超过两位");
                } else if (TextUtils.isEmpty(etVision.getText().toString())) {
                    MyUtils.toast("视力情况为空");
                } else if (TextUtils.isEmpty(etTelPhone.getText().toString())) {
                    MyUtils.toast("号码为空");
                } else if (!MyUtils.validatePhoneNumber(etTelPhone.getText().toString())) {
                    MyUtils.toast("号码不正确");
                } else {
                    int age = Integer.parseInt(etAge.getText().toString());
                    // Sends with the id from the Intent and the mapped vision; the outcome comes
                    // back through the interface callbacks below.
                    exerciseModel.uploadregionactivityenroll(mContext, readUserName, etName.getText().toString(), activity_id, age, vision, etTelPhone.getText().toString());
                }
                break;
        }
    }

    private void initPopWindowOfUserVision() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.personal_information_user_vision, null);
        // Anchored to ll_rent and focusable, with a background drawable set so that a touch
        // outside the popup dismisses it.
        final PopupWindow popupWindowOfUserVision = new PopupWindow(findViewById(R.id.ll_rent), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowOfUserVision.setBackgroundDrawable(new BitmapDrawable());
        popupWindowOfUserVision.setContentView(contentView);
        popupWindowOfUserVision.setFocusable(true);
        popupWindowOfUserVision.showAtLocation((View) findViewById(R.id.ll_rent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView tv_user_vision1 = (TextView) contentView.findViewById(R.id.tv_user_vision1);
        TextView tv_user_vision2 = (TextView) contentView.findViewById(R.id.tv_user_vision2);
        TextView tv_user_vision3 = (TextView) contentView.findViewById(R.id.tv_user_vision3);
        tv_user_vision1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etVision.setText("全盲");
                popupWindowOfUserVision.dismiss();
            }
        });
        tv_user_vision2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etVision.setText("半盲");
                popupWindowOfUserVision.dismiss();
            }
        });
        // The third option only closes the popup and leaves the current label unchanged.
        tv_user_vision3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowOfUserVision.dismiss();
            }
        });
    }

    @Override
    public void downloadActivityError() {

    }

    @Override
    public void downloadactivitySuccess(DownLoadActivityBean downLoadActivityBean) {

    }

    @Override
    public void downloadactivityStatusSuccess(String response) {

    }

    @Override
    public void downloadactivityDetailSuccess(DownLoadGlassExperienceDetailBean expericeDetailBean) {

    }

    @Override
    public void uploadactivityApply() {
        //报名
        startActivityForResult(new Intent(mContext, ExerciseReviewActivity.class).putExtra("activity_id", activity_id), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with key 11 forwards the data to this activity's caller with result 2
        // and closes it; anything else keeps the form open.
        if (requestCode == 2 && resultCode == 2 && data != null) {
            int key = data.getIntExtra("key", 0);
            if (key == 11) {
                setResult(2, data);
                finish();
            }
        }
    }

    @Override
    public void downloadActivityFail() {
        // Shown when the model reports the activity as over.
        MyUtils.toast("活动已结束");
    }

    @Override
    public void uploadquitactivitySuccess(int type) {

    }

    @Override
    public void uploadactivityfeedbackSuccess() {

    }

    @Override
    public void uploadquitactivityFail() {

    }
}
