/*
 * Role picker reached from the guide and agreement screens. Tapping a role button shows a
 * confirmation dialog. Confirming role 1 opens BlindLoginActivity with the isBindExit extra
 * received here, and role 2 opens VolunteerLoginActivity; either way this screen then finishes.
 * Opening it clears the first-install flag that GuideTabActivity checks, and the back key exits
 * the whole app instead of returning to the previous screen.
 */
package cn.tormebex.navigation.ui.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.AppManager;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

public class UserRoleSelectionTabActivity extends BaseActivity {


    @BindView(R.id.user_role_selection_btn_blind)
    Button userRoleSelectionBtnBlind;
    @BindView(R.id.user_role_selection_btn_volunteer)
    Button userRoleSelectionBtnVolunteer;

    static void actionStart(Context context) {
        Intent it = new Intent(context, UserRoleSelectionTabActivity.class);
        context.startActivity(it);
    }

    /**
     * Read from the launching Intent's string extra; stays null when the extra is absent and is
     * passed on only along the role 1 path.
     */
    private String isBindExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_role_selection_tab);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            isBindExit = getIntent().getStringExtra("isBindExit");
        }
        //防止第二次進入重复跳转到注册界面
        SpUtils.putFirstInstall(false);
    }

    @OnClick({R.id.user_role_selection_btn_blind, R.id.user_role_selection_btn_volunteer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_role_selection_btn_blind:
                initRoleSelecDialog(1);
                break;
            case R.id.user_role_selection_btn_volunteer:
                initRoleSelecDialog(2);
                break;
        }
    }

    /**
     * role is 1 or 2 from onViewClicked, and the message warns that the choice cannot be changed
     * after confirming. Any other value would show an empty message and leave the confirm button
     * doing nothing but dismissing.
     */
    private void initRoleSelecDialog(int role) {
        String message = "";
        switch (role) {
            case 1:
                message = "您已选择视障用户身份，点击确认后，将不可修改";
                break;
            case 2:
                message = "您已选择志愿者身份，点击确认后，将不可修改";
                break;
        }

        new AlertDialog.Builder(this, R.style.customDialog).setMessage(message)
                .setPositiveButton(R.string.btn_sure_commit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                        LogUtils.e("initRoleSelecDialog=", role +"  ");
                        // The anonymous listener reads the effectively final parameter role,
                        // captured when the dialog was built.
                        switch (role) {
                            case 1:
                                BlindLoginActivity.actionStart(mContext, String.valueOf(1),isBindExit);
                                finish();
                                break;
                            case 2:
                                VolunteerLoginActivity.actionStart(mContext);
                                finish();
                                break;
                        }
                    }
                }).setNegativeButton(R.string.btn_go_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).setCancelable(true).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling never runs after
        // AppManager.AppExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().AppExit(mContext);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
