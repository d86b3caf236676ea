/*
 * Glasses settings menu that opens the argument, function and system sub-screens and can unbind
 * the glasses. Sub-screens are started with request code 2. A result with code 2 and key 11 is
 * passed on through setResult(2, data), and this activity then finishes, so one exit signal closes
 * the whole chain of screens. Back, the unbind click and an unbind notice arriving in ReceiverData
 * all finish with that same result. Every handled click also broadcasts a ServiceReceiverBean to
 * the service.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class GlassSetTwoTabActivity extends BaseBluetoothTabActivity {
    private final String TAG = "GlassSetActivity1";
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lin_argument_set)
    LinearLayout linArgumentSet;
    @BindView(R.id.lin_function_set)
    LinearLayout linFunctionSet;
    @BindView(R.id.lin_system_set)
    LinearLayout linSystemSet;
    @BindView(R.id.ll_glass_set3)
    LinearLayout llGlassSet3;


    @Override
    public void ReceiverData(ActivityReceiverBean data) {
        if (data != null) {
            // mContext.toString() carries the class name of the object it points to, so this
            // passes only while mContext refers to this activity.
            if (data.isUnBind() && mContext.toString().contains("GlassSetTwoTabActivity")) {
                Log.e("onActivityResult", "2222222 isUnBind");
                Intent mIntent = new Intent();
                // Result code 2 with key 11 is the pair that onActivityResult below, in the screen
                // that started this one, treats as "finish as well".
                mIntent.putExtra("key", 11);
                setResult(2, mIntent);
                finish();
            }
        }

    }

    @Override
    public void BluetoothIsAvailable(boolean isAvailable) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set3);
        ButterKnife.bind(this);
        // Set after binding; it is the Context for the intents that onViewClicked builds.
        mContext = this;
        tvTitleName.setText("眼镜设置");

    }

    @Override
    public void refreshUI(int type, String message) {
        Log.e("refreshUI3333 ", type + "   " + message);
    }


    @OnClick({R.id.tv_back, R.id.lin_argument_set, R.id.lin_function_set, R.id.lin_system_set, R.id.iv_unbingding})
    public void onViewClicked(View view) {
        // A fresh bean for each click; only the unbind branch sets a flag on it, yet it is
        // broadcast for every id.
        ServiceReceiverBean mReceiverBean = new ServiceReceiverBean();
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.lin_argument_set:
                startActivityForResult(new Intent(mContext, GlassArgumentSetTabActivity.class), 2);
                break;
            case R.id.lin_function_set:
                startActivityForResult(new Intent(mContext, GlassFunctionSetTabActivity.class), 2);
                break;
            case R.id.lin_system_set:
                startActivityForResult(new Intent(mContext, GlassSystemSetTabActivity.class), 2);
                break;
            case R.id.iv_unbingding:
                mReceiverBean.setUnbindBluetooth(true);
                // Unbinding stops BluetoothLeService and overwrites the stored MAC before
                // finishing with the exit result.
                stopService(new Intent(mContext, BluetoothLeService.class));
                SpUtils.putMac(mContext, "");
                intent.putExtra("key", 11);
                setResult(2, intent);
                finish();
                break;
            case R.id.tv_back:
                intent.putExtra("key", 11);
                setResult(2, intent);
                finish();
                break;
        }
        // Still runs after finish(), because finish only schedules the close.
        sendBroadToService(mReceiverBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results are ignored. For example, a sub-screen closed without setResult returns
        // result code 0 and fails this check. A missing key extra reads as 0 and fails the key
        // check.
        if (requestCode == 2 && resultCode == 2) {
            if (data != null) {
                int key = data.getIntExtra("key", 0);
                if (key == 11) {
                    setResult(2, data);
                    finish();
                }
            }

        }
    }
}
