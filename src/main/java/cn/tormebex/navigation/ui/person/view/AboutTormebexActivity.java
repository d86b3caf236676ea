/*
 * Settings screen reached from the personal area. One click handler sends each row to its own
 * activity. The account row picks the bind-phone or set-password screen by asking DatabaseUtils
 * whether the stored login came from QQ or WeChat. The exit button opens a confirm dialog built by
 * showDialogOut, and only its yes button reaches finishAll, which deletes the stored user info,
 * opens LoginActivity and closes this screen.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.login.view.LoginActivity;

public class AboutTormebexActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    /**
     * Set in onCreate and used as the source context for every Intent started by onViewClicked and
     * finishAll.
     */
    private Context mContext;
    @BindView(R.id.rl_argument)
    RelativeLayout rlArgument;
    @BindView(R.id.iv_directory)
    ImageView ivDirectory;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.iv_argument)
    ImageView ivArgument;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_tormebex_activity);
        // Binding must follow setContentView, because the @BindView fields and the @OnClick
        // handler are resolved against the layout just inflated.
        ButterKnife.bind(this);
        mContext = this;
    }

    /**
     * One handler serves six ids; rl_account_manager and rl_version have no bound field and are
     * wired only through this list.
     */
    @OnClick({R.id.rl_account_manager, R.id.rl_version, R.id.rl_argument, R.id.tv_exit,R.id.tv_back,R.id.rl_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_account_manager:
                //账号管理
                boolean qqOrWechat = DatabaseUtils.getInstance().isQQOrWechat();
                // The login type is read at click time, not cached, so it always reflects what
                // DatabaseUtils holds when the row is tapped.
                if (qqOrWechat) {
                    //此登陆采用第三方登陆,提供绑定手机号码
                    startActivity(new Intent(mContext, AccountManagerBIndTelActivity.class));
                } else {
                    //此登陆是手机号登陆进来的
                    startActivity(new Intent(mContext, AccountManagerPasswordSetActivity.class));
                }
                break;
            case R.id.rl_guide:
                startActivity(new Intent(mContext, DirectoryActivity.class));
                break;
            case R.id.rl_version:
                //版本更新
                startActivity(new Intent(mContext, VersionActivity.class));
                break;
            case R.id.rl_argument:
                //用户协议
                startActivity(new Intent(mContext, ArgumentActivity.class));
                break;
            case R.id.tv_exit:
                //退出登陆
                showDialogOut();

                break;
            default:
                break;
        }
    }

    public void showDialogOut() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.customDialog);
//                加载弹框加载的视图
        View titleView = getLayoutInflater().inflate(R.layout.exit_dialog, null);
//                找到弹框中的控件
        TextView tvNO = titleView.findViewById(R.id.tv_no);
        TextView tvYes = titleView.findViewById(R.id.tv_yes);

        builder.setView(titleView);
        // Cancelable, so the back key closes the dialog without logging out.
        builder.setCancelable(true);
        // Both button listeners below capture this final reference so either one can dismiss the
        // dialog it lives in.
        final AlertDialog alertDialog = builder.create();

//                创建点击事件,设置点击的No和yes之后消失对话框的事件
        tvNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finishAll();
            }
        });
        //显示对话框
        alertDialog.show();
    }

    public void finishAll() {
        // Stored user info is removed first, so it is already gone by the time LoginActivity
        // starts.
        DatabaseUtils.getInstance().deleteUserInfo();

        Intent intent = new Intent(mContext, LoginActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, Android closes any activities stacked above an existing
        // LoginActivity in this task and brings it forward; if there is none, a new one starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // This screen finishes itself as well, for the case where CLEAR_TOP found no LoginActivity
        // below it.
        finish();
    }

}
