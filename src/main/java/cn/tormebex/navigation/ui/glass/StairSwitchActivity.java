/*
 * Lets the user choose between two stair switch rows, open and close, each with its own check
 * image, and saves the choice under "StairSwitchIndex". onCreate reads that value with 0 passed as
 * the default, logs it, and then calls initView, which shows the matching image and attaches the
 * click handlers. Open stores 0 and close stores 1, and each value is also set as the "argument"
 * extra with result code 7 before the activity finishes. The back image finishes with no result.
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

public class StairSwitchActivity extends BaseActivity {

    @BindView(R.id.tv_stair_switch_back)
    ImageView tvBack;

    @BindView(R.id.iv_stair_switch_close)
    ImageView ivStairSwitchClose;

    @BindView(R.id.lin_stair_switch_close)
    LinearLayout linStairSwitchClose;

    @BindView(R.id.iv_stair_switch_open)
    ImageView ivStairSwitchOpen;

    @BindView(R.id.lin_stair_switch_open)
    LinearLayout linStairSwitchOpen;
    private Context mContext;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_stair_switch);
        ButterKnife.bind(this);
        index = SPUtils.getInt(mContext, "StairSwitchIndex", 0);
        Log.e("index", index + "");

        initView();
    }

    private void initView() {
        // Only 1 shows the close image; 0, the default, and any other value show open.
        if (index == 1) {
            ivStairSwitchOpen.setVisibility(View.GONE);
            ivStairSwitchClose.setVisibility(View.VISIBLE);
        } else {
            ivStairSwitchOpen.setVisibility(View.VISIBLE);
            ivStairSwitchClose.setVisibility(View.GONE);
        }

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linStairSwitchOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers use result code 7, so the caller tells open from close only by the
                // argument extra: 0 here and 1 in the close handler.
                setResult(7, new Intent().putExtra("argument", 0));
                ivStairSwitchOpen.setVisibility(View.VISIBLE);
                ivStairSwitchClose.setVisibility(View.GONE);
                SPUtils.putInt(mContext, "StairSwitchIndex", 0);
                finish();
            }
        });

        linStairSwitchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(7, new Intent().putExtra("argument", 1));
                ivStairSwitchOpen.setVisibility(View.GONE);
                ivStairSwitchClose.setVisibility(View.VISIBLE);
                SPUtils.putInt(mContext, "StairSwitchIndex", 1);
                finish();
            }
        });
    }
}
