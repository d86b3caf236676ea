/*
 * Shows a two-option on/off screen for a step setting, marks the stored choice, and saves a new
 * one when the user taps a row. onCreate binds the views and reads the saved index from shared
 * preferences under "StepSwitchIndex" before initView runs, because initView needs both. Each row
 * tap returns result code 8 with the chosen value in the "argument" extra, writes the same value
 * back to preferences and closes the screen. The caller and the next opening of this screen
 * therefore see the same choice.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

public class StepSwitchActivity extends BaseActivity {

    private int index;
    @BindView(R.id.iv_step_switch_close)
    ImageView ivStepSwitvhClose;
    @BindView(R.id.lin_step_switch_close)
    LinearLayout linStepSwitvhClose;
    @BindView(R.id.iv_step_switch_open)
    ImageView ivStepSwitvhOpen;
    @BindView(R.id.lin_step_switch_open)
    LinearLayout linStepSwitvhOpen;
    @BindView(R.id.tv_step_back)
    ImageView tvBack;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_step_switch);
        ButterKnife.bind(this);
        // When nothing is stored the index is 0, so a first visit marks the open option.
        index = SPUtils.getInt(mContext, "StepSwitchIndex", 0);
        Log.e("index", "" + index);
        initView();
    }

    private void initView() {
        // Only a stored 1 marks the close option; 0 or any other value marks open.
        if (index == 1) {
            ivStepSwitvhOpen.setVisibility(View.GONE);
            ivStepSwitvhClose.setVisibility(View.VISIBLE);
        } else {
            ivStepSwitvhOpen.setVisibility(View.VISIBLE);
            ivStepSwitvhClose.setVisibility(View.GONE);
        }
        // Back closes without setResult, so the caller gets the default cancelled result and the
        // stored index stays unchanged.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linStepSwitvhOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(8, new Intent().putExtra("argument", 0));
                ivStepSwitvhOpen.setVisibility(View.VISIBLE);
                ivStepSwitvhClose.setVisibility(View.GONE);
                SPUtils.putInt(mContext, "StepSwitchIndex", 0);
                finish();
            }
        });

        linStepSwitvhClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(8, new Intent().putExtra("argument", 1));
                ivStepSwitvhOpen.setVisibility(View.GONE);
                ivStepSwitvhClose.setVisibility(View.VISIBLE);
                SPUtils.putInt(mContext, "StepSwitchIndex", 1);
                finish();
            }
        });

    }
}
