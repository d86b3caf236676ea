/*
 * Full-screen text page that shows the privacy policy read from the app's assets, with a back
 * button that closes it; UserAgreementTabActivity opens it through actionStart.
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

public class PrivacyPolicyTabActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    /**
     * Package-private launcher with no extras or flags, so the page opens on top of the caller and
     * finishing it returns there.
     */
    static void actionStart(Context context) {
        Intent it = new Intent(context, PrivacyPolicyTabActivity.class);
        context.startActivity(it);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy_tab);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because the title and text views stay null until
        // binding.
        initTitle();
    }

    private void initTitle() {
        String privacyPolicy = SaveFileUtils.readAssetsTxt(this, "privacy_policy.txt");
        tvTitleName.setText(R.string.privacy_policy);
        // Concatenating with an empty string turns the read result into a String; if the read
        // returns null, the view shows the text null.
        tvPrivacy.setText("" + privacyPolicy);
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
