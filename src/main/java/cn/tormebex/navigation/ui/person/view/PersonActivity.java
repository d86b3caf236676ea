/*
 * Shows the personal page. On creation it reads the stored login name, asks PersonModel for the
 * user's profile, and fills the account label when the profile arrives through the
 * PersonModelInterface callbacks. Row taps either open other screens, close the page, or open a
 * dialog that checks a new nickname and uploads it through the same model. A successful upload
 * triggers a fresh profile request, so the label shows what the server now holds. userName, the
 * stored login name, keys every model call, while nickName holds the display name returned by the
 * server.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanResponse.AchieveInfoBean;
import cn.tormebex.navigation.beanResponse.UserInfoBean;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.achieve.view.LevelActivity;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.exercise.ExerciseFirstActivity;
import cn.tormebex.navigation.ui.help.view.HelpActivity;
import cn.tormebex.navigation.ui.person.model.PersonModel;
import cn.tormebex.navigation.ui.setings.SettingsActivity;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SPUtils;

public class PersonActivity extends BaseActivity implements PersonModel.PersonModelInterface {
    private Context mContext;
    private PersonModel personModel;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.rl_my_activity)
    RelativeLayout rlMyActivity;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_set_param)
    RelativeLayout rlSetParam;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_achievement)
    RelativeLayout rlAchievement;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.rl_thanks)
    RelativeLayout rlThanks;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    /**
     * Display name from the latest profile response, shown in tvAccount; it is distinct from the
     * login name in userName.
     */
    private String nickName;
    /**
     * Login name read from DatabaseUtils in initView; it keys profile reads, nickname uploads and
     * the stored invite code.
     */
    private String userName;
    /**
     * Read once in initView; when true, tapping the nickname row does nothing.
     */
    private boolean qqOrWechat;
    @BindView(R.id.rl_my_about)
    RelativeLayout rlMyAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        // bind must follow setContentView, since it looks the annotated views up in the inflated
        // layout, and must precede initView, whose callbacks write to tvAccount.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        // The activity is both the context and the callback receiver, so profile and upload
        // results come back to the methods below.
        personModel = new PersonModel(this, this);
        userName = DatabaseUtils.getInstance().readUserName();
        personModel.getUserMessage(userName);
        qqOrWechat = DatabaseUtils.getInstance().isQQOrWechat();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 11 reloads the profile whatever resultCode or data is.
        if (requestCode == 11) {
            personModel.getUserMessage(userName);
        }
    }

    @Override
    public void getUserMessage_Success(UserInfoBean userInfoBean) {
        // The server's display name goes on screen, not the login userName. The phone number is
        // cached through SPUtils, and the invite code is written under the login name so later
        // reads by that name find it.
        nickName = userInfoBean.getUser_name();
        String user_telephone = userInfoBean.getUser_telephone();
        SPUtils.putUserTelephone(mContext, user_telephone);
        tvAccount.setText(nickName);
        DatabaseUtils.getInstance().writeInviteCode(userName, userInfoBean.getUser_invitecode());
    }

    @Override
    public void personModel_Error() {

    }

    @Override
    public void getUserMessage_Fail() {

    }

    @Override
    public void downLoadNavigationInfoSuccess(AchieveInfoBean bean) {

    }

    @Override
    public void downLoadNavigationInfoFail() {

    }

    @Override
    public void upDateNickNameSuccess() {
        MyUtils.toast("修改成功");
        // Re-fetching instead of writing newName straight to the label makes the label show what
        // the server actually stored.
        personModel.getUserMessage(userName);
    }

    @Override
    public void upDateNickNameFail() {

    }

    /**
     * Builds a non-cancelable dialog from the nick_name_add layout. setCancelable(false) blocks
     * the back key and outside taps, so only the no and yes buttons close it.
     */
    public void reviseNickName() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View titleView = getLayoutInflater().inflate(R.layout.nick_name_add, null);//加载弹窗的布局
        TextView tvNO = (TextView) titleView.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) titleView.findViewById(R.id.tv_yes);
        final EditText et_history_custom = (EditText) titleView.findViewById(R.id.et_history_custom);
        // Clearing the field on open and again on each tap of it means the user always types a
        // fresh name.
        et_history_custom.setText("");
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_history_custom.setText("");
            }
        });
        builder.setView(titleView);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        //取消按钮
        tvNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hindSoftInput(et_history_custom);
                alertDialog.dismiss();
            }
        });
        //确定按钮
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order empty, emoji, length. Each failure shows a toast, clears
                // the field and refocuses it, keeping the dialog open. Example: a 21-character
                // name without emoji passes the first two checks and fails at length, while a
                // 20-character one is uploaded. length() counts UTF-16 chars, so a character
                // outside the BMP counts as two.
                String newName = et_history_custom.getText().toString();
                if (newName.length() > 0) {
                    if (!MyUtils.containsEmoji(newName)) {
                        if (newName.length() <= 20) {
                            hindSoftInput(et_history_custom);
                            alertDialog.dismiss();
                            // The dialog is closed before the upload starts; the outcome arrives
                            // later in upDateNickNameSuccess or upDateNickNameFail.
                            personModel.uploadUserName(userName, newName);
                        } else {
                            MyUtils.toast("名称不能超过20个字");
                            et_history_custom.setText("");
                            et_history_custom.requestFocus();
                        }
                    } else {
                        MyUtils.toast("请输入正确的名称");
                        et_history_custom.setText("");
                        et_history_custom.requestFocus();
                    }

                } else {
                    MyUtils.toast("名称不能为空");
                    et_history_custom.setText("");
                    et_history_custom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * One handler serves every listed id; views not listed never reach it, and the switch has no
     * default.
     */
    @OnClick({R.id.rl_my_activity, R.id.rl_name, R.id.rl_set_param, R.id.rl_achievement, R.id.rl_help, R.id.rl_thanks, R.id.tv_back, R.id.rl_my_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_activity:
                //我的旅程
                Intent intent = new Intent(mContext, ExerciseFirstActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_name:
                //昵称
                if(!qqOrWechat){
                    reviseNickName();
                }
                break;
            case R.id.rl_set_param:
                Intent intent1 = new Intent(mContext, SettingsActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_achievement:
                //我的成就
                Intent intent2 = new Intent(mContext, LevelActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_help:
                //帮助
                startActivity(new Intent(mContext, HelpActivity.class));
                break;
            case R.id.rl_thanks:
                //特别鸣谢
                startActivity(new Intent(mContext, ThanksActivity.class));
                break;
            case R.id.tv_back:
                //返回
                finish();
                break;
            case R.id.rl_my_about:
                //关于我们
                Intent intent3 = new Intent(mContext, AboutTormebexActivity.class);
                startActivity(intent3);
                break;
        }
    }
}
