/*
 * Main screen for a volunteer: it hosts a home tab and a my tab in one container, switches between
 * them by hiding and showing, and turns incoming video-help requests into an accept-or-decline
 * dialog. A request arrives either as a new intent while this screen is on top, or through a NIM
 * login broadcast that reads a request stored in SpUtils. Both paths fill the shared accountNIM,
 * displayName and bind fields. The intent path first requires a logged-in NIM client and
 * microphone and camera permission. Accepting asks AssistantModel whether the request is still
 * open, and on success an outgoing call starts through AVChatActivity using those same fields.
 */
package cn.tormebex.navigation.ui.assistant.volunteer;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.AppManager;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.http.entity.beanCommon.NIMMessageInfo;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserTypeNumberModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviPushMessageToRelativeModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadVolunteerStartHelpModel;
import cn.tormebex.navigation.model.AssistantModel;
import cn.tormebex.navigation.ui.assistant.blind.AVChatActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyNIMUtils;
import cn.tormebex.navigation.utils.SpUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class VolunteerActivity extends BaseActivity implements AssistantModel.AsssitantModelInterface {

    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.ll_my)
    LinearLayout llMy;
    @BindView(R.id.fragmentLayout)
    FrameLayout fragmentLayout;
    @BindView(R.id.ll_helper)
    LinearLayout llHelper;
    private Context context;
    /**
     * Created eagerly, but initFirstFragment replaces these with any instances the fragment
     * manager restored under the tags "home" or "my". This keeps a recreated activity from adding
     * a second copy over the restored one.
     */
    private FragmentHomePage fragmentHomePage = new FragmentHomePage();
    private FragmentMyPage fragmentMyPage = new FragmentMyPage();
    /**
     * The fragment now shown; switchFragment hides it before showing the next one.
     */
    private Fragment currentFragment;

    /**
     * A plain launch with no request extras, so a later onNewIntent, if it runs, finds an empty
     * accountNIM and shows nothing.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VolunteerActivity.class);
        context.startActivity(intent);
    }

    /**
     * With SINGLE_TOP, a running instance at the top gets these extras through onNewIntent instead
     * of a new instance being made. NEW_TASK lets a non-activity context start it. onCreate never
     * reads the extras; a request that creates a new instance is offered by the NIM login receiver.
     */
    public static void actionStart(Context context, String accountNIM, String displayName, String nickName, String bind) {
        Intent intent = new Intent();
        intent.setClass(context, VolunteerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("accountNIM", accountNIM);
        intent.putExtra("displayName", displayName);
        intent.putExtra("nickName", nickName);
        intent.putExtra("bind", bind);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volenteer_main2);
        // Binding must come before initFirstFragment, which writes to ivHome and ivMy.
        ButterKnife.bind(this);
        context = this;
        SpUtils.putIsBindExit("");
        initFirstFragment();
        // Created before the receiver is registered, because a broadcast can open the dialog whose
        // accept button calls this model.
        assistantModel = new AssistantModel(context, this);
        // Stays registered for the whole life of the instance, including while paused, and is
        // removed in onDestroy using the same receiver object.
        registerReceiver(nimLoginReceiver, new IntentFilter("com.tormebex.nim.login"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(nimLoginReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在onResume的时候重新登录网易云信
        MyNIMUtils.getInstance().LoginNIM(SpUtils.getEaseAccount(),SpUtils.getEaseToken());
    }

    private void initFirstFragment() {
        // After recreation the fragment manager has already re-added fragments under these tags,
        // so reusing them keeps one instance per tab.
        Fragment restoredHome = getSupportFragmentManager().findFragmentByTag("home");
        Fragment restoredMy = getSupportFragmentManager().findFragmentByTag("my");
        if (restoredHome instanceof FragmentHomePage) fragmentHomePage = (FragmentHomePage) restoredHome;
        if (restoredMy instanceof FragmentMyPage) fragmentMyPage = (FragmentMyPage) restoredMy;
        FragmentTransaction initTransaction = getSupportFragmentManager().beginTransaction();
        // Home is the tab shown at start. A restored my tab is hidden, and an unrestored one waits
        // to be added on the first switch.
        if (fragmentHomePage.isAdded()) {
            initTransaction.show(fragmentHomePage);
        } else {
            initTransaction.add(R.id.fragmentLayout, fragmentHomePage, "home");
        }
        if (fragmentMyPage.isAdded()) {
            initTransaction.hide(fragmentMyPage);
        }
        initTransaction.commit();
        currentFragment = fragmentHomePage;
        // The icons and content descriptions mark home as selected, so screen readers announce the
        // same tab that is shown.
        ivHome.setImageResource(R.drawable.tab_icon_homepage_pressed);
        ivMy.setImageResource(R.drawable.tab_icon_person_normal);
        ivHome.setContentDescription("主页已选中");
        ivMy.setContentDescription("我的");
    }

    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A first visit adds the target with its tag so initFirstFragment can find it after
        // recreation; later visits just show it. Tapping the tab already shown hides and then
        // shows it in one transaction, so it stays visible.
        if (!targetFragment.isAdded()) {//判断目标界面是否已经添加
            transaction.hide(currentFragment).add(R.id.fragmentLayout, targetFragment, targetFragment == fragmentHomePage ? "home" : "my").commit();
        } else {
            transaction.hide(currentFragment).show(targetFragment).commit();
        }
        currentFragment = targetFragment;
    }

    @OnClick({R.id.ll_home, R.id.ll_my})
    public void onViewClicked(View view) {
        // Each branch keeps the tab icons and their spoken labels in step with the fragment
        // switchFragment has just shown.
        switch (view.getId()) {
            case R.id.ll_home:
                switchFragment(fragmentHomePage);
                ivHome.setImageResource(R.drawable.tab_icon_homepage_pressed);
                ivMy.setImageResource(R.drawable.tab_icon_person_normal);
                ivHome.setContentDescription("主页已选中");
                ivMy.setContentDescription("我的");
                break;
            case R.id.ll_my:
                switchFragment(fragmentMyPage);
                ivHome.setImageResource(R.drawable.tab_icon_homepage_normal);
                ivMy.setImageResource(R.drawable.tab_icon_person_pressed);
                ivHome.setContentDescription("主页");
                ivMy.setContentDescription("我的已选中");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back exits the whole app through AppManager rather than returning to a previous
            // screen; returning true stops the default finish.
            AppManager.getAppManager().AppExit(mContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared request state: written by onNewIntent or the login receiver, and read by the dialog
     * and by DownloadPushMessageHelpAvailableSuccess when it starts the call.
     */
    private String accountNIM, displayName, nickName, bind;
    private AssistantModel assistantModel;

    //收到带有求助信息的新Intent时弹出求助对话框
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // All four extras are stored before any check, so they stay in the fields even when no
        // dialog appears.
        accountNIM = intent.getStringExtra("accountNIM");
        displayName = intent.getStringExtra("displayName");
        nickName = intent.getStringExtra("nickName");
        bind = intent.getStringExtra("bind");
        LogUtils.e("initAssistantDialog ", "11111111  accountNIM=" + accountNIM + "    displayName=" + displayName + " nickName=" + nickName + " bind=" + bind);
        // A request needs both a caller account and a help id; otherwise the intent leads to
        // nothing beyond the stored fields.
        if (!TextUtils.isEmpty(accountNIM) && !TextUtils.isEmpty(bind)) {
            LogUtils.e("initAssistantDialog ", NIMClient.getStatus().getValue() + "    " + StatusCode.LOGINED.getValue());
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                initPermission();
            } else {
                // No request is queued here. A later login broadcast can still show a dialog, but
                // only if a request is stored in SpUtils.
                Toast.makeText(mContext, "登录中，请稍后", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //检查麦克风和相机权限，已授权则弹出求助对话框
    private void initPermission() {
        //判断安卓版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If either permission is missing, both are requested, and the answer arrives in
            // onRequestPermissionsResult under request code 1.
            boolean NeedPermission = (mContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                    || (mContext.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED);
            if (NeedPermission) {
                requestPermissions(new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA}, 1);
            } else {
                initAssistantDialog(displayName, bind);
            }
        } else {
            // Below API 23 permissions are granted at install, so the dialog opens directly.
            initAssistantDialog(displayName, bind);
        }
    }

    /**
     * 动态获取麦克风和相机权限回调结果
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限
     * @param grantResults 请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //判断回调的状态码
        if (requestCode == 1) {
            // Starts true, so an empty grantResults array, which the platform delivers when the
            // request is interrupted, also reaches the dialog.
            boolean hasPermission = true;
            //判断每项权限的状态码
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
            if (!hasPermission) {
                //没有权限调用失败的
                getAppDetailSettingIntent();
            } else {
                initAssistantDialog(displayName, bind);
            }
        }
    }

    private void initAssistantDialog(String displayName, final String bind) {
        // The accept branch checks the login status again, since the client may disconnect while
        // the dialog is open. When not logged in, it shows the same toast as a closed request.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.customDialog2).setTitle("温馨提示")
                .setMessage(displayName + "视障人士向你发起了视频求助")
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("帮助TA", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (NIMClient.getStatus() == StatusCode.LOGINED) {
                            // Asks the server whether the help with this id is still open; the
                            // answer returns as DownloadPushMessageHelpAvailableSuccess or
                            // DownloadPushMessageHelpAvailableErro.
                            assistantModel.KrnaviDownloadPushMessageHelpAvailable(bind);
                        } else {
                            Toast.makeText(context, "该求助已被他人帮助", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).create();
        alertDialog.show();
        // Clearing the stored request once the dialog is shown keeps the next login broadcast from
        // offering the same request again.
        SpUtils.setNIMMessageInfo(null);
    }

    @Override
    public void downloadUserTypeNumberSuccess(KrnaviDownloadUserTypeNumberModel.DataBean dataBean) {

    }

    @Override
    public void DownloadPushMessageHelpAvailableSuccess() {
        // Reads the fields, not the dialog's arguments, so it calls whichever request was written
        // last.
        AVChatActivity.outgoingCall(context, accountNIM, displayName, bind, 2, 1);
    }

    @Override
    public void DownloadPushMessageHelpAvailableErro(String string) {
        Toast.makeText(context, "该求助已被他人帮助", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void uploadVolunteerHelpStatusSuccess() {

    }

    @Override
    public void UploadJudgeSuccess() {

    }

    @Override
    public void UploadJudgeError() {

    }

    @Override
    public void UploadVolunteerStartHelpErro(String s) {

    }

    @Override
    public void UploadVolunteerStartHelpSuccess(KrnaviUploadVolunteerStartHelpModel.DataBean dataBean) {

    }

    @Override
    public void pushMessageToRelativeSuccess(KrnaviPushMessageToRelativeModel.DataBean dataBean) {

    }

    @Override
    public void pushMessageToRelativeError(String s) {

    }

    @Override
    public void downloadRelativeAvaliableNumberSuccess(int number) {

    }

    /**
     * Created with the activity, so the same object is passed to registerReceiver in onCreate and
     * to unregisterReceiver in onDestroy.
     */
    private NIMLoginReceiver nimLoginReceiver = new NIMLoginReceiver();

    //接收NIM登录的广播
    public class NIMLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // As an inner class, the receiver writes straight into the activity's request fields.
            String action = intent.getAction();
            if ("com.tormebex.nim.login".equals(action)) {
                NIMMessageInfo nimMessageInfo = SpUtils.getNIMMessageInfo();
                // With no stored request the broadcast does nothing.
                if (nimMessageInfo != null) {
                    LogUtils.e("NIMLoginReceiver=", nimMessageInfo.toString() + " ");
                    // The stored info holds the caller's account and name; the help id came with the
                    // request's intent (this screen's first one when the request created it).
                    accountNIM = nimMessageInfo.account;
                    displayName = nimMessageInfo.userName;
                    if (bind == null) bind = getIntent().getStringExtra("bind");
                    initAssistantDialog(displayName, bind);
                }
            }
        }
    }

    @Override
    public void uploadEndHelpSuccess() {

    }
}
