/*
 * Main help screen for a blind user asking relatives for help by video. On creation it asks
 * AssistantModel for the number of online relatives and RelativeTelModel for the relative list;
 * the count gates help requests and the list picks between the guide panel and the help panel.
 * Tapping tv_friend checks microphone and camera permissions, then sendHelp pushes a request to
 * relatives once logged in to NIM, and a successful push saves the help id and opens the waiting
 * screen. The share and add-friend buttons check contacts permissions before opening the share
 * dialog, whose contact option opens the contact picker; returning from it reloads the relative
 * list.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import cn.tormebex.navigation.http.entity.beanCommon.ShareInfo;
import cn.tormebex.navigation.http.entity.beanEnum.StatisticsEnum;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRelativeTelModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserTypeNumberModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviPushMessageToRelativeModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadVolunteerStartHelpModel;
import cn.tormebex.navigation.model.AssistantModel;
import cn.tormebex.navigation.model.RelativeTelModel;
import cn.tormebex.navigation.model.StatisticsModel;
import cn.tormebex.navigation.ui.person.KrBeHelperContactsActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyNIMUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.UmengShare;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * Implements the callback interfaces of the share helper and the three models, which call back
 * into the methods below when their requests finish.
 */
public class AssistantPersonKindActivity extends BaseTabActivity implements UmengShare.UmengShareInterface, AssistantModel.AsssitantModelInterface, RelativeTelModel.RelativeTelModelInterface, StatisticsModel.StatisticsModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_friend_number)
    TextView tvFriendNumber;
    @BindView(R.id.ll_friend_number)
    LinearLayout llFriendNumber;
    @BindView(R.id.Rl_guide)
    RelativeLayout RlGuide;
    @BindView(R.id.Rl_help)
    RelativeLayout RlHelp;

    private AssistantModel assistantModel;
    private RelativeTelModel relativeTelModel;
    private StatisticsModel statisticsModel;

    /**
     * Last downloaded relative list; only whether it is empty is used, to pick which panel is
     * shown.
     */
    private List<KrnaviDownloadRelativeTelModel.DataBean.RelationListBean> relation_list;//亲友列表

    /**
     * Online relative count, set both by the count download and by each help push result; sendHelp
     * refuses to push while it is 0 or less.
     */
    private int numberFriend;//在线亲友数量

    //注入友盟一键分享
    private UmengShare umengShare;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_person_kind);
        ButterKnife.bind(this);
        // Created before initView because sendHelp uses it to record taps.
        statisticsModel = new StatisticsModel(AssistantPersonKindActivity.this, this);
        initView();
    }

    private void initView() {

        tvTitleName.setText("帮帮");
        tvBack.setVisibility(View.GONE);

        // Both panels start hidden until downloadRelativeTelSuccess picks one; if the download
        // fails, neither is shown.
        RlHelp.setVisibility(View.GONE);
        RlGuide.setVisibility(View.GONE);

        //友盟一键分享
        umengShare = new UmengShare(this, this);
        //求助相关接口
        assistantModel = new AssistantModel(context, this);
        //获取联系人电话
        relativeTelModel = new RelativeTelModel(AssistantPersonKindActivity.this, this);
        //获取在线亲友数量
        assistantModel.KrnaviDownloadRelativeAvaliableNumber();
        //联系人列表
        relativeTelModel.downloadRelativeTel(1);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Requests an NIM login on every resume with the stored account and token; sendHelp checks
        // the resulting status before pushing.
        MyNIMUtils.getInstance().LoginNIM(SpUtils.getEaseAccount(), SpUtils.getEaseToken());
        initBg(1);
    }


    @OnClick({R.id.tv_friend, R.id.tv_add_friend, R.id.tv_friend_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //一键分享
            case R.id.tv_friend_guide:
                // Sharing and adding a relative follow the same path: contacts permission check,
                // then the share dialog.
                initContactPermission();
                break;
            //盲人向亲友求助
            case R.id.tv_friend:
                initPermission();
                break;
            //添加亲友
            case R.id.tv_add_friend:
                initContactPermission();
                break;
            default:
                break;
        }
    }

    /**
     * 一键求助
     */
    private void sendHelp() {

        // The tap is recorded before any check, so it is counted even when no relative is online
        // or the user is not logged in.
        statisticsModel.uploadButtonFrequency(StatisticsEnum.HELP_RELATIVE);
        if (numberFriend <= 0) {
            ttsUtils.TTSSpeak("暂无在线亲友");
            return;
        }
        LogUtils.e("tv_friend=", NIMClient.getStatus().getValue() + "  " + StatusCode.LOGINED.getValue());
        // Only a LOGINED status sends the push. Any other status starts a login and speaks a wait
        // message, and this tap sends nothing, so the user must tap again once login completes.
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            //通知亲友求助
            assistantModel.KrnaviPushMessageToRelative();
            return;
        }
        //未登录
        MyNIMUtils.getInstance().LoginNIM(SpUtils.getEaseAccount(), SpUtils.getEaseToken());


        ttsUtils.TTSSpeak("登录中，请稍后");
    }

    /**
     * 权限认证
     */
    private void initPermission() {

        // Runtime permissions start at API 23; on older versions they are granted at install, so
        // sendHelp runs directly.
        if (Build.VERSION.SDK_INT >= 23) {//判断是否需要动态获取权限
            // Both microphone and camera must be granted. If either is missing, both are requested
            // with code 1, which onRequestPermissionsResult routes back to sendHelp.
            if (mContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || mContext.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //对权限进行申请
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 1);
            } else {//已授权
                sendHelp();
            }
        } else {//不需要动态获取
            sendHelp();
        }
    }


    /**
     * 权限认证
     */
    private void initContactPermission() {

        if (Build.VERSION.SDK_INT >= 23) {//判断是否需要动态获取权限
            // All three contacts-related permissions must be granted; otherwise they are requested
            // together with code 2.
            if (mContext.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED || mContext.checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED || mContext.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                //对权限进行申请
                requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_CONTACTS}, 2);
            } else {//已授权
                initUmengShare();
            }
        } else {//不需要动态获取
            initUmengShare();
        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The request codes match the ones used above: 1 for call permissions and 2 for contacts
        // permissions.
        switch (requestCode) {
            case 1:
                boolean hasPermission = true;
                // Any single denial counts as not granted; an empty result array leaves the flag
                // true.
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;

                        break;
                    }
                }
                if (!hasPermission) {
                    // On denial the app settings screen is opened so the user can grant
                    // permissions there, and no help is sent.
                    getAppDetailSettingIntent();
                } else {
                    //已授权
                    sendHelp();
                }
                break;


            case 2:

                boolean hasPermissionContact = true;
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        hasPermissionContact = false;
                        break;
                    }
                }
                if (!hasPermissionContact) {

                    MyUtils.toast("请手动开启通讯录权限");
                    getAppDetailSettingIntent();
                    // Unlike the call case, denying contacts also closes this screen after opening
                    // settings.
                    finish();

                } else {
                    //已授权

                    initUmengShare();
                }
                break;
            default:
                break;
        }
    }


    private void initUmengShare() {

        ShareInfo shareInfo = new ShareInfo();
        // The share dialog is anchored on ll_webView and receives the user name through ShareInfo.
        shareInfo.userName = userName;

        umengShare.showShareDialog(this, findViewById(R.id.ll_webView), shareInfo, 3, new UmengShare.UmengShareContacts() {
            @Override
            public void sendMessage() {
                //跳转通讯录选择联系人
                Intent intent = new Intent(mContext, KrBeHelperContactsActivity.class);
                // This request code 2 is unrelated to permission code 2; onActivityResult ignores
                // the code and reloads the list for any result.
                startActivityForResult(intent, 2);
            }
        });


    }

    /**
     * Share outcomes and share content need no action on this screen.
     */
    @Override
    public void ShareSuccess() {
    }

    @Override
    public void ShareFail() {
    }

    @Override
    public void getShareContentSuccess(String titleString, String contentString) {

    }


    @Override
    public void downloadRelativeAvaliableNumberSuccess(int num) {
        numberFriend = num;
        // The leading space separates the number from the label before it. The content description
        // lets a screen reader announce, for example, 当前在线亲友人数3 when num is 3.
        tvFriendNumber.setText(" " + numberFriend);
        llFriendNumber.setContentDescription("当前在线亲友人数" + numberFriend);
    }

    /**
     * The remaining AssistantModel callbacks take no action on this screen.
     */
    @Override
    public void downloadUserTypeNumberSuccess(KrnaviDownloadUserTypeNumberModel.DataBean data) {

    }

    @Override
    public void UploadJudgeSuccess() {

    }

    @Override
    public void UploadJudgeError() {
    }

    @Override
    public void UploadVolunteerStartHelpSuccess(KrnaviUploadVolunteerStartHelpModel.DataBean data) {
    }

    @Override
    public void UploadVolunteerStartHelpErro(String msg) {
    }

    @Override
    public void DownloadPushMessageHelpAvailableSuccess() {
    }

    @Override
    public void DownloadPushMessageHelpAvailableErro(String msg) {

    }


    @Override
    public void downloadRelativeTelSuccess(KrnaviDownloadRelativeTelModel.DataBean data, int page) {

        relation_list = data.getRelation_list();

        // A non-empty list shows the guide panel; a null or empty list shows the help panel
        // instead.
        if (relation_list != null && relation_list.size() > 0) {
            RlHelp.setVisibility(View.GONE);
            RlGuide.setVisibility(View.VISIBLE);
            return;
        }
        RlHelp.setVisibility(View.VISIBLE);
        RlGuide.setVisibility(View.GONE);
    }

    /**
     * Failures leave both panels as they were, which means hidden on the first load.
     */
    @Override
    public void downloadRelativeTelFail(String msg) {

    }

    @Override
    public void downloadRelativeTelError() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can complete flows it started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        //重新加载联系人列表
        relativeTelModel.downloadRelativeTel(1);

    }

    @Override
    public void pushMessageToRelativeSuccess(KrnaviPushMessageToRelativeModel.DataBean data) {

        String helpId = data.getHelp_id();

        // The push response carries a fresh online count, which replaces the earlier one and
        // updates the label in the same way as the count download.
        numberFriend = data.getNumber();

        tvFriendNumber.setText(" " + numberFriend);
        llFriendNumber.setContentDescription("当前在线亲友人数" + numberFriend);

        // If nobody is online at push time, the help id is not saved and the waiting screen is not
        // opened.
        if (numberFriend <= 0) {
            ttsUtils.TTSSpeak("暂无在线亲友");
            return;
        }
        // The help id and call type 1 are saved before the waiting screen is opened.
        SpUtils.putHelpId(helpId);
        SpUtils.putBindCallType(1);
        AssistantWaitActivity.waitingCall(this);
    }

    @Override
    public void pushMessageToRelativeError(String msg) {

        // Push errors are only spoken; numberFriend and the label stay unchanged.
        ttsUtils.TTSSpeak("网络异常，请稍后重试");
    }

    /**
     * The contact upload, end help, volunteer status and duration callbacks take no action here.
     */
    @Override
    public void uploadPhoneBookTelSuccess() {

    }

    @Override
    public void uploadPhoneBookTelFail(String msg) {

    }

    @Override
    public void uploadPhoneBookTelError() {

    }

    @Override
    public void uploadEndHelpSuccess() {

    }

    @Override
    public void uploadRelativeTelSuccess() {

    }

    @Override
    public void uploadRelativeTelFail(String msg) {

    }

    @Override
    public void uploadRelativeTelError() {

    }

    @Override
    public void uploadVolunteerHelpStatusSuccess() {

    }

    @Override
    public void uploadInterfaceDurationSuccess() {

    }

    @Override
    public void uploadInterfaceDurationFail(String msg) {

    }

    @Override
    public void uploadInterfaceDurationError() {

    }

    /**
     * Statistics upload results are ignored, so a failed tap record does not affect the help flow.
     */
    @Override
    public void uploadButtonFrequencySuccess() {

    }

    @Override
    public void uploadButtonFrequencyFail(String msg) {

    }

    @Override
    public void uploadButtonFrequencyError() {

    }
}
