/*
 * Shows two on/off switches, loaded from SPUtils preferences with off as the default, and flips
 * one per row click. Each flip saves the new boolean, sets the label to "打开" (on) or "关闭" (off),
 * and puts a fixed command string on a new ServiceReceiverBean that is passed to
 * sendBroadToService. refreshUI is empty, so calls to that hook leave this screen unchanged.
 */
package cn.tormebex.navigation.ui.glass;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.utils.SPUtils;

public class GlassFunctionSetActivity extends BaseBluetoothActivity {
    @BindView(R.id.tv_back_set)
    ImageView tvBackSet;
    @BindView(R.id.tv_step_switch)
    TextView tvStepSwitch;
    @BindView(R.id.lin_step_switch)
    LinearLayout linStepSwitch;
    @BindView(R.id.tv_staircase_switch)
    TextView tvStaircaseSwitch;
    @BindView(R.id.lin_staircase_switch)
    LinearLayout linStaircaseSwitch;
    @BindView(R.id.ll_glass_set3)
    LinearLayout llGlassSet3;
    private boolean stairSwitchIndex;//步梯开关提示
    private boolean stepSwitchIndex;//台阶开关提示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_argument_set);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        // Both default to false, so a first launch shows both switches as "关闭".
        stairSwitchIndex = SPUtils.getBoolean(mContext, "StairSwitchIndex", false);
        stepSwitchIndex = SPUtils.getBoolean(mContext, "StepSwitchIndex", false);
        if (stairSwitchIndex) {
            tvStaircaseSwitch.setText("打开");
        } else {
            tvStaircaseSwitch.setText("关闭");
        }
        if (stepSwitchIndex) {
            tvStepSwitch.setText("打开");
        } else {
            tvStepSwitch.setText("关闭");
        }
    }

    @OnClick({R.id.tv_back_set, R.id.lin_staircase_switch, R.id.lin_step_switch})
    public void onViewClicked(View view) {
        // The bean is sent after every case, including the back button, where no message is set on
        // it.
        ServiceReceiverBean mServiceReceiverBean = new ServiceReceiverBean();
        switch (view.getId()) {
            case R.id.tv_back_set:
                finish();
                break;
            case R.id.lin_staircase_switch:
                // The flag flips before it is saved and sent, so the string chosen below matches
                // the new state. Each switch has one fixed string for on and one for off.
                stairSwitchIndex = !stairSwitchIndex;
                SPUtils.putBoolean(mContext, "StairSwitchIndex", stairSwitchIndex);
                if (stairSwitchIndex) {
                    tvStaircaseSwitch.setText("打开");
                    mServiceReceiverBean.setSend_message("24383A443B");
                } else {
                    tvStaircaseSwitch.setText("关闭");
                    mServiceReceiverBean.setSend_message("24383A403B");
                }
                break;
            case R.id.lin_step_switch:
                stepSwitchIndex = !stepSwitchIndex;
                SPUtils.putBoolean(mContext, "StepSwitchIndex", stepSwitchIndex);
                if (stepSwitchIndex) {
                    tvStepSwitch.setText("打开");
                    mServiceReceiverBean.setSend_message("24383A883B");
                } else {
                    tvStepSwitch.setText("关闭");
                    mServiceReceiverBean.setSend_message("24383A803B");
                }
                break;
        }
        sendBroadToService(mServiceReceiverBean);
    }

    /**
     * Left empty, so calls to this base-class hook have no effect on this screen.
     */
    @Override
    public void refreshUI(int para, String rs) {
    }
}
