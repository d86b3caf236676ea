/*
 * Shows the user's level, score and activity counters, and lets them share their score. onCreate
 * asks PersonModel for the level data, and downLoadNavigationInfoSuccess stores the result in bean
 * and fills the screen through initView. The title-bar button opens a bottom popup whose platform
 * rows call UmengShare with the current score. A successful share uploads a share count through
 * TotalShareCounterModel. When that upload succeeds, the level data is downloaded again, so the
 * counters refresh. Returning from the trail screen (request code 11) also triggers a new
 * download. bean stays null until the first download succeeds, and sharing is blocked until then.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.beanResponse.AchieveInfoBean;
import cn.tormebex.navigation.beanResponse.UserInfoBean;
import cn.tormebex.navigation.ui.person.model.PersonModel;
import cn.tormebex.navigation.ui.person.model.TotalShareCounterModel;
import cn.tormebex.navigation.utils.LogUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 *鲲人等级
 */

public class LevelActivity extends BaseActivity implements UmengShare.UmengShareInterface, PersonModel.PersonModelInterface, TotalShareCounterModel.TotalShareCounterInterface{
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_level_content)
    TextView tvLevelContent;
    @BindView(R.id.tv_level_description)
    TextView tvLevelDescription;
    @BindView(R.id.tv_step_num)
    TextView tvStepNum;
    @BindView(R.id.tv_poi_num)
    TextView tvPoiNum;
    @BindView(R.id.tv_seize_num)
    TextView tvSeizeNum;
    @BindView(R.id.tv_invitation_num)
    TextView tvInvitationNum;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.ll_poi)
    LinearLayout llPoi;
    @BindView(R.id.ll_seize)
    LinearLayout llSeize;
    @BindView(R.id.ll_invitation)
    LinearLayout llInvitation;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    /**
     * Stored user name from the local database, used for every server request on this screen.
     */
    private String userName;
    private UmengShare umengShare;
    private PersonModel personModel;
    /**
     * Null until the first level download succeeds; initView and the share buttons read it.
     */
    private AchieveInfoBean bean;
    private TotalShareCounterModel trailShareCounterModel;
    private Bitmap bitmap;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        ButterKnife.bind(this);
        mContext = this;
        userName = DatabaseUtils.getInstance().readUserName();
        umengShare = new UmengShare(this, this);
        personModel = new PersonModel(this, this);
        // Starts the asynchronous level download whose success callback fills the screen.
        personModel.userleveldownload(userName);
        trailShareCounterModel = new TotalShareCounterModel(this, this);
    }

    /**
     * Requires bean to be set; it is called only from the download success callback.
     */
    private void initView() {
        //根据服务器返回值显示信息
        tvStepNum.setText(bean.getUser_step_total() + "");
        tvPoiNum.setText(bean.getFind_locate_total() + "");
        tvSeizeNum.setText(bean.getOccupy_locate_total() + "");
        tvInvitationNum.setText(bean.getInvite_share_total() + "");
        tvShareNum.setText(bean.getRoutine_share_total() + "");
        tvBonus.setText("已有积分" + bean.getScore() + "点");
        tvLevelContent.setText("等级:L" + bean.getLevel());
        // The points still needed are level times 200 minus the score, e.g. level 3 with a score
        // of 450 gives 600 - 450 = 150.
        int bones = bean.getLevel() * 200 - bean.getScore();
        tvLevelDescription.setText("距离下一等级还差" + bones + "(积分)");
        //无障碍语音播报
        llStep.setContentDescription("行走步数" +bean.getUser_step_total()+ "步");
        llPoi.setContentDescription("发现地点" +bean.getFind_locate_total()+ "个");
        llSeize.setContentDescription("占领地点" +bean.getOccupy_locate_total()+ "个");
        llInvitation.setContentDescription("视友圈人数" + bean.getInvite_share_total());
        llShare.setContentDescription("分享次数" +bean.getRoutine_share_total()+"");
    }


    @Override
    public void ShareSuccess() {
        //分享成功累计分享次数
        trailShareCounterModel.totalsharecountupload(userName);
    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String shareTitle, String shareContent) {
    }

    @OnClick({R.id.tv_back, R.id.tv_right, R.id.ll_step, R.id.ll_poi, R.id.ll_seize, R.id.ll_invitation, R.id.ll_share, R.id.iv_level_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                shareTrailDialog();
                break;
            case R.id.ll_step:
                // Request code 11 is what onActivityResult checks to reload the level data after
                // the trail screen closes.
                startActivityForResult(new Intent(mContext, MyTrailActivity.class),11);
                break;
            case R.id.ll_poi:
                startActivity(new Intent(mContext, MyFreeWalkActivity.class));
                break;
            case R.id.ll_seize:
                startActivity(new Intent(mContext, MySeizeActivity.class));
                break;
            case R.id.iv_level_content:
                startActivity(new Intent(mContext, LevelDescriptionActivity.class));
                break;
        }
    }

    public void shareTrailDialog() {
        // With no downloaded data there is no score to share, so no popup opens.
        if (bean == null) {
            return;
        }
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        //创建一个PopuWidow对象
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_trail_detail), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景，使点击返回键时窗口也能消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置窗口中的布局
        popupWindow.setContentView(titleView);
        popupWindow.setFocusable(true);
        // Used only as the anchor that gives showAtLocation a window to attach to.
        View parentView = findViewById(R.id.ll_trail_detail);
        // 设置PopupWindow显示在底部居中
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The row views are looked up in the inflated popup layout, not in the activity's layout.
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
                // The popup is dismissed before sharing. The score is read at click time, so it is
                // the latest downloaded value.
                umengShare.myLevelShare(SHARE_MEDIA.WEIXIN,bean.getScore());
            }
        });
        ll_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.myLevelShare(SHARE_MEDIA.WEIXIN_CIRCLE,bean.getScore());
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.myLevelShare(SHARE_MEDIA.QQ,bean.getScore());
            }
        });
        ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.myLevelShare(SHARE_MEDIA.QZONE,bean.getScore());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult ", "111111111");
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Reloads after returning from the trail screen whatever the result code, because
        // MyTrailActivity may have changed the step totals.
        if(requestCode == 11){
            personModel.userleveldownload(userName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void getUserMessage_Success(UserInfoBean userInfoBean) {

    }

    @Override
    public void personModel_Error() {

    }

    @Override
    public void getUserMessage_Fail() {

    }

    @Override
    public void downLoadNavigationInfoSuccess(AchieveInfoBean navigationInfoBean) {
        // The bean must be stored before initView, which reads it.
        bean = navigationInfoBean;
        initView();
    }

    @Override
    public void downLoadNavigationInfoFail() {

    }

    @Override
    public void upDateNickNameSuccess() {

    }

    @Override
    public void upDateNickNameFail() {

    }

    @Override
    public void trailShareCounterSuccess() {
        // Reloads so the new share total and any added score appear.
        personModel.userleveldownload(userName);
    }

    @Override
    public void trailShareCounterFail() {

    }

}
