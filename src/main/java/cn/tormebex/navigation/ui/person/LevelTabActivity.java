/*
 * Shows the user's achievement page. On creation it asks UserLevelModel for level data, and the
 * downloadUserLevelSuccess callback fills in the step, place, login-day, relative and invitation
 * counters, plus the level, the score and the points still needed. Clicks from the bound views go
 * through onViewClicked, which opens the level-description or found-places screens or starts one
 * of two UmengShare dialogs. The relatives share first checks contact permissions and may resume
 * in onRequestPermissionsResult. MyFreeWalkTabActivity is started for result with code 11, and
 * onActivityResult reloads the level data when it comes back, after passing every result to
 * UMShareAPI.
 */
package cn.tormebex.navigation.ui.person;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.ShareInfo;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserLevelModel;
import cn.tormebex.navigation.model.PersonModel;
import cn.tormebex.navigation.model.UserLevelModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.UmengShare;

import com.umeng.socialize.UMShareAPI;

/**
 * 类描述：等级详情页面
 */

public class LevelTabActivity extends BaseTabActivity implements UserLevelModel.UserLevelModelInterface,UmengShare.UmengShareInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_level_description)
    TextView tvLevelDescription;
    @BindView(R.id.iv_score_description)
    ImageView ivScoreDescription;
    @BindView(R.id.tv_step_num)
    TextView tvStepNum;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.tv_poi_num)
    TextView tvPoiNum;
    @BindView(R.id.ll_poi)
    LinearLayout llPoi;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.ll_seize)
    LinearLayout llSeize;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;
    @BindView(R.id.tv_added_friend)
    TextView tvAddedFriend;
    @BindView(R.id.ll_added_friend)
    LinearLayout llAddedFriend;

    /**
     * Set to this in initView; the click handlers and the share callback use it to start other
     * screens, so it must be assigned before any click arrives.
     */
    private Context mContext;
    private UserLevelModel userLevelModel;
    private Bitmap bitmap;
    private UmengShare umengShareUtils;
    private String userName;
    /**
     * Read once from SpUtils in initView and put into the invitation share, so a code changed
     * later is not seen until the activity is recreated.
     */
    private String invitecode;
    private PersonModel personModel;

    /**
     * Plain start without a result, so this screen returns nothing to its caller.
     */
    public static void actionStart(Context context)
    {
        context.startActivity(new Intent(context, LevelTabActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_tab);
        // Binding must run before initView, which writes tvTitleName, and before the level
        // download, whose callback fills the bound text views.
        ButterKnife.bind(this);
        initView();
        // initModel starts the network request, so it comes last, once the views, share helper,
        // user name and invite code are ready.
        initModel();
    }

    private void initModel() {
        userLevelModel = new UserLevelModel(this,this);
        userLevelModel.downloadUserLevel();
    }

    private void initView() {
        mContext = this;
        tvTitleName.setText(mContext.getString(R.string.my_achievement));
        userName = DatabaseUtils.getInstance().readUserName();
        //umeng--初始化分享页面
        umengShareUtils = new UmengShare(this,this);
        invitecode = SpUtils.getinvitecode();
    }


    /**
     * The five clickable views reach this method through the binding's listeners; the switch
     * chooses by view id.
     */
    @OnClick({R.id.tv_back, R.id.iv_score_description, R.id.ll_poi, R.id.ll_friend, R.id.ll_added_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_score_description:
                LevelDescriptionTabActivity.actionStart(mContext);
                break;
            case R.id.ll_poi:
                // MyFreeWalkTabActivity.actionStart casts mContext to Activity and starts it for
                // result with code 11, which onActivityResult uses to refresh the level data.
                MyFreeWalkTabActivity.actionStart(mContext);
                break;
            case R.id.ll_friend:
                initContactPermission();
                break;
            case R.id.ll_added_friend:
                initUmengShare2();
                break;
        }
    }

    /**
     * Invitation share: sends the stored invite code with share type 6, and its contacts callback
     * is empty, so no contacts screen opens from this dialog.
     */
    private void initUmengShare2() {
        ShareInfo info = new ShareInfo();
        info.invitation = invitecode;
        umengShareUtils.showShareDialog(this, findViewById(R.id.ll_level_tab_activity), info, 6, new UmengShare.UmengShareContacts() {
            @Override
            public void sendMessage() {
            }
        });
    }

    /**
     * The relatives share needs write-contacts, get-accounts and read-contacts together. Only when
     * all three are granted does the dialog open at once; otherwise they are requested with code 2
     * and handling continues in onRequestPermissionsResult.
     */
    private void initContactPermission() {
        // Below API 23, permissions are granted at install time, so the dialog opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (mContext.checkSelfPermission(Manifest.permission.WRITE_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED
                    &&  mContext.checkSelfPermission(Manifest.permission.GET_ACCOUNTS)
                    == PackageManager.PERMISSION_GRANTED
                    && mContext.checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED) {
                initUmengShare();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS,Manifest.permission.GET_ACCOUNTS,Manifest.permission.READ_CONTACTS}, 2);
            }
        } else {
            initUmengShare();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any request code other than 2 is ignored.
        switch (requestCode) {
            case 2: {
                // Stays true only when every result is granted. An empty grantResults array means
                // the request was interrupted, so nothing happens.
                if (grantResults.length == 0) {
                    break;
                }
                boolean flag = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    //用户已授权
                    initUmengShare();
                } else {
                    // On any denial the user hears a spoken prompt and is sent to the app's
                    // settings through the inherited helper. This screen then closes, so the
                    // dialog does not open on return.
                    ttsUtils.TTSSpeak("请手动开启通讯录权限");
                    // 引导用户到设置中去进行设置
                    getAppDetailSettingIntent();
                    finish();
                }
            }
            break;
        }
    }

    /**
     * Relatives share: sends the user name read in initView with share type 3, and choosing the
     * contacts option opens KrBeHelperContactsActivity with argument 1.
     */
    private void initUmengShare() {
        ShareInfo info = new ShareInfo();
        info.userName = userName;
        umengShareUtils.showShareDialog(this, findViewById(R.id.ll_level_tab_activity), info, 3, new UmengShare.UmengShareContacts() {
            @Override
            public void sendMessage() {
                KrBeHelperContactsActivity.actionStart(mContext, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to UMShareAPI before the request-code check, so the share library
        // can finish flows it started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 从发现地点页面返回后--刷新等级信息
        if (requestCode == 11) {
            // Reloads through the same model, so downloadUserLevelSuccess overwrites every counter
            // with fresh values.
            userLevelModel.downloadUserLevel();
        }
    }

    @Override
    public void downloadUserLevelSuccess(KrnaviDownloadUserLevelModel.DataBean dataBean) {
        // Steps are shown in thousands with two decimals: 12340 steps become 12.34.
        float v = dataBean.getStep_total() / 1000f;
        String format = String.format("%.2f", v);

        tvStepNum.setText(""+format);
        tvPoiNum.setText(""+dataBean.getFind_locate_total());
        tvDayNum.setText(""+dataBean.getLogin_days());
        tvFriend.setText(""+dataBean.getRelative_number());
        tvAddedFriend.setText(""+dataBean.getInvite_times());
        tvLevel.setText("等级:L"+dataBean.getLevel());
        tvScore.setText("积分:"+dataBean.getScore());
        // The points still needed take the next level to start at level × 200: level 3 with score
        // 450 gives 600 − 450 = 150. If the score already reaches that mark, the text shows zero
        // or a negative number.
        int i = dataBean.getLevel() * 200 - dataBean.getScore();
        tvLevelDescription.setText("距离下一个等级还差"+i+"(积分)");

        // The content descriptions repeat the same figures so that accessibility services read
        // each block as one phrase, with steps again in thousands.
        llStep.setContentDescription("步行步数"+format+"千步");
        llPoi.setContentDescription("发现地点"+dataBean.getFind_locate_total()+"个");

        llSeize.setContentDescription("登陆天数"+dataBean.getLogin_days()+"天");
        llFriend.setContentDescription("亲友人数"+dataBean.getRelative_number()+"个");
        llAddedFriend.setContentDescription("邀请个数"+dataBean.getInvite_times()+"个");
    }

    /**
     * On error the counters keep whatever the layout shows; only downloadUserLevelFail logs its
     * message.
     */
    @Override
    public void downloadUserLevelError() {

    }

    @Override
    public void downloadUserLevelFail(String errorInfo) {
        LogUtils.e("downloadUserLevelFail: ",errorInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share library's hold on this activity as it is destroyed.
        UMShareAPI.get(this).release();
    }

    /**
     * The UmengShare result callbacks are required by the interface and do nothing on this screen.
     */
    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String infoUrl, String sharecontent) {

    }

    /**
     * Pointer-capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
