/*
 * Shows the about-app screen, with a title bar, a version row and an account row. A tap on the
 * version row opens the version screen. A tap on the account row reads the stored user uid: a
 * non-empty uid opens the phone-binding screen, and an empty or missing one opens the
 * password-setting screen. Views are bound in onCreate right after setContentView, and the click
 * handler relies on that binding.
 */
package cn.tormebex.navigation.ui.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.utils.SpUtils;

/**
 * 关于应用页面
 */
public class AboutTormebexTabActivity extends BaseTabActivity {


    private static final String TAG = AboutTormebexTabActivity.class.getSimpleName();
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.iv_account_manager)
    ImageView ivAccountManager;
    @BindView(R.id.rl_account_manager)
    RelativeLayout rlAccountManager;
    private Context mContext;

    /**
     * Static launcher; it passes no extras, so the new screen reads everything it needs from
     * stored preferences.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AboutTormebexTabActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_tormebex_tab);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mContext = this;
        tvTitleName.setText(getString(R.string.go_about_app));
    }

    @OnClick({R.id.tv_back, R.id.rl_version, R.id.rl_account_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_version:
                VersionTabActivity.actionStart(this);
                break;
            case R.id.rl_account_manager:
                // The branch depends only on whether the stored uid is empty; the uid is logged
                // for tracing.
                String userUid = SpUtils.getUserUid();
                Log.d(TAG, "userUid:  " + userUid);
                if (!TextUtils.isEmpty(userUid)) {
                    AccountManagerBlindTelTabActivity.actionStart(mContext);
                } else {
                    AccountManagerPasswordSetTabActivity.actionStart(mContext);
                }
                break;
            default:
                break;
        }
    }
}
