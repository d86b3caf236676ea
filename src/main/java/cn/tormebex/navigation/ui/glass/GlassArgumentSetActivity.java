/*
 * Shows and edits a set of device settings: volume and speed in steps of 5, an outdoor/indoor
 * mode, a stereo/voice-prompt choice, and a distance and a height chosen on separate screens.
 * initView loads every value from SPUtils preferences. Each click in onViewClicked updates the
 * preference and the label, fills a fresh ServiceReceiverBean, and passes it to
 * sendBroadToService. Distance and height come back through onActivityResult, which maps the
 * returned index to a label and sends its own bean. The base class's refreshUI hook can overwrite
 * the volume label, or for codes 6 and 7 call finishAll to return to PersonActivity.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Intent;
import android.os.Bundle;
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
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.ui.person.view.PersonActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SPUtils;

public class GlassArgumentSetActivity extends BaseBluetoothActivity {
    @BindView(R.id.tv_back_set_broadcast)
    ImageView tvBackSetBroadcast;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.lin_tv_volume)
    LinearLayout linTvVolume;
    @BindView(R.id.volume_substract)
    ImageView volumeSubstract;
    @BindView(R.id.seekBar_voice)
    TextView seekBarVoice;
    @BindView(R.id.volume_add)
    ImageView volumeAdd;
    @BindView(R.id.lin_volume)
    LinearLayout linVolume;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.lin_tv_speed)
    LinearLayout linTvSpeed;
    @BindView(R.id.speed_substract)
    ImageView speedSubstract;
    @BindView(R.id.seekBar_speed)
    TextView seekBarSpeed;
    @BindView(R.id.speed_add)
    ImageView speedAdd;
    @BindView(R.id.lin_speed_voice)
    LinearLayout linSpeedVoice;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.lin_distance)
    LinearLayout linDistance;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.lin_height)
    LinearLayout linHeight;
    @BindView(R.id.tv_house_mode)
    TextView tvHouseMode;
    @BindView(R.id.lin_house_mode)
    LinearLayout linHouseMode;
    @BindView(R.id.tv_chose_voice)
    TextView tvChoseVoice;
    @BindView(R.id.lin_chose_voice)
    LinearLayout linChoseVoice;
    @BindView(R.id.ll_glass_set)
    LinearLayout llGlassSet;
    /**
     * True shows stereo ("立体声") and sends argument 0; false shows voice prompt ("语音提示") and sends
     * argument 1. It defaults to true.
     */
    private boolean voiceChoseIndex;//语音提示；立体声
    /**
     * True shows outdoor ("室外") and sends argument 0; false shows indoor ("室内") and sends argument
     * 1. It defaults to true.
     */
    private boolean houseModeIndex;//室内；室外

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_function_set);
        // Binding must come after setContentView, because the bound views are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);
        Log.e("GlassSetActivity1", "onCreate");
        // mContext is set before initView because every SPUtils read there uses it.
        mContext = GlassArgumentSetActivity.this;
        LogUtils.e("ServiceReceiver", "111111111111 " + mContext.toString() + "  " + getApplicationContext().toString());
        initView();
    }

    /**
     * Loads each setting with its default: volume 50, speed 50, height "170-174", distance "1.6米"
     * (1.6 m), and both toggles true. It then writes the labels. Nothing is passed to
     * sendBroadToService here, so it only reflects the stored state.
     */
    public void initView() {
        progressVoice = SPUtils.getInt(mContext, "progressVoice", 50);
        progressSpeed = SPUtils.getInt(mContext, "progressSpeed", 50);
        tvHeight.setText(SPUtils.getString(mContext, "HeightSetIndex", "170-174"));
        tvDistance.setText(SPUtils.getString(mContext, "DistanceSetIndex", "1.6米"));
        voiceChoseIndex = SPUtils.getBoolean(mContext, "voiceChoseIndex", true);
        houseModeIndex = SPUtils.getBoolean(mContext, "HouseModeIndex", true);
        // Appending "" turns the int into the string shown as the value.
        seekBarVoice.setText(progressVoice + "");
        seekBarSpeed.setText(progressSpeed + "");
        if (voiceChoseIndex) {
            tvChoseVoice.setText("立体声");
        } else {
            tvChoseVoice.setText("语音提示");
        }
        if (houseModeIndex) {
            tvHouseMode.setText("室外");
        } else {
            tvHouseMode.setText("室内");
        }
    }

    private final String TAG = "GlassSetActivity1";
    /**
     * Index i holds the label for argument i+1 in a resultCode 3 result, so argument 6 gives
     * "170-174", which matches the stored default.
     */
    private String[] mHeightList = new String[]{"150以下", "150-154", "155-159", "160-164", "165-169", "170-174", "175-179"
            , "180-184", "185以上"};
    /**
     * Distance labels in metres. Argument n in a resultCode 6 result shows entry n-1, so 4 gives
     * "1.6米".
     */
    private String[] mDistanceList = new String[]{"1.0米", "1.2米", "1.4米", "1.6米", "1.8米"};

    /**
     * A new bean is built for each click and sent after the switch in every case. That includes
     * the back button and the limit toasts, where no setter is called on it.
     */
    @OnClick({R.id.tv_back_set_broadcast, R.id.volume_substract, R.id.volume_add, R.id.speed_substract, R.id.speed_add, R.id.lin_distance, R.id.lin_height, R.id.lin_house_mode, R.id.lin_chose_voice})
    public void onViewClicked(View view) {
        ServiceReceiverBean mServiceReceiverBean = new ServiceReceiverBean();
        switch (view.getId()) {
            case R.id.tv_back_set_broadcast:
                finish();
                break;
            case R.id.volume_substract:
                // The "> 4" guard keeps volume at 0 or above: from 5 a click gives 0, and from 0
                // to 4 only the minimum toast appears. Starting from the default 50 and stepping
                // by 5, the value stays a multiple of 5.
                if (progressVoice > 4) {
                    progressVoice = progressVoice - 5;
                    SPUtils.putInt(mContext, "progressVoice", progressVoice);
                    seekBarVoice.setText(progressVoice + "");
                    mServiceReceiverBean.setVolume(progressVoice);
                    mServiceReceiverBean.setAdjustVolume(true);
                } else {
                    MyUtils.toast("已设置为最小值");
                }
                break;
            case R.id.volume_add:
                // Below 96 a click adds 5, so 95 becomes 100, the largest value reached by
                // stepping from a multiple of 5.
                if (progressVoice < 96) {
                    progressVoice = progressVoice + 5;
                    SPUtils.putInt(mContext, "progressVoice", progressVoice);
                    seekBarVoice.setText(progressVoice + "");
                    mServiceReceiverBean.setVolume(progressVoice);
                    mServiceReceiverBean.setAdjustVolume(true);
                } else {
                    MyUtils.toast("已设置为最大值");
                    // At the maximum the preference is written as 100, but the field and label
                    // keep their current value and no volume is set on the bean.
                    SPUtils.putInt(mContext, "progressVoice", 100);
                }
                break;
            case R.id.speed_substract:
                // ">= 5" is the same bound as the volume's "> 4": speed 5 steps to 0, and 0 to 4
                // only toast.
                if (progressSpeed >= 5) {
                    progressSpeed = progressSpeed - 5;
                    SPUtils.putInt(mContext, "progressSpeed", progressSpeed);
                    seekBarSpeed.setText(progressSpeed + "");
                    mServiceReceiverBean.setSpeed(progressSpeed);
                    mServiceReceiverBean.setAdjustSpeed(true);
                } else {
                    MyUtils.toast("已设置为最小值");
                }
                break;
            case R.id.speed_add:
                // Same upper bound as volume, but the maximum branch writes no preference.
                if (progressSpeed < 96) {
                    progressSpeed = progressSpeed + 5;
                    SPUtils.putInt(mContext, "progressSpeed", progressSpeed);
                    seekBarSpeed.setText(progressSpeed + "");
                    mServiceReceiverBean.setSpeed(progressSpeed);
                    mServiceReceiverBean.setAdjustSpeed(true);
                } else {
                    MyUtils.toast("已设置为最大值");
                }
                break;

            case R.id.lin_distance:
                // Both pickers use request code 6. onActivityResult tells them apart by
                // resultCode: 3 for height and 6 for distance.
                startActivityForResult(new Intent(mContext, DistanceSetActivity.class), 6);
                break;
            case R.id.lin_height:
                startActivityForResult(new Intent(mContext, HeightSetActivity.class), 6);
                break;
            case R.id.lin_house_mode:
                // The boolean is flipped first, so the label and argument below describe the new
                // state. para1 6 tags the bean with this setting.
                houseModeIndex = !houseModeIndex;
                SPUtils.putBoolean(mContext, "HouseModeIndex", houseModeIndex);
                mServiceReceiverBean.setPara1(6);
                if (houseModeIndex) {
                    tvHouseMode.setText("室外");
                    mServiceReceiverBean.setArgument(0);
                } else {
                    tvHouseMode.setText("室内");
                    mServiceReceiverBean.setArgument(1);
                }
                break;
            case R.id.lin_chose_voice:
                // Same flip-then-send order as the house mode, with para1 3 for this setting.
                voiceChoseIndex = !voiceChoseIndex;
                SPUtils.putBoolean(mContext, "voiceChoseIndex", voiceChoseIndex);
                mServiceReceiverBean.setPara1(3);
                if (voiceChoseIndex) {
                    tvChoseVoice.setText("立体声");
                    mServiceReceiverBean.setArgument(0);
                } else {
                    tvChoseVoice.setText("语音提示");
                    mServiceReceiverBean.setArgument(1);
                }
                break;
        }
        sendBroadToService(mServiceReceiverBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with no data Intent or another request code are ignored. A missing "argument"
        // extra reads as 6.
        if (data != null && requestCode == 6) {
            int argument = data.getIntExtra("argument", 6);
            Log.e("argument ", argument + " ");
            ServiceReceiverBean mServiceReceiverBean = new ServiceReceiverBean();
            // Any other result code still reaches sendBroadToService, with a bean whose para1 and
            // argument were never set.
            switch (resultCode) {
                case 3:
                    //设置身高
                    mServiceReceiverBean.setPara1(5);
                    mServiceReceiverBean.setArgument(argument);
                    // argument must be 1 to 9 here (1 to 5 for distance), or the array lookup
                    // throws ArrayIndexOutOfBoundsException. The label is not saved to preferences
                    // in this method.
                    tvHeight.setText(mHeightList[argument - 1]);
                    break;
                case 6:
                    //设置距离
                    mServiceReceiverBean.setPara1(7);
                    mServiceReceiverBean.setArgument(argument);
                    tvDistance.setText(mDistanceList[argument - 1]);
                    break;
            }
            sendBroadToService(mServiceReceiverBean);
        }
    }

    @Override
    public void refreshUI(int para, String rs) {
        Log.e("refreshUI3333 ", para + "   " + rs);
        switch (para) {
            case 3:
                seekBarVoice.setText(rs);
                break;
            case 6:
                finishAll();
                break;
            case 7:
                finishAll();
                break;
        }
    }

    @Override
    public void finishAll() {
        Intent mIntent = new Intent(mContext, PersonActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mIntent);
        finish();
    }
}
