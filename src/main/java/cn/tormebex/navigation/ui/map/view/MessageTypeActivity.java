/*
 * Lets the user choose which of three notice types to receive, stored as the boolean preferences
 * notice_type0, notice_type1 and notice_type2. On opening, each checkbox shows its stored value,
 * with unset keys shown as checked. Each click writes the box's current state back to the matching
 * key at once, and there is no save step. MessageActivity reads the same keys when it builds its
 * download request and refetches after this screen closes.
 */
package cn.tormebex.navigation.ui.map.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

public class MessageTypeActivity extends BaseActivity {
    @BindView(R.id.checkbox0)
    CheckBox checkbox0;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_type);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("类型");
        // Defaults must match the true defaults in MessageActivity, or the two screens would
        // disagree about unset types.
        boolean notice_type0 = SPUtils.getBoolean(mContext, "notice_type0", true);
        boolean notice_type1 = SPUtils.getBoolean(mContext, "notice_type1", true);
        boolean notice_type2 = SPUtils.getBoolean(mContext, "notice_type2", true);
        if(notice_type0){
            checkbox0.setChecked(true);
        }else {
            checkbox0.setChecked(false);
        }
        if(notice_type1){
            checkbox1.setChecked(true);
        }else {
            checkbox1.setChecked(false);
        }
        if(notice_type2){
            checkbox2.setChecked(true);
        }else {
            checkbox2.setChecked(false);
        }
    }

    @OnClick({R.id.tv_back, R.id.checkbox0, R.id.checkbox1, R.id.checkbox2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.checkbox0:
                // The int passed along selects the preference key; it must match the box's own
                // index.
                setCheckBox(checkbox0, 0);
                break;
            case R.id.checkbox1:
                setCheckBox(checkbox1, 1);
                break;
            case R.id.checkbox2:
                setCheckBox(checkbox2, 2);
                break;
        }
    }

    /**
     * Runs after the click has already toggled the box, so isChecked is the new state, and that
     * state is stored under notice_type followed by type. A type other than 0, 1 or 2 writes
     * nothing.
     */
    private void setCheckBox(CheckBox checkbox, int type) {
        if(checkbox.isChecked()){
            if (type == 0){
                SPUtils.putBoolean(mContext,"notice_type0", true);
            }else if(type == 1){
                SPUtils.putBoolean(mContext,"notice_type1", true);
            }else if(type == 2){
                SPUtils.putBoolean(mContext,"notice_type2", true);
            }
        }else {
            if (type == 0){
                SPUtils.putBoolean(mContext,"notice_type0", false);
            }else if(type == 1){
                SPUtils.putBoolean(mContext,"notice_type1", false);
            }else if(type == 2){
                SPUtils.putBoolean(mContext,"notice_type2", false);
            }
        }
    }
}
