/*
 * Lets the user pick one of two rows, marked by which of two check images is visible, and stores
 * the choice as 0 or 1 under "visionChoseIndex" through SPUtils; initView restores the mark when
 * the screen opens, and a tap on either row saves the choice and closes the screen.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

public class VisionSelectionActivity extends BaseActivity {
    private Context mContext;

    @BindView(R.id.tv_back)
    ImageView tvBack;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.lin_normal)
    LinearLayout linNormal;


    @BindView(R.id.lin_vip)
    LinearLayout linVip;

    @BindView(R.id.iv_normal)
    ImageView ivNormal;

    @BindView(R.id.iv_vip)
    ImageView ivVip;

    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    /**
     * Holds the stored choice read in initView; the click handler writes the new choice straight
     * to SPUtils rather than to this field.
     */
    private int index;//0：lin_normal，1：lin_vip

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_vision_selection);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Defaults to 0 when nothing has been saved yet, and any value other than 1 shows the
        // first row's mark.
        index = SPUtils.getInt(mContext, "visionChoseIndex", 0);
        if (index == 1) {
            ivNormal.setVisibility(View.GONE);
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivNormal.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.GONE);
        }
    }


    /**
     * A row tap updates the marks, then saves, then finishes, so the next open reads the new
     * value; the back button closes without saving.
     */
    @OnClick({R.id.lin_normal, R.id.tv_back, R.id.lin_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_vip:
                ivNormal.setVisibility(View.GONE);
                ivVip.setVisibility(View.VISIBLE);
                SPUtils.putInt(mContext,"visionChoseIndex",1);
                finish();
                break;
            case R.id.lin_normal:
                ivNormal.setVisibility(View.VISIBLE);
                ivVip.setVisibility(View.GONE);
                SPUtils.putInt(mContext,"visionChoseIndex",0);
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
