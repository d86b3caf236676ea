/*
 * Lists the cities running the exercise activity. Cities are loaded ten at a time through
 * ExerciseModel, and each page is appended to city_list behind a ListView. The list stays hidden
 * behind the review view until that view is tapped. Tapping a city opens the join screen for a
 * result when its activity is active, and the over-time screen otherwise. A matching result from
 * the join screen is passed up to this screen's caller and closes it. currentPage is shared
 * between the scroll loader and the list callbacks, which move it forward and back.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ExerciseCityChoseListAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityDetailModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityEnrollStatusModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityListModel;
import cn.tormebex.navigation.model.ExerciseModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.widget.MyScrollListener;

import java.util.ArrayList;
import java.util.List;

public class ExerciseSecondChoseCityTabActivity extends BaseTabActivity implements ExerciseModel.ExerciseRegionActivityModelInterface {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lv_exercise_city_chose)
    ListView lvExerciseCityChose;
    @BindView(R.id.tv_review)
    TextView tvReview;

    private ExerciseModel exerciseModel;
    private ExerciseCityChoseListAdapter exerciseListAdapter;
    /**
     * Holds every city loaded so far, in page order. The item click handler indexes it by list
     * position, so its order must match what the adapter shows.
     */
    private List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> city_list = new ArrayList<>();
    private int page_total;
    /**
     * Zero-based index of the last page requested; starts at 0.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_city_chose);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("智能眼镜体验");
        // The list starts hidden and the review view shown; tapping tv_review swaps them in
        // onViewClicked.
        tvReview.setVisibility(View.VISIBLE);
        lvExerciseCityChose.setVisibility(View.GONE);
        exerciseListAdapter = new ExerciseCityChoseListAdapter(mContext,city_list);
        lvExerciseCityChose.setAdapter(exerciseListAdapter);
        lvExerciseCityChose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KrnaviDownloadRegionActivityListModel.DataBean.CityListBean cityListBean = city_list.get(position);
                if (cityListBean.isActivity_status()) {
                    // The bean is sent as an Intent extra, so CityListBean must be Serializable or
                    // Parcelable.
                    Intent intent = new Intent(mContext, ExerciseThirdJoinTabActivity.class).putExtra("cityListBean", cityListBean);
                    // Request code 2 lets onActivityResult pick out results from the join screen;
                    // the over-time screen is started without a result.
                    startActivityForResult(intent, 2);
                }else{
                    Intent intent = new Intent(mContext, ExerciseOverTimeTabActivity.class).putExtra("cityListBean", cityListBean);
                    startActivity(intent);
                }
            }
        });

        // The model is created after the adapter is set because the first page's success callback
        // calls notifyDataSetChanged on exerciseListAdapter.
        exerciseModel = new ExerciseModel(this, this);
        // Requests page 0 with a page size of 10.
        exerciseModel.downloadRegionActivityList(10, currentPage);
        lvExerciseCityChose.setOnScrollListener(new MyScrollListener(new MyScrollListener.LoadCallBack() {
            @Override
            public void load() {
                LogUtils.e("downloadctivitySucess",city_list.size() + " " + currentPage);
                // A new page is requested only when every page so far came back full. Example:
                // page 0 returns 10 cities, and 10 == (0+1)*10, so page 1 is requested. While page
                // 1 is pending, 10 != (1+1)*10, so further scrolls send nothing. If page 0 had
                // returned 7 cities, 7 != 10 and loading stops.
                if (city_list.size() == (currentPage + 1) * 10) {
                    currentPage++;
                    exerciseModel.downloadRegionActivityList(10, currentPage);
            }
        }}));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                switch (resultCode) {
                    // Only result code 2 with key 11 is forwarded: the same Intent is returned to
                    // this screen's caller with code 2, and this screen closes. Any other result
                    // is ignored.
                    case 2:
                        if (data != null) {
                            int key = data.getIntExtra("key", 0);
                            if (key == 11) {
                                setResult(2,data);
                                finish();
                            }
                        }
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_review, R.id.rl_free_title_bar, R.id.tv_right})
    public void onViewClicked(View view) {
        // Taps on rl_free_title_bar and tv_right reach this method through the binding but match
        // no case, so they do nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_review:
                lvExerciseCityChose.setVisibility(View.VISIBLE);
                tvReview.setVisibility(View.GONE);
                tvTitleName.setText("城市选择");
                break;
        }
    }

    @Override
    public void downloadRegionActivityListError() {
        // Steps currentPage back by one so the size check in load matches again and the next
        // scroll retries the same page. Example: page 1 fails, currentPage goes from 1 to 0, 10 ==
        // (0+1)*10, and page 1 is requested again. currentPage never drops below zero.
        if (currentPage > 0) {
            currentPage--;
        }
    }

    @Override
    public void downloadRegionActivityListSuccess(List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> cityList, int page_total) {
        this.page_total =page_total;
        // Pages are appended in arrival order. Paging in load depends on city_list's size, not on
        // page_total.
        city_list.addAll(cityList);
        exerciseListAdapter.notifyDataSetChanged();
    }

    @Override
    public void downloadRegionActivityListFail(String message) {
        // Uses the same rollback as the error case, so a failed page can be retried by scrolling.
        if (currentPage > 0) {
            currentPage--;
        }
    }

    /**
     * The detail, enroll, quit and feedback callbacks do nothing on this screen.
     */
    @Override
    public void downloadRegionActivityDetailError() {

    }

    @Override
    public void downloadRegionActivityDetailSuccess(KrnaviDownloadRegionActivityDetailModel.DataBean data) {

    }

    @Override
    public void downloadRegionActivityDetailFail(String message) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusError() {

    }

    @Override
    public void downloadRegionActivityEnrollStatusSuccess(String status, KrnaviDownloadRegionActivityEnrollStatusModel.DataBean dataBean) {

    }

    @Override
    public void downloadRegionActivityEnrollStatusFail(String message) {

    }

    @Override
    public void uploadRegionActivityEnrolError() {

    }

    @Override
    public void uploadRegionActivityEnrolSuccess() {

    }

    @Override
    public void uploadRegionActivityEnrolFail(String message) {

    }

    @Override
    public void uploadQuitActivityError() {

    }

    @Override
    public void uploadQuitActivitySuccess(int activity_status) {

    }

    @Override
    public void uploadQuitActivityFail(String message) {

    }

    @Override
    public void uploadActivityFeedbackError() {

    }

    @Override
    public void uploadActivityFeedbackSuccess() {

    }

    @Override
    public void uploadActivityFeedbackFail(String message) {

    }


}
