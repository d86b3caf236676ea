/*
 * Shows the city the user picked for an experience activity, loads that activity's detail to
 * display its enrolment count and the user's national ranking, and offers join and share actions.
 * The chosen city arrives as a serializable intent extra, read once in InitView, and the detail
 * request and every click action use its activity id or city name. Join opens
 * ExerciseFourthApplyTabActivity with request code 2; when that screen returns result 2 with key
 * 11, this activity hands the same data to its own caller with result 2 and closes. Of the
 * ExerciseModel callbacks only downloadRegionActivityDetailSuccess changes anything; the rest, and
 * both share callbacks, are empty.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.ShareInfo;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityDetailModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityEnrollStatusModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityListModel;
import cn.tormebex.navigation.model.ExerciseModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.UmengShare;

import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * 描    述：具体城市体验--立即参加
 */

public class ExerciseThirdJoinTabActivity extends BaseTabActivity implements UmengShare.UmengShareInterface, ExerciseModel.ExerciseRegionActivityModelInterface {


    /**
     * These four text views are assigned by ButterKnife.bind(this) in onCreate and stay null until
     * then.
     */
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_city_chose)
    TextView tvCityChose;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_my_level)
    TextView tvMyLevel;
    private UmengShare umengShare;
    /**
     * City picked on the previous screen; its activity id drives the detail request, the apply
     * screen and the share info.
     */
    private KrnaviDownloadRegionActivityListModel.DataBean.CityListBean cityListBean;
    private ExerciseModel exerciseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_glass_experience);
        // Binding has to follow setContentView because it looks the ids up in the inflated layout,
        // and InitView needs the bound views.
        ButterKnife.bind(this);
        InitView();
    }

    private void InitView() {
        umengShare = new UmengShare(this, this);
        tvTitleName.setText("明眸眼镜体验");
        // The caller must put a CityListBean under the key cityListBean; the cast and every later
        // use depend on it.
        cityListBean = (KrnaviDownloadRegionActivityListModel.DataBean.CityListBean) getIntent().getSerializableExtra("cityListBean");
        LogUtils.e("sdfsd", cityListBean.toString());
        tvCityChose.setText("您选择体验城市:" + cityListBean.getActivity_city());
        //请求用户参加体验城市状态:(即获取体验人数和全国排名)
        exerciseModel = new ExerciseModel(this, this);
        // This activity is the model's listener, so the reply comes back through
        // downloadRegionActivityDetailSuccess, which writes the count and ranking.
        exerciseModel.downloadRegionActivityDetail(cityListBean.getActivity_id());
    }


    @OnClick({R.id.tv_back, R.id.tv_join, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_join:
                // Request code 2 is the one onActivityResult checks for; the apply screen receives
                // only the activity id.
                startActivityForResult(new Intent(mContext, ExerciseFourthApplyTabActivity.class).putExtra("activity_id", cityListBean.getActivity_id()), 2);
                break;
            case R.id.tv_right://分享
                ShareInfo info = new ShareInfo();
                info.activity_city = cityListBean.getActivity_city();
                info.activity_id = cityListBean.getActivity_id();
                // The share info carries just the city name and activity id, and the sendMessage
                // callback passed here does nothing.
                umengShare.showShareDialog(this, findViewById(R.id.ll_rent), info, 5, new UmengShare.UmengShareContacts() {
                    @Override
                    public void sendMessage() {
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the sharing library for every request code, not only 2, so
        // screens opened from the share dialog can finish their flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Example: the apply screen returns result 2 with key 11, so this screen calls
        // setResult(2, data) and finishes; a missing extra reads as 0 and, like any key other than
        // 11, keeps this screen open.
        if (requestCode == 2 && resultCode == 2) {
            if (data != null) {
                int key = data.getIntExtra("key", 0);
                if (key == 11) {
                    setResult(2, data);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }


    @Override
    public void downloadRegionActivityListSuccess(List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> cityListBeans, int enrollId) {//获取发布的体验城市列表
    }

    @Override
    public void downloadRegionActivityEnrollStatusSuccess(String message, KrnaviDownloadRegionActivityEnrollStatusModel.DataBean data) {//获取某城市体验报名状态
    }

    /**
     * For example, number 35 and ranking 4 show as 该城市已经报名体验人数:35 and 全国排名:4.
     */
    @Override
    public void downloadRegionActivityDetailSuccess(KrnaviDownloadRegionActivityDetailModel.DataBean data) {//某城某活动详情
        int number = data.getNumber();
        int ranking = data.getRanking();
        tvApplyNum.setText("该城市已经报名体验人数:" + number);
        tvMyLevel.setText("全国排名:" + ranking);
    }

    @Override
    public void uploadRegionActivityEnrolSuccess() {//体验报名申请正常

    }


    @Override
    public void uploadActivityFeedbackSuccess() {//意见反馈成功

    }

    @Override
    public void uploadQuitActivitySuccess(int applyId) {//退出体验城市活动成功

    }

    @Override
    public void getShareContentSuccess(String title, String content) {//分享内容成功

    }

    /**
     * Error and fail callbacks are empty, so a failed detail request leaves the count and ranking
     * texts as the layout set them.
     */
    @Override
    public void downloadRegionActivityListError() {

    }

    @Override
    public void downloadRegionActivityListFail(String message) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusError() {

    }

    @Override
    public void downloadRegionActivityEnrollStatusFail(String message) {

    }

    @Override
    public void downloadRegionActivityDetailError() {

    }

    @Override
    public void downloadRegionActivityDetailFail(String message) {

    }

    @Override
    public void uploadRegionActivityEnrolError() {

    }

    @Override
    public void uploadRegionActivityEnrolFail(String message) {

    }

    @Override
    public void uploadActivityFeedbackError() {

    }

    @Override
    public void uploadActivityFeedbackFail(String message) {

    }

    @Override
    public void uploadQuitActivityError() {

    }

    @Override
    public void uploadQuitActivityFail(String message) {

    }


    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }
}
