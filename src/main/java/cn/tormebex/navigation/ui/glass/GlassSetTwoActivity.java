/*
 * Shows the settings hub for a connected device: it displays values pushed by the service through
 * refreshUI and opens the function, argument and system settings screens. Every click also
 * broadcasts a ServiceReceiverBean to the service, with a flag set only for the electricity and
 * unbind rows. After each click it returns to PersonActivity whenever no MAC remains stored.
 * Service event types 6 and 7 return there as well.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.service.BluetoothConnectService;
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.ui.person.view.PersonActivity;
import cn.tormebex.navigation.ui.setings.SettingsActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SPUtils;

public class GlassSetTwoActivity extends BaseBluetoothActivity {
    @BindView(R.id.tv_back_set)
    ImageView tvBackSet;
    @BindView(R.id.tv_energy_scale)
    TextView tvEnergyScale;
    @BindView(R.id.tv_show_isCharge)
    ImageView tvShowIsCharge;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.lin_function_set)
    LinearLayout linFunctionSet;
    @BindView(R.id.lin_argument_set)
    LinearLayout linArgumentSet;
    @BindView(R.id.lin_system_set)
    LinearLayout linSystemSet;
    @BindView(R.id.ll_glass_set3)
    LinearLayout llGlassSet3;
    private final String TAG = "GlassSetActivity1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set3);
        ButterKnife.bind(this);
        mContext = this;
        LogUtils.e("ServiceReceiver", "111111111111 " + mContext.toString() + "  " + getApplicationContext().toString());
    }

    private void initView() {
        // The request is sent only when SPUtils reports availability; otherwise nothing is
        // broadcast.
        if (SPUtils.getAvailable(mContext)) {
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            serviceReceiverBean.setElectricity(true);
            sendBroadToService(serviceReceiverBean);
        }
    }

    @Override
    public void refreshUI(int type, String value) {
        Log.e("refreshUI3333 ", type + "   " + value);
        switch (type) {
            case 1:
                tvEnergyScale.setText(value);
                break;
            case 2:
                // Type 2's value goes into the content description, which screen readers announce,
                // rather than into visible text.
                tvShowIsCharge.setContentDescription(value);
                break;
            case 6:
                finishAll();
                break;
            case 7:
                finishAll();
                break;

        }
    }

    @OnClick({R.id.tv_back_set, R.id.ll_3, R.id.lin_function_set, R.id.lin_argument_set, R.id.lin_system_set, R.id.lin_cancel_unbingding})
    public void onViewClicked(View view) {
        // Built before the switch so one broadcast below covers every row; navigation rows send it
        // with no flag set.
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        switch (view.getId()) {
            case R.id.tv_back_set:
                // Same flag pair as finishAll: an existing SettingsActivity is brought forward and
                // the activities above it are cleared.
                Intent intent = new Intent(mContext, SettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.lin_cancel_unbingding:
                // The unbind flag is set now, the service is stopped and the stored MAC deleted,
                // and the bean is broadcast only after the switch; if the deletion leaves readMac
                // empty, the check below then leaves for PersonActivity.
                serviceReceiverBean.setUnbindBluetooth(true);
                stopService(new Intent(mContext, BluetoothConnectService.class));
                DatabaseUtils.getInstance().deleteBindingMac();
                break;
            case R.id.ll_3:
                serviceReceiverBean.setElectricity(true);
                break;
            case R.id.lin_function_set:
                startActivity(new Intent(mContext, GlassFunctionSetActivity.class));
                break;
            case R.id.lin_argument_set:
                startActivity(new Intent(mContext, GlassArgumentSetActivity.class));
                break;
            case R.id.lin_system_set:
                startActivity(new Intent(mContext, GlassSystemSetActivity.class));
                break;
        }
        sendBroadToService(serviceReceiverBean);
        // no bound device left: return to the person page
        if (TextUtils.isEmpty(DatabaseUtils.getInstance().readMac())) {
            finishAll();
        }

    }

    @Override
    public void finishAll() {
        // Reached from refreshUI types 6 and 7 and from the empty-MAC check after a click.
        Intent intent = new Intent(mContext, PersonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
