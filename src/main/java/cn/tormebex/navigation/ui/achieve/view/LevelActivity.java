/*
 * Shows the user's level statistics and lets the user share the score. onCreate binds the views,
 * reads the stored user name and starts PersonModel.userleveldownload.
 * downLoadNavigationInfoSuccess then stores the bean and fills the views. Three stat rows open
 * their lists with request code 11, and onActivityResult refetches the data when any of them
 * returns. A completed share uploads a share count, and trailShareCounterSuccess refetches the
 * data so the new score appears. bean stays null until the first download succeeds.
 */
package cn.tormebex.navigation.ui.achieve.view;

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
import cn.tormebex.navigation.beanResponse.AchieveInfoBean;
import cn.tormebex.navigation.beanResponse.UserInfoBean;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.person.model.PersonModel;
import cn.tormebex.navigation.ui.person.model.TotalShareCounterModel;
import cn.tormebex.navigation.ui.person.view.UmengShare;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/*
用户等级信息界面
 */
public class LevelActivity extends BaseActivity implements UmengShare.UmengShareInterface, PersonModel.PersonModelInterface,TotalShareCounterModel.TotalShareCounterInterface {
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_step_num)
    TextView tvStepNum;
    @BindView(R.id.tv_poi_num)
    TextView tvPoiNum;
    @BindView(R.id.tv_seize_num)
    TextView tvSeizeNum;
    @BindView(R.id.tv_level_content)
    TextView tvLevelContent;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.tv_level_description)
    TextView tvLevelDescription;
    @BindView(R.id.ll_poi)
    LinearLayout llPoi;
    @BindView(R.id.ll_seize)
    LinearLayout llSeize;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_save_poi)
    LinearLayout ll_save_poi;
    @BindView(R.id.ll_save_route)
    LinearLayout ll_save_route;
    @BindView(R.id.tv_save_poi)
    TextView tv_save_poi;
    @BindView(R.id.tv_save_route)
    TextView tv_save_route;
    /**
     * Read once in onCreate and reused for every level download and share-count upload.
     */
    private String userName;
    private Context mContext;
    /**
     * Stays null until the first successful download. initView and the share buttons both depend
     * on it.
     */
    private AchieveInfoBean bean;
    private PersonModel personModel;
    private TotalShareCounterModel trailShareCounterModel;
    private UmengShare umengShare;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        ButterKnife.bind(this);
        mContext = this;
        // The name must be read before userleveldownload, which takes it as its argument.
        userName = DatabaseUtils.getInstance().readUserName();
        umengShare = new UmengShare(this, this);//关于分享
        personModel = new PersonModel(this, this);
        // The request is asynchronous, so the views show their layout defaults until
        // downLoadNavigationInfoSuccess runs.
        personModel.userleveldownload(userName);
        // Created after the download starts, but it is used only from ShareSuccess, which needs a
        // finished share first.
        trailShareCounterModel = new TotalShareCounterModel(this, this);
    }

    /**
     * Copies every statistic into its text view and its row's content description. Callers must
     * make sure bean is non-null, as downLoadNavigationInfoSuccess does.
     */
    private void initView() {
        tvStepNum.setText(bean.getUser_routine_distance() + "");//出行距离
        tvPoiNum.setText(bean.getFind_locate_total() + "");//发现地点个数
        tvSeizeNum.setText(bean.getOccupy_locate_total() + "");//占领地点个数
        tv_save_poi.setText(bean.getCollect_locate_total() + "");//收藏的地点个数
        tv_save_route.setText(bean.getCollect_routine_total() + "");//收藏的路线个数
        tvBonus.setText("积分:" + bean.getScore());//总积分
        tvLevelContent.setText("等级:L" + bean.getLevel());//等级
        // Points still needed are level × 200 − score. For example, level 3 with 450 points gives
        // 600 − 450 = 150. If the score exceeds level × 200, the number shown is negative.
        int i = bean.getLevel() * 200 - bean.getScore();
        tvLevelDescription.setText("距离下一等级还差" + i + "(积分)");//等级说明
        // Each row's content description repeats its value with a unit, so a screen reader
        // announces, for example, "出行距离12千米" for the whole row.
        llStep.setContentDescription("出行距离"+bean.getUser_routine_distance()+"千米");//出行里程
        llPoi.setContentDescription("发现地点"+bean.getFind_locate_total()+"个");//发现地点总数
        llSeize.setContentDescription("占领地点"+bean.getOccupy_locate_total()+"个");//占领地点总数
        ll_save_poi.setContentDescription("收藏地点"+bean.getCollect_locate_total()+"个");
        ll_save_route.setContentDescription("收藏路线"+bean.getCollect_routine_total()+"条");
    }

    /**
     * Trail, discovered places and seized places open with request code 11, so returning from them
     * refreshes the numbers. Saved places, saved routes and the level description use
     * startActivity, so returning from them does not.
     */
    @OnClick({R.id.ll_step, R.id.ll_poi, R.id.ll_save_route, R.id.ll_seize, R.id.ll_save_poi, R.id.tv_back, R.id.tv_right, R.id.iv_level_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_step:
                startActivityForResult(new Intent(mContext, MyTrailActivity.class), 11);
                break;
            case R.id.ll_poi:
                startActivityForResult(new Intent(mContext, MyFreeWalkActivity.class), 11);
                break;
            case R.id.ll_seize:
                startActivityForResult(new Intent(mContext, MySeizeActivity.class), 11);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_level_content:
                startActivity(new Intent(mContext, LevelDescriptionActivity.class));
                break;
            case R.id.ll_save_poi:
                startActivity(new Intent(mContext, MySavePoiActivity.class));
                break;
            case R.id.ll_save_route:
                // Sends an extra named "flag" with the value 0 to the saved-route list.
                startActivity(new Intent(mContext, MySaveRouteActivity.class).putExtra("flag",0));
                break;
            case R.id.tv_right:
                shareTrailDialog();
                break;

        }
    }

    /**
     * Inflates the share sheet, shows it at the bottom centre of the screen and wires one listener
     * per button. The cancel button only closes the sheet.
     */
    public void shareTrailDialog() {
        View titleView;
        titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        // The view passed in here becomes the popup's initial content, and setContentView then
        // replaces it with the inflated share sheet.
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_trail_detail), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background lets the focusable popup close on an outside touch or the back
        // key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(titleView);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.ll_trail_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        LinearLayout ll_wechat = (LinearLayout) titleView.findViewById(R.id.ll_wechat);
        LinearLayout ll_wxcircle = (LinearLayout) titleView.findViewById(R.id.ll_wxcircle);
        LinearLayout ll_qq = (LinearLayout) titleView.findViewById(R.id.ll_qq);
        LinearLayout ll_qzone = (LinearLayout) titleView.findViewById(R.id.ll_qzone);
        LinearLayout ll_cancel = (LinearLayout) titleView.findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Every share button closes the popup first and then shares bean.getScore(). Sharing is
        // skipped until the level data has arrived, because bean is null until then.
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (bean != null) umengShare.myLevelShare(SHARE_MEDIA.WEIXIN,bean.getScore());
            }
        });
        ll_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (bean != null) umengShare.myLevelShare(SHARE_MEDIA.WEIXIN_CIRCLE,bean.getScore());
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (bean != null) umengShare.myLevelShare(SHARE_MEDIA.QQ,bean.getScore());
            }
        });
        ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (bean != null) umengShare.myLevelShare(SHARE_MEDIA.QZONE,bean.getScore());
            }
        });
    }

    @Override
    public void ShareSuccess() {
        //分享成功后需要调用计数上传接口
        trailShareCounterModel.totalsharecountupload(userName);
    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String app_share_title, String app_share_content) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            personModel.userleveldownload(userName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity when the activity ends.
        UMShareAPI.get(this).release();
    }

    @Override
    public void getUserMessage_Success(UserInfoBean meBean) {

    }

    @Override
    public void personModel_Error() {

    }

    @Override
    public void getUserMessage_Fail() {

    }

    @Override
    public void downLoadNavigationInfoSuccess(AchieveInfoBean bean) {
        this.bean = bean;
        if (this.bean != null) {
            initView();
        }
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
        personModel.userleveldownload(userName);
    }

    @Override
    public void trailShareCounterFail() {

    }
}
