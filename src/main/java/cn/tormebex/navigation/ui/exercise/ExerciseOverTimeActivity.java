/*
 * Shows the finished-activity screen for the glasses trial, whose main action is sharing that
 * activity. onCreate reads the city entry passed by the previous screen. It then asks
 * ExerciseModel for the activity list and for the activity's enrolment detail. Those two callbacks
 * fill activity_city and activity_share_url, which are read only when the user picks a platform in
 * the share popup. Share results come back through onActivityResult to the Umeng SDK, and the SDK
 * instance is released in onDestroy.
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
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.beanResponse.DownLoadGlassExperienceDetailBean;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.person.view.UmengShare;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ExerciseOverTimeActivity extends BaseActivity implements UmengShare.UmengShareInterface,ExerciseModel.ExerciseModelInterface{
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_review)
    TextView tvReview;
    private UmengShare umengShare;
    /**
     * City entry passed in the intent under the key "cityListBean"; its activity id selects the
     * detail to download and the matching city in the list.
     */
    private DownLoadActivityBean.CityListBean cityListBean;
    private ExerciseModel exerciseModel;
    private String activity_share_url;
    private String activity_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_fourth);
        ButterKnife.bind(this);
        tvTitleName.setText("星澜眼镜体验");
        umengShare = new UmengShare(this, this);
        // If the extra is absent, this is null and the activity-id call below throws.
        cityListBean = (DownLoadActivityBean.CityListBean) getIntent().getSerializableExtra("cityListBean");

        exerciseModel = new ExerciseModel(this,this);
        // Both requests are asynchronous and may answer in either order. Each callback fills one
        // of the two share fields on its own, so neither depends on the other.
        exerciseModel.downloadregionactivity();
        exerciseModel.downloadregionactivityenrolldetail(cityListBean.getActivity_id());
    }

    @OnClick({R.id.iv_left, R.id.iv_right,R.id.tv_review})
    public void onViewClicked(View view) {
        // Only the back and share icons are handled here; any other bound id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                shareTrailDialog();
                break;
        }
    }

    /**
     * Builds a bottom-anchored share sheet with four platforms and a cancel row; every row first
     * dismisses the popup.
     */
    public void shareTrailDialog() {
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        // The popup is first created around ll_rent only to satisfy the constructor;
        // setContentView below replaces it with the inflated sheet, and ll_rent is also the anchor
        // view for showAtLocation.
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_rent), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that a focusable PopupWindow dismisses when the user
        // touches outside it or presses back.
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
                // The URL and city are read when the row is tapped, not when the popup opens. If a
                // download has not answered yet, the matching value is still null when passed.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the SDK can finish a share that returned through
        // another app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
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

    @Override
    public void downloadActivityError() {

    }

    @Override
    public void downloadactivityStatusSuccess(String response) {

    }

    @Override
    public void downloadactivityDetailSuccess(DownLoadGlassExperienceDetailBean expericeDetailBean) {
        // Stores the share URL from the enrolment detail; it is read later by the share popup.
        activity_share_url = expericeDetailBean.getActivity_share_url();
    }

    @Override
    public void uploadactivityApply() {

    }

    @Override
    public void downloadactivitySuccess(DownLoadActivityBean downLoadActivityBean) {
        // Scans every city entry without breaking, so with duplicate ids the last match wins. With
        // no match, activity_city keeps its previous value, null on first load.
        List<DownLoadActivityBean.CityListBean> city_list = downLoadActivityBean.getCity_list();
        for (DownLoadActivityBean.CityListBean bean : city_list) {
            if (bean.getActivity_id() == cityListBean.getActivity_id()) {
                activity_city = bean.getActivity_city();
            }
        }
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
