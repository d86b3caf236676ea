/*
 * Lets the user pick one of two options, each marked by its own check image, and remembers the
 * pick under the preference key "index". onCreate reads the stored value before initView runs,
 * because initView uses it to decide whether ivStereoVoice or ivPersonVoice is visible. Tapping
 * linObstacleAvoidance stores 1 and tapping linTraversabilityAwareness stores 0. Both set result
 * code 2 with that same value in the "argument" extra, then close the screen. The back image
 * closes it without setting a result.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

public class CheckSetActivity extends BaseActivity {

    @BindView(R.id.tv_back_mode)
    ImageView tvBack;

    @BindView(R.id.tv_obstacle_avoidance)
    TextView tvStereoVoice;

    @BindView(R.id.iv_stereo_voice)
    ImageView ivStereoVoice;

    @BindView(R.id.lin_obstacle_avoidance)
    LinearLayout linObstacleAvoidance;

    @BindView(R.id.tv_person_voice)
    TextView tvPersonVoice;

    @BindView(R.id.iv_person_voice)
    ImageView ivPersonVoice;

    @BindView(R.id.lin_traversability_awareness)
    LinearLayout linTraversabilityAwareness;
    /**
     * The activity itself, used as the context for every SPUtils read and write here.
     */
    private Context mContext;
    /**
     * Last stored choice: 1 means the linObstacleAvoidance row, and any other value means the
     * other row.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_mode_check);
        // Must run after setContentView so the bound fields can find their views, and before
        // initView, which uses them.
        ButterKnife.bind(this);
        // A missing preference reads as 0, so a first launch shows ivPersonVoice.
        index = SPUtils.getInt(mContext, "index", 0);

        initView();
    }

    private void initView() {
        // Any stored value other than 1, including 0, selects this branch; the value 1 shows
        // ivStereoVoice.
        if (index != 1) {
            ivStereoVoice.setVisibility(View.GONE);
            ivPersonVoice.setVisibility(View.VISIBLE);
        } else {
            ivStereoVoice.setVisibility(View.VISIBLE);
            ivPersonVoice.setVisibility(View.GONE);
        }

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        linObstacleAvoidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller gets result code 2 with argument 1, and writing 1 to "index" makes
                // the next launch show ivStereoVoice.
                setResult(2, new Intent().putExtra("argument", 1));
                ivStereoVoice.setVisibility(View.VISIBLE);
                ivPersonVoice.setVisibility(View.GONE);
                SPUtils.putInt(mContext, "index", 1);
                finish();
            }
        });

        linTraversabilityAwareness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(2, new Intent().putExtra("argument", 0));
                ivStereoVoice.setVisibility(View.GONE);
                ivPersonVoice.setVisibility(View.VISIBLE);
                SPUtils.putInt(mContext, "index", 0);
                finish();

            }
        });

    }
}
