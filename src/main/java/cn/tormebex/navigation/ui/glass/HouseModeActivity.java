/*
 * Offers two house mode choices, in and out, and keeps the choice in the preference
 * "HouseModeIndex". onCreate reads it with 0 passed as the default, logs it, then calls initView
 * to show the check image of the stored choice and wire three taps. Choosing out stores 0 and
 * choosing in stores 1. Each choice sets result code 4 with that value under "argument" and
 * finishes. The back image finishes without setting a result.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

public class HouseModeActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_house_mode_in)
    TextView tvHouseModeIn;

    @BindView(R.id.iv_house_mode_in)
    ImageView ivHouseModeIn;

    @BindView(R.id.lin_house_mode_in)
    LinearLayout linHouseModeIn;

    @BindView(R.id.tv_house_mode_out)
    TextView tvHouseModeOut;

    @BindView(R.id.iv_house_mode_out)
    ImageView ivHouseModeOut;

    @BindView(R.id.lin_house_mode_out)
    LinearLayout linHouseModeOut;
    private Context mContext;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_mode_set);
        ButterKnife.bind(this);
        index = SPUtils.getInt(mContext, "HouseModeIndex", 0);
        Log.e("index", index + "");

        initView();
    }

    private void initView() {
        // Only exactly 1 selects in; a stored 0, the default 0, or any other number falls through
        // to the out branch.
        if (index == 1) {
            ivHouseModeOut.setVisibility(View.GONE);
            ivHouseModeIn.setVisibility(View.VISIBLE);
        } else {
            ivHouseModeOut.setVisibility(View.VISIBLE);
            ivHouseModeIn.setVisibility(View.GONE);
        }
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        linHouseModeOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result and the preference carry the same value, 0, so the caller and the
                // next launch agree on the out choice.
                setResult(4, new Intent().putExtra("argument", 0));
                ivHouseModeOut.setVisibility(View.VISIBLE);
                ivHouseModeIn.setVisibility(View.GONE);
                SPUtils.putInt(mContext, "HouseModeIndex", 0);
                finish();
            }
        });

        linHouseModeIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The in handler mirrors the out handler, with 1 and the in image.
                setResult(4, new Intent().putExtra("argument", 1));
                ivHouseModeIn.setVisibility(View.VISIBLE);
                ivHouseModeOut.setVisibility(View.GONE);
                SPUtils.putInt(mContext, "HouseModeIndex", 1);
                finish();
            }
        });
    }
}
