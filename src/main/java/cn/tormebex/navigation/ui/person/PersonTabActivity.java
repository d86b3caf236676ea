/*
 * Shows the signed-in user's profile tab: on creation it fetches the user record through
 * PersonModel, shows the nickname or, failing that, the telephone, and saves telephone, invite
 * code and user type to preferences. Taps on the rows are routed by view id to other screens or
 * dialogs. A nickname edit is checked locally, uploaded through PersonModel, and on success the
 * profile is fetched again to refresh the label. Logout goes through LoginModel, and its success
 * and failure callbacks both end in the same local exit.
 */
package cn.tormebex.navigation.ui.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserInformationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadVolunteerInformationModel;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.model.PersonModel;
import cn.tormebex.navigation.ui.exercise.ExerciseFirstActivity;
import cn.tormebex.navigation.ui.help.HelpTabActivity;
import cn.tormebex.navigation.ui.settings.SettingsActivity;
import cn.tormebex.navigation.utils.DialogUtils;
import cn.tormebex.navigation.utils.ExitUtils;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;

/**
 * Receives callbacks from both models, but only profile download, nickname upload and logout
 * results do anything here; the other callbacks are empty.
 */
public class PersonTabActivity extends BaseTabActivity implements PersonModel.PersonModelInterface,
        LoginModel.LoginModelInterface {

    private Context mContext;
    private PersonModel personModel;
    private LoginModel loginModel;
    /**
     * Read once from preferences in initModel; onViewClicked uses whether it is empty to decide if
     * the rename dialog may open.
     */
    private String userUid;

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_assistant)
    RelativeLayout rlAssistant;
    @BindView(R.id.rl_my_activity)
    RelativeLayout rlMyActivity;
    @BindView(R.id.rl_set_param)
    RelativeLayout rlSetParam;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.rl_thanks)
    RelativeLayout rlThanks;
    @BindView(R.id.rl_my_about)
    RelativeLayout rlMyAbout;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    /**
     * Starts this screen from any Context with no extras, so all shown data comes from the request
     * made in onCreate.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PersonTabActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_tab);
        // Binding must follow setContentView so the annotated fields find their views; initView
        // reads those fields right after.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initModel();
    }

    private void initModel() {
        // Both models get this activity as context and as callback receiver, so their results
        // arrive in the interface methods below.
        personModel = new PersonModel(this, this);
        loginModel = new LoginModel(this, this);
        // The result lands later in getUserMessageSuccess or getUserMessageFail; nothing here
        // waits for it.
        personModel.KrnaviDownloadUserInformation();

        userUid = SpUtils.getUserUid();
    }

    private void initView() {
        tvTitleName.setText(R.string.mine_model);
        // With the back arrow hidden, the tv_back case in onViewClicked cannot be reached by a
        // tap.
        tvBack.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_back, R.id.rl_name, R.id.rl_assistant, R.id.rl_my_activity, R.id.rl_set_param,
            R.id.rl_help,  R.id.rl_thanks, R.id.rl_my_about, R.id.tv_exit})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the navigation cases open a screen through its
        // actionStart without finishing this one.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_name:
                // The rename dialog opens only when no user uid is stored; with a uid present this
                // tap does nothing.
                if(TextUtils.isEmpty(userUid)){
                    reviseNickName();
                }
                break;
            case R.id.rl_assistant:
                LevelTabActivity.actionStart(mContext);
                break;
            case R.id.rl_my_activity:
                ExerciseFirstActivity.actionStart(mContext);
                break;
            case R.id.rl_set_param://系统设置
                SettingsActivity.actionStart(mContext);
                break;
            case R.id.rl_help:
                HelpTabActivity.actionStart(mContext);
                break;
            case R.id.rl_thanks:
                ThanksActivity.actionStart(mContext);
                break;
            case R.id.rl_my_about:
                AboutTormebexTabActivity.actionStart(mContext);
                break;
            case R.id.tv_exit:
                goExitDialog();
                break;
        }
    }

    private void goExitDialog() {
        // Only the confirm callback acts, asking LoginModel to log out; the outcome is handled in
        // logoutAppSuccess or logoutAppFail.
        DialogUtils.getInstance().showDialog(this, R.layout.dialog_go_exit, new DialogUtils.DialogUtilsFunc() {

            @Override
            public void editText() {

            }

            @Override
            public void positive() {//退出
                loginModel.logoutApp();
            }

            @Override
            public void cancel() {//取消

            }
        });
    }

    /**
     * Builds a dialog from a layout with its own yes and no buttons; being non-cancelable, it
     * ignores Back and outside touches, so only those buttons dismiss it.
     */
    private void reviseNickName() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_nick_name, null);
        final TextView tvNo = view.findViewById(R.id.tv_no);
        final TextView tvYes = view.findViewById(R.id.tv_yes);
        final EditText etHistoryCustom = view.findViewById(R.id.et_history_custom);
        etHistoryCustom.setText("");
        // Tapping the field clears what was typed, so each tap restarts the entry.
        etHistoryCustom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View currentView) {
                etHistoryCustom.setText("");
            }
        });
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View currentView) {
                //关闭软键盘
                hindSoftInput(etHistoryCustom);
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View currentView) {
                final String text = etHistoryCustom.getText().toString();
                // Checks run in order: empty, then emoji, then length. A 25-character name passes
                // the first two and fails the 20-character limit; each rejection speaks a message,
                // clears the field and refocuses it, leaving the dialog open for another try.
                if (text.length() > 0) {
                    if (!MyUtils.containsEmoji(text)) {
                        if (text.length() <= 20) {
                            //关闭软键盘
                            hindSoftInput(etHistoryCustom);

                            alertDialog.dismiss();
                            // The dialog closes before the upload; the result arrives in
                            // upDateNickNameSuccess, which refreshes the shown name.
                            personModel.KrnaviUploadUserNickname(text);
                        } else {
                            ttsUtils.TTSSpeak("用户名不能超过20个字");
                            etHistoryCustom.setText("");
                            etHistoryCustom.requestFocus();
                        }
                    } else {
                        ttsUtils.TTSSpeak("视友圈暂不支持输入表情");
                        etHistoryCustom.setText("");
                        etHistoryCustom.requestFocus();
                    }
                } else {
                    ttsUtils.TTSSpeak("用户名不能为空");
                    etHistoryCustom.setText("");
                    etHistoryCustom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        initBg(3);
    }

    @Override
    public void getUserMessageSuccess(KrnaviDownloadUserInformationModel.DataBean data) {
        String user_nickname = data.getUser_nickname();
        String user_telephone = data.getUser_telephone();
        String user_invitecode = data.getUser_invitecode();
        int user_type = data.getUser_type();
        // Prefers the nickname; if it is null or empty the telephone is shown instead, so an empty
        // nickname with a stored telephone shows the telephone.
        if (!TextUtils.isEmpty(user_nickname)) {
            tvAccount.setText(user_nickname);
        } else {
            tvAccount.setText(user_telephone);
        }
        // These values are written on every successful download, including the refresh after a
        // rename, so later readers get the latest server values.
        SpUtils.putUserTelephone(user_telephone);
        SpUtils.putinvitecode(user_invitecode);
        SpUtils.putUserType(user_type);
    }

    @Override
    public void getUserMessageFail(String message) {
        // A failed download only logs, so the account label keeps whatever it showed before.
        LogUtils.e("getUserMessage_Fail: ", message);
    }

    @Override
    public void getVolunteerMessageSuccess(KrnaviDownloadVolunteerInformationModel.DataBean data) {

    }

    @Override
    public void getVolunteerMessageFail(String message) {

    }

    @Override
    public void personModelError() {

    }


    @Override
    public void uploadAccountUserTelSuccess() {

    }

    @Override
    public void uploadAccountUserTelFail(String message) {

    }

    @Override
    public void uploadAccountUserTelError() {

    }

    @Override
    public void upDateNickNameSuccess(String message) {
        ttsUtils.TTSSpeak("修改成功");
        // Fetching the profile again is what updates tvAccount; the uploaded text is never written
        // to the label directly.
        personModel.KrnaviDownloadUserInformation();
    }

    @Override
    public void upDateNickNameFail(String message) {

    }

    @Override
    public void upDateNickNameError() {

    }

    @Override
    public void loginWeChatSuccess(String nickName, String portraitUrl, String userUid) {

    }

    @Override
    public void loginQQSuccess(String userName, String nickName, String portraitUrl) {

    }

    @Override
    public void loginPasswordSuccess(String appToken, String invitecode) {

    }

    @Override
    public void loginPasswordFail(String message) {

    }

    @Override
    public void loginError() {

    }

    @Override
    public void loginVerifySuccess(String message, int user_inviter) {

    }

    @Override
    public void loginVerifyFail(String message, String user_telephone) {

    }

    @Override
    public void SendVerifyNewSuccess(String message, String appToken) {

    }

    @Override
    public void SendVerifyNewFail(String message) {

    }

    @Override
    public void SendVerifyError() {

    }

    @Override
    public void registerNewSuccess(String message) {

    }

    @Override
    public void registerNewFail(String message) {

    }

    @Override
    public void registerError() {

    }

    @Override
    public void logoutAppSuccess() {
        // Success and failure run the same exit and spoken notice, so the user is logged out
        // locally even when the server call fails; userName and ttsUtils are inherited fields.
        ExitUtils.getInstance().blindExit(userName, this);
        ttsUtils.TTSSpeak("退出登录");
    }

    @Override
    public void logoutAppFail(String message) {
        ExitUtils.getInstance().blindExit(userName, this);
        ttsUtils.TTSSpeak("退出登录");
    }

    /**
     * A transport error reaches neither exit path, so the user stays on this screen and nothing is
     * spoken.
     */
    @Override
    public void logoutAppError() {

    }
}
