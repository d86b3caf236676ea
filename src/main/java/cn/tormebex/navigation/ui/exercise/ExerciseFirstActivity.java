/*
 * Shows the user's enrollment state for a regional activity and sends a tap to the matching next
 * screen. On each resume it asks ExerciseModel for the enrollment status. The success callback
 * turns the numeric status into a label on tvExerciseStatus and records activity_id and
 * activity_city. The row's click handler then switches on that same label text, so the label is
 * the only state linking the two steps. A tap does nothing while the label matches none of the
 * cases.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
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
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

import java.util.List;

public class ExerciseFirstActivity extends BaseTabActivity implements ExerciseModel.ExerciseRegionActivityModelInterface {


    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_exercise_status)
    TextView tvExerciseStatus;
    @BindView(R.id.rl_exercise)
    RelativeLayout rlExercise;
    /**
     * Created in initView with this activity as both context and callback receiver, so its results
     * arrive through the interface methods below.
     */
    private ExerciseModel exerciseModel;
    /**
     * Filled only by the status callback and 0 until then. It is passed as the "activity_id" extra
     * to every screen except the city chooser.
     */
    private int activity_id;
    private String activity_city;

    /**
     * Starts this screen with no extras; it needs none, because all its data comes from the status
     * request made in onResume.
     */
    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, ExerciseFirstActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_first);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("活动");
        exerciseModel = new ExerciseModel(this, this);
        rlExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dispatch depends on the exact label strings set in
                // downloadRegionActivityEnrollStatusSuccess; if a label changes there but not
                // here, taps on that status do nothing. Example: status 7 yields "未报名", which
                // opens ExerciseSecondChoseCityTabActivity with request code 2 and no activity_id.
                // Every other label uses request code 1.
                switch (tvExerciseStatus.getText().toString()) {
                    case "未报名":
                        startActivityForResult(new Intent(mContext, ExerciseSecondChoseCityTabActivity.class), 2);
                        break;
                    // The labels set for statuses 0, 2, 3 and 6 all open
                    // ExerciseFifthReviewTabActivity with the same extra.
                    case "审核中":
                        startActivityForResult(new Intent(mContext, ExerciseFifthReviewTabActivity.class).putExtra("activity_id", activity_id), 1);
                        break;
                    case "审核通过":
                        startActivityForResult(new Intent(mContext, ExerciseForegitTabActivity.class).putExtra("activity_id", activity_id), 1);
                        break;
                    case "审核未通过":
                        startActivityForResult(new Intent(mContext, ExerciseFifthReviewTabActivity.class).putExtra("activity_id", activity_id), 1);
                        break;
                    case "报名成功":
                        startActivityForResult(new Intent(mContext, ExerciseFifthReviewTabActivity.class).putExtra("activity_id", activity_id), 1);
                        break;
                    case "体验反馈":
                        startActivityForResult(new Intent(mContext, ExerciseQuestionTabActivity.class).putExtra("activity_id", activity_id), 1);
                        break;
                    case "申请退款":
                        startActivityForResult(new Intent(mContext, ExerciseRefundTabActivity.class).putExtra("activity_id", activity_id), 1);
                        break;
                    case "体验失败":
                        startActivityForResult(new Intent(mContext, ExerciseFifthReviewTabActivity.class).putExtra("activity_id", activity_id), 1);
                        break;
                }
            }
        });
    }


    /**
     * Only the back view is bound through the annotation; the row click is wired by hand in
     * initView because it has to read the current label.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a screen launched above, so the status
        // is fetched again and the row is relabelled each time.
        exerciseModel.downloadRegionActivityEnrollStatus();
    }


    @Override
    public void uploadRegionActivityEnrolSuccess() {

    }

    @Override
    public void uploadRegionActivityEnrolError() {

    }

    @Override
    public void uploadRegionActivityEnrolFail(String message) {

    }

    @Override
    public void downloadRegionActivityListSuccess(List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> cithList, int ifShow) {

    }

    @Override
    public void downloadRegionActivityListError() {

    }

    @Override
    public void downloadRegionActivityListFail(String message) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusSuccess(String message, KrnaviDownloadRegionActivityEnrollStatusModel.DataBean bean) {

        LogUtils.e("downloadactivityStatusSuccess=", bean.toString());
        activity_id = bean.getActivity_id();
        activity_city=bean.getActivity_city();
        int status = bean.getStatus();

        // Codes 0 to 7 each map to one label. Any other code leaves the previous label in place,
        // while activity_id and activity_city are still overwritten.
        switch (status) {
            case 0:
                tvExerciseStatus.setText("审核中");
                break;
            case 1:
                tvExerciseStatus.setText("审核通过");
                break;
            case 2:
                tvExerciseStatus.setText("审核未通过");
                break;
            case 3:
                tvExerciseStatus.setText("报名成功");
                break;
            case 4:
                tvExerciseStatus.setText("体验反馈");
                break;
            case 5:
                tvExerciseStatus.setText("申请退款");
                break;
            case 6:
                tvExerciseStatus.setText("体验失败");
                break;
            case 7:
                tvExerciseStatus.setText("未报名");
                break;
        }

        // Status 7 is the not-enrolled case, so its id and city are not saved. Every other code,
        // including unknown ones, stores both through SpUtils.
        if (status != 7) {
            SpUtils.putActivityID(activity_id);
            SpUtils.putActivityCity(activity_city);
        }
    }

    @Override
    public void downloadRegionActivityEnrollStatusError() {

    }

    @Override
    public void downloadRegionActivityEnrollStatusFail(String message) {
        LogUtils.e("downloadRegionActivityEnrollStatusFail=",message.toString());
    }

    @Override
    public void downloadRegionActivityDetailSuccess(KrnaviDownloadRegionActivityDetailModel.DataBean bean) {

    }

    @Override
    public void downloadRegionActivityDetailError() {

    }

    @Override
    public void downloadRegionActivityDetailFail(String message) {

    }

    @Override
    public void uploadActivityFeedbackSuccess() {

    }

    @Override
    public void uploadActivityFeedbackError() {

    }

    @Override
    public void uploadActivityFeedbackFail(String message) {

    }

    @Override
    public void uploadQuitActivitySuccess(int activity_id) {

    }

    @Override
    public void uploadQuitActivityError() {

    }

    @Override
    public void uploadQuitActivityFail(String message) {

    }
}
