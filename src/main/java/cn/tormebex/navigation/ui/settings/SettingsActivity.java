/*
 * Top settings screen: shows the title and turns taps on three views into actions, closing on back
 * and opening the navigation parameter screen or the glasses pairing screen for the two rows. The
 * click binding calls onViewClicked with the tapped view, which is dispatched by its id.
 */
package cn.tormebex.navigation.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.ui.bluetooth.GlassSetFirstTabActivity;

/**
 * FileName: SettingsActivity
 * Profile: 设置：导航参数设置，眼镜配对
 */
public class SettingsActivity extends BaseTabActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_naive_set)
    RelativeLayout rlNaiveSet;
    @BindView(R.id.rl_glass_set)
    RelativeLayout rlGlassSet;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        // Started without a result request, so nothing is returned to the caller.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_tab);
        ButterKnife.bind(this);
        tvTitleName.setText("设置");
    }

    @OnClick({R.id.tv_back, R.id.rl_naive_set, R.id.rl_glass_set})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach here; the default branch covers anything
        // else by doing nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_naive_set:
                SetNaviParamActivity.actionStart(this);
                break;
            case R.id.rl_glass_set:
                GlassSetFirstTabActivity.actionStart(this);
                break;
            default:
                break;
        }
    }
}
