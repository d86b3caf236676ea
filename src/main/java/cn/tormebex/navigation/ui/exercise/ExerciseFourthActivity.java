/*
 * Shows the free glasses-trial screen for one city picked earlier: the chosen city, the number of
 * sign-ups there and the user's national ranking. It reads the city entry from the intent, loads
 * the detail (count, ranking, share link) and the city list through ExerciseModel, and offers
 * sharing through UmengShare. Joining opens ExerciseFifthActivity for a result; a specific reply
 * from it is passed back up to this page's own caller before the page closes.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.beanResponse.DownLoadGlassExperienceDetailBean;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.person.view.UmengShare;
import cn.tormebex.navigation.utils.LogUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class ExerciseFourthActivity extends BaseActivity implements ExerciseModel.ExerciseModelInterface, UmengShare.UmengShareInterface {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_city_chose)
    TextView tvCityChose;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_my_level)
    TextView tvMyLevel;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.ll_rent)
    LinearLayout llRent;
    /**
     * Entry passed in by the previous screen; its activity id drives both downloads and the join
     * request.
     */
    private DownLoadActivityBean.CityListBean cityListBean;
    private ExerciseModel exerciseModel;
    private String activity_share_url;
    private UmengShare umengShare;
    private String activity_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_glass_experience);
        ButterKnife.bind(this);
        umengShare = new UmengShare(this,this);
        tvTitleName.setText("明途眼镜体验");
        // The caller must put a CityListBean under "cityListBean"; if it is absent this is null
        // and the next lines throw.
        cityListBean = (DownLoadActivityBean.CityListBean) getIntent().getSerializableExtra("cityListBean");
        LogUtils.e("sdfsd", cityListBean.toString());
        tvCityChose.setText("您选择体验城市:" + cityListBean.getActivity_city());
        exerciseModel = new ExerciseModel(this, this);
        // Detail and list requests run independently; each callback sets different views or
        // fields, so their order does not matter.
        exerciseModel.downloadregionactivityenrolldetail(cityListBean.getActivity_id());
        exerciseModel.downloadregionactivity();
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                shareTrailDialog();
                break;
            case R.id.tv_join:
                // Request code 2 is matched in onActivityResult to recognise the reply from
                // ExerciseFifthActivity.
                startActivityForResult(new Intent(mContext, ExerciseFifthActivity.class).putExtra("activity_id", cityListBean.getActivity_id()), 2);
                break;
        }
    }


    @Override
    public void downloadactivitySuccess(DownLoadActivityBean downLoadActivityBean) {
        List<DownLoadActivityBean.CityListBean> city_list = downLoadActivityBean.getCity_list();
        for (DownLoadActivityBean.CityListBean cityListBean : city_list) {
            // this.cityListBean is the entry from the intent, while the loop variable hides the
            // field name. The server list overrides the city name, and the last match wins because
            // there is no break.
            if (this.cityListBean.getActivity_id() == cityListBean.getActivity_id()) {
                activity_city = cityListBean.getActivity_city();
                LogUtils.e("sdfsd333 ", activity_city + " ");
            }
        }
    }

    @Override
    public void downloadactivityStatusSuccess(String response) {

    }

    @Override
    public void downloadactivityDetailSuccess(DownLoadGlassExperienceDetailBean expericeDetailBean) {
        // The count is for this city only; the ranking is national, as the labels show.
        int number = expericeDetailBean.getNumber();
        int ranking = expericeDetailBean.getRanking();
        tvApplyNum.setText("该城市已经报名体验人数:" + number);
        tvMyLevel.setText("全国排名:" + ranking);
        activity_share_url = expericeDetailBean.getActivity_share_url();



    }


    @Override
    public void uploadactivityApply() {

    }

    @Override
    public void downloadActivityError() {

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 2 with result code 2 and data is handled; anything else,
        // including a plain back press, leaves this page open.
        if (requestCode == 2 && resultCode == 2 && data != null) {
            int key = data.getIntExtra("key", 0);
            // Example: ExerciseFifthActivity returns result 2 with key 11; this page sets result 2
            // with the same intent and closes, so the reply travels one level further up. Any
            // other key, or a missing one (read as 0), does nothing.
            if (key == 11) {
                setResult(2, data);
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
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

    /**
     * Same popup as on the payment page, sharing activity_share_url and activity_city; both stay
     * null until their downloads return.
     */
    public void shareTrailDialog() {

        View titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_rent), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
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
                umengShare.rentShare(SHARE_MEDIA.WEIXIN, activity_share_url,activity_city);
            }
        });
        ll_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.WEIXIN_CIRCLE, activity_share_url,activity_city);
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.QQ, activity_share_url,activity_city);
            }
        });
        ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.QZONE, activity_share_url,activity_city);
            }
        });

    }
}
