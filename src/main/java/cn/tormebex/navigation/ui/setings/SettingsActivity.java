/*
 * Shows the settings menu and routes each tapped row to its own screen. Tapping the
 * glasses-pairing row opens the pairing flow, the audio row opens the sound-parameter screen, and
 * the back icon closes this screen.
 */
package cn.tormebex.navigation.ui.setings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.glass.GlassSetFirstActivity;

public class SettingsActivity extends AppCompatActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.rl_naive_set)
    RelativeLayout rlNaiveSet;//音频参数设置
    @BindView(R.id.rl_glass_set)
    RelativeLayout rlGlassSet;//导盲镜配对
    @BindView(R.id.iv_directory)
    ImageView ivDirectory;
   @BindView(R.id.iv_about)
    ImageView ivAbout;
    /**
     * Set in onCreate once the view is bound, and used as the Intent source in onViewClicked, so
     * clicks must not arrive before onCreate has run.
     */
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setings);
        // Binding must come after setContentView so the annotated fields resolve against the
        // inflated layout.
        ButterKnife.bind(this);
        mContext=this;
    }
    /**
     * One handler serves all three views and branches on the view id; the other bound views get no
     * click handling here.
     */
    @OnClick({R.id.rl_glass_set, R.id.rl_naive_set,R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_glass_set://导盲镜配对
                startActivity(new Intent(mContext,GlassSetFirstActivity.class));
                break;
            case R.id.rl_naive_set://音频参数设置
                startActivity(new Intent(mContext,SoundParamActivity.class));
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
