/*
 * Full-screen page that shows the terms of service read from the asset service_argument.txt, with
 * a back button that closes it; UserAgreementTabActivity opens it through actionStart.
 */
package cn.tormebex.navigation.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.utils.SaveFileUtils;

public class UserConditionsTabActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_conditions)
    TextView tvConditions;

    /**
     * Package-private launcher with no Intent extras or flags, so the page stacks on top of the
     * caller.
     */
    static void actionStart(Context context) {
        Intent it = new Intent(context, UserConditionsTabActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_conditions_tab);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since tvTitleName and tvConditions are null until binding.
        initTitle();
    }

    private void initTitle() {
        tvTitleName.setText(R.string.terms_of_service);
        String conditions = SaveFileUtils.readAssetsTxt(this, "service_argument.txt");
        // The read result is passed as is; unlike the privacy page, it is not concatenated with an
        // empty string first.
        tvConditions.setText(conditions);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
