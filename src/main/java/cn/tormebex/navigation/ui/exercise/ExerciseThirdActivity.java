/*
 * Lists the experience cities fetched through ExerciseModel and routes a tap by the city's
 * activity status. An open activity opens ExerciseFourthActivity for a result with request code 2;
 * a closed one opens ExerciseOverTimeActivity. Back navigation returns result code 2 with "key"
 * 11. When a child returns that same pair, it is passed up unchanged, so a chain of these screens
 * closes together. Of the model callbacks, only the city-list one acts.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ExerciseCityChoseListAdapter;
import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.beanResponse.DownLoadGlassExperienceDetailBean;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ExerciseThirdActivity extends BaseActivity implements ExerciseModel.ExerciseModelInterface {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_exercise_city_chose)
    ListViewForScrollView lvExerciseCityChose;
    /**
     * Shared by reference with the adapter, so it is refilled in place and never replaced.
     */
    private List<DownLoadActivityBean.CityListBean> city_list = new ArrayList<>();
    private ExerciseCityChoseListAdapter exerciseListAdapter;
    private ExerciseModel exerciseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_city_chose);
        ButterKnife.bind(this);
        tvTitleName.setText("城市选择");

        exerciseListAdapter = new ExerciseCityChoseListAdapter(mContext, city_list);
        lvExerciseCityChose.setAdapter(exerciseListAdapter);
        lvExerciseCityChose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DownLoadActivityBean.CityListBean cityListBean = city_list.get(position);
                // isActivity_status decides the route. Both targets receive the tapped bean in the
                // extra "cityListBean".
                if (cityListBean.isActivity_status()) {
                    startActivityForResult(new Intent(mContext, ExerciseFourthActivity.class).putExtra("cityListBean", cityListBean), 2);
                } else {
                    startActivity(new Intent(mContext, ExerciseOverTimeActivity.class).putExtra("cityListBean", cityListBean));
                }
            }
        });

        exerciseModel = new ExerciseModel(this, this);
        exerciseModel.downloadregionactivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the child started above (request 2) that came back with result 2 and
        // key 11 closes this screen, forwarding the child's intent. Any other result keeps the
        // screen open.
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

    @OnClick({R.id.tv_back, R.id.tv_right, R.id.tv_title_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                Intent intent = new Intent();
                intent.putExtra("key", 11);
                setResult(2, intent);
                finish();
                break;
            // The right icon and the title are bound to this handler but do nothing.
            case R.id.tv_right:
                break;
            case R.id.tv_title_name:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Gives the same result as the back icon, so the caller sees one exit signal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("key", 11);
            setResult(2, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void downloadActivityError() {

    }

    @Override
    public void downloadactivitySuccess(DownLoadActivityBean downLoadActivityBean) {
        // Clearing and then adding keeps the list object the adapter holds; notifyDataSetChanged
        // then redraws the rows.
        city_list.clear();
        city_list.addAll(downLoadActivityBean.getCity_list());
        LogUtils.e("downloadctivitySucess", city_list.size() + " ");
        exerciseListAdapter.notifyDataSetChanged();
    }

    @Override
    public void downloadactivityStatusSuccess(String response) {

    }

    @Override
    public void downloadactivityDetailSuccess(DownLoadGlassExperienceDetailBean expericeDetailBean) {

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

    }

    @Override
    public void uploadquitactivityFail() {

    }
}
