/*
 * Shows two stored on/off settings and lets the user flip each one. Each flip saves the new value
 * in preferences, relabels its text view and broadcasts a command to the service. initView reads
 * both flags at creation so the labels match the stored state. onViewClicked keeps the in-memory
 * flags, the stored values and the labels in step. A report that Bluetooth is unavailable closes
 * the screens through finishAll.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.utils.SpUtils;

public class GlassFunctionSetTabActivity extends BaseBluetoothTabActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_staircase_switch)
    TextView tvStaircaseSwitch;
    @BindView(R.id.lin_staircase_switch)
    LinearLayout linStaircaseSwitch;
    @BindView(R.id.tv_step_switch)
    TextView tvStepSwitch;
    @BindView(R.id.lin_step_switch)
    LinearLayout linStepSwitch;
    @BindView(R.id.ll_glass_set3)
    LinearLayout llGlassSet3;
    /**
     * These mirror the stored preference values. Both default to false when nothing was saved, so
     * a first launch shows the second label for each switch.
     */
    private boolean stairSwitchIndex;
    private boolean stepSwitchIndex;

    @Override
    public void BluetoothIsAvailable(boolean isAvailable) {
        // Only the unavailable case is handled; a true report leaves the screen as it is.
        if (!isAvailable) {
            finishAll();
        }
    }

    @Override
    public void ReceiverData(ActivityReceiverBean data) {

    }

    @Override
    public void refreshUI(int textLength, String content) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_argument_set);
        // Binding must come before setText and initView, which use the bound views; before bind
        // those fields are null.
        ButterKnife.bind(this);
        mContext = this;
        tvTitleName.setText("功能设置");
        initView();
    }

    public void initView() {
        // These keys must match the ones written in onViewClicked, or the labels would not reflect
        // earlier toggles.
        stairSwitchIndex = SpUtils.getBoolean("StairSwitchIndex", false);
        stepSwitchIndex = SpUtils.getBoolean("StepSwitchIndex", false);
        if(stairSwitchIndex){
            tvStaircaseSwitch.setText("打开");
        }else {
            tvStaircaseSwitch.setText("关闭");
        }
        if(stepSwitchIndex){
            tvStepSwitch.setText("打开");
        }else {
            tvStepSwitch.setText("关闭");
        }
    }

    /**
     * One broadcast is sent after the switch when either toggle was clicked. Each toggle picks
     * one of two fixed command strings for its new state.
     */
    @OnClick({R.id.tv_back, R.id.lin_staircase_switch, R.id.lin_step_switch})
    public void onViewClicked(View view) {
        // The bean is built up front so each toggle branch only has to set its command; the back
        // branch leaves without sending it.
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                // Returning instead of breaking keeps the back button from broadcasting a bean
                // that has no message set.
                return;
            case R.id.lin_staircase_switch:
                // The flag is flipped first and then saved, so the stored value is the new state.
                // For example, false becomes true, true is saved, and the first label and first
                // command are used.
                stairSwitchIndex=!stairSwitchIndex;
                SpUtils.putBoolean("StairSwitchIndex", stairSwitchIndex);
                if(stairSwitchIndex){
                    tvStaircaseSwitch.setText("打开");
                    serviceReceiverBean.setSend_message("24383A443B");
                }else {
                    tvStaircaseSwitch.setText("关闭");
                    serviceReceiverBean.setSend_message("24383A403B");
                }
                break;
            case R.id.lin_step_switch:
                stepSwitchIndex=!stepSwitchIndex;
                SpUtils.putBoolean("StepSwitchIndex", stepSwitchIndex);
                if(stepSwitchIndex){
                    tvStepSwitch.setText("打开");
                    serviceReceiverBean.setSend_message("24383A883B");
                }else {
                    tvStepSwitch.setText("关闭");
                    serviceReceiverBean.setSend_message("24383A803B");
                }
                break;
        }
        sendBroadToService(serviceReceiverBean);
    }
}
