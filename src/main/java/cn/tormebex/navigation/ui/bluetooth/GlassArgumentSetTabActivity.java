/*
 * Shows and edits the glasses' settings: volume and speech speed in steps of 5, indoor or outdoor
 * mode, stereo or voice-prompt output, user height and detection distance. initView reads the
 * saved values from SpUtils preferences, and each change is written back and then packed into a
 * ServiceReceiverBean for sendBroadToService. Height and distance are chosen in separate
 * activities, both launched with request code 6. onActivityResult tells them apart by result code
 * and maps the returned 1-based index onto the label arrays. Incoming updates arrive through
 * refreshUI, and a lost Bluetooth connection closes the page through finishAll.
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
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

/**
 * 目录：蓝牙页--参数设置
 *
 */
public class GlassArgumentSetTabActivity extends BaseBluetoothTabActivity {
    private final String TAG = "GlassSetActivity1";
    /**
     * Fields from here to llGlassSet are filled by GlassArgumentSetTabActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate, and they are set back to null on unbind, so they must not
     * be used before bind.
     */
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.volume_substract)
    ImageView volumeSubstract;
    @BindView(R.id.seekBar_voice)
    TextView seekBarVoice;
    @BindView(R.id.volume_add)
    ImageView volumeAdd;
    @BindView(R.id.lin_volume)
    LinearLayout linVolume;
    @BindView(R.id.lin_tv_volume)
    LinearLayout linTvVolume;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.speed_substract)
    ImageView speedSubstract;
    @BindView(R.id.seekBar_speed)
    TextView seekBarSpeed;
    @BindView(R.id.speed_add)
    ImageView speedAdd;
    @BindView(R.id.lin_speed_voice)
    LinearLayout linSpeedVoice;
    @BindView(R.id.lin_tv_speed)
    LinearLayout linTvSpeed;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.lin_height)
    LinearLayout linHeight;
    @BindView(R.id.lin_distance)
    LinearLayout linDistance;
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
     * true shows 室外 and is sent as argument 0, false shows 室内 and is sent as argument 1; it is
     * stored under HouseModeIndex with default true.
     */
    private boolean houseModeIndex;//0：室外  1:室内
    /**
     * true shows 立体声 and is sent as argument 0, false shows 语音提示 and is sent as argument 1; it is
     * stored under voiceChoseIndex with default true.
     */
    private boolean voiceChoseIndex;//0：立体声  1:语音提示

    /**
     * Height labels in picker order; a returned argument k shows entry k-1, so argument 6, which
     * is also the fallback in onActivityResult, shows 170-174, the same text initView uses as its
     * default.
     */
    private String[] mHeightList = {"150以下", "150-154", "155-159", "160-164", "165-169",
            "170-174", "175-179", "180-184", "185以上"};
    /**
     * Must stay in the same order as the array in GlassDistanceSetTabActivity, which returns
     * position+1; argument 4 shows 1.6米.
     */
    private String[] mDistanceList = {"1.0米", "1.2米", "1.4米", "1.6米", "1.8米"};

    @Override
    public void BluetoothIsAvailable(boolean isConnected) {
        if (!isConnected)
            finishAll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_function_set);
        // Binding must come before initView, which writes to the bound views; until then those
        // fields are null.
        ButterKnife.bind(this);
        Log.e(TAG, "onCreate");
        // mContext is the source of the picker Intents, so it is set before any click can arrive.
        mContext = this;
        LogUtils.e("ServiceReceiver", "111111111111 " + mContext.toString() + "  " + getApplicationContext().toString());
        initView();
    }

    /**
     * Volume and speed default to 50, so with 5-unit steps they stay on multiples of 5 unless a
     * stored value says otherwise. Height and distance are shown exactly as stored, and the
     * distance picker stores the label text itself under DistanceSetIndex.
     */
    public void initView() {
        tvTitleName.setText("参数设置");
        progressVoice = SpUtils.getInt("progressVoice", 50);
        progressSpeed = SpUtils.getInt("progressSpeed", 50);

        tvHeight.setText(SpUtils.getString("HeightSetIndex", "170-174"));
        tvDistance.setText(SpUtils.getString("DistanceSetIndex", "1.6米"));

        voiceChoseIndex = SpUtils.getBoolean("voiceChoseIndex", true);
        houseModeIndex = SpUtils.getBoolean("HouseModeIndex", true);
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

    /**
     * sendBroadToService runs after every case but back, including opening a picker and a press at
     * a limit. In those cases the bean goes out with nothing set on it.
     */
    @OnClick({R.id.tv_back, R.id.lin_distance, R.id.lin_height, R.id.lin_house_mode, R.id.lin_chose_voice,
            R.id.volume_substract, R.id.volume_add, R.id.speed_substract, R.id.speed_add})
    public void onViewClicked(View view) {
        // A fresh bean is made for each click, so it carries only the fields that the chosen case
        // sets.
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                return;

            // Both pickers share request code 6, so onActivityResult tells them apart by result
            // code instead.
            case R.id.lin_distance:
                Intent distanceIntent = new Intent(mContext, GlassDistanceSetTabActivity.class);
                startActivityForResult(distanceIntent, 6);
                break;

            case R.id.lin_height:
                Intent HeightIntent = new Intent(mContext, GlassHeightSetTabActivity.class);
                startActivityForResult(HeightIntent, 6);
                break;

            case R.id.lin_house_mode:
                // The flipped value is persisted before the bean is built, so a restart shows the
                // same mode that was sent.
                houseModeIndex = !houseModeIndex;
                SpUtils.putBoolean("HouseModeIndex", houseModeIndex);
                // para1 6 marks a house-mode change.
                serviceReceiverBean.setPara1(6);
                if (houseModeIndex) {
                    tvHouseMode.setText("室外");
                    serviceReceiverBean.setArgument(0);
                } else {
                    tvHouseMode.setText("室内");
                    serviceReceiverBean.setArgument(1);
                }
                break;

            case R.id.lin_chose_voice:
                voiceChoseIndex = !voiceChoseIndex;
                SpUtils.putBoolean("voiceChoseIndex", voiceChoseIndex);
                // para1 3 marks a change of output, stereo or voice prompt.
                serviceReceiverBean.setPara1(3);
                if (voiceChoseIndex) {
                    tvChoseVoice.setText("立体声");
                    serviceReceiverBean.setArgument(0);
                } else {
                    tvChoseVoice.setText("语音提示");
                    serviceReceiverBean.setArgument(1);
                }
                break;

            case R.id.volume_substract://音量-
                // This guard keeps the volume at 0 or above: a press at 5 gives 0, and a press at
                // 0 only speaks the minimum message. setAdjustVolume(true) flags the bean as
                // carrying a volume.
                if (progressVoice >= 5) {
                    progressVoice = progressVoice - 5;
                    SpUtils.putInt("progressVoice", progressVoice);
                    seekBarVoice.setText(progressVoice + "");
                    serviceReceiverBean.setVolume(progressVoice);
                    serviceReceiverBean.setAdjustVolume(true);
                } else {
                    ttsUtils.TTSSpeak("已设置为最小值");
                }
                break;

            case R.id.volume_add://音量+
                // The test <96 lets 95 step to 100 and blocks any value of 96 or above, so presses
                // from 90 give 95, then 100, then the maximum message.
                if (progressVoice < 96) {
                    progressVoice = progressVoice + 5;
                    SpUtils.putInt("progressVoice", progressVoice);
                    seekBarVoice.setText(progressVoice + "");
                    serviceReceiverBean.setVolume(progressVoice);
                    serviceReceiverBean.setAdjustVolume(true);
                } else {
                    ttsUtils.TTSSpeak("已设置为最大值");
                    SpUtils.putInt("progressVoice", 100);
                }
                break;

            case R.id.speed_substract://播报速度-
                // This follows the same floor rule as volume: 5 steps to 0, and 0 only speaks the
                // minimum message.
                if (progressSpeed >= 5) {
                    progressSpeed = progressSpeed - 5;
                    SpUtils.putInt("progressSpeed", progressSpeed);
                    seekBarSpeed.setText(progressSpeed + "");
                    serviceReceiverBean.setSpeed(progressSpeed);
                    serviceReceiverBean.setAdjustSpeed(true);
                } else {
                    ttsUtils.TTSSpeak("已设置为最小值");
                }
                break;

            case R.id.speed_add://播报速度+
                // This follows the same ceiling rule as volume: 95 steps to 100, and 100 only
                // speaks the maximum message.
                if (progressSpeed < 96) {
                    progressSpeed = progressSpeed + 5;
                    SpUtils.putInt("progressSpeed", progressSpeed);
                    seekBarSpeed.setText(progressSpeed + "");
                    serviceReceiverBean.setSpeed(progressSpeed);
                    serviceReceiverBean.setAdjustSpeed(true);
                } else {
                    ttsUtils.TTSSpeak("已设置为最大值");
                }
                break;
            default:
                break;
        }
        sendBroadToService(serviceReceiverBean);
    }

    /**
     * 身高、检测距离选择页面返回后，更新显示并发送给service
     *
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker closed without a choice returns null data and is ignored here.
        if (data != null) {
            if (requestCode == 6) {
                // The index falls back to 6 when the argument extra is missing.
                int index = data.getIntExtra("argument", 6);
                Log.e("argument ", index + " ");
                ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                // Result code 3 means height and is sent as para1 5; result code 6 means distance
                // and is sent as para1 7. The index is sent unchanged and shown through index-1,
                // so it must be 1-based and within the array. Any other result code sends a bean
                // with nothing set.
                switch (resultCode) {
                    case 3:
                        serviceReceiverBean.setPara1(5);
                        serviceReceiverBean.setArgument(index);
                        tvHeight.setText(mHeightList[index - 1]);
                        break;

                    case 6:
                        serviceReceiverBean.setPara1(7);
                        serviceReceiverBean.setArgument(index);
                        tvDistance.setText(mDistanceList[index - 1]);
                        break;
                }
                sendBroadToService(serviceReceiverBean);
            }
        }
    }

    /**
     * 刷新界面
     *
     * @param para1    数据类型，3为音量，6、7时关闭页面
     * @param argument 传递的参数
     */
    @Override
    public void refreshUI(int para1, String argument) {
        Log.e("refreshUI3333 ", +para1 + "   " + argument);
        // An inbound 3 writes the argument straight into the volume text but leaves progressVoice
        // and the preferences as they were, so the next +/- press steps from the old value.
        switch (para1) {
            case 3:
                seekBarVoice.setText(argument);
                break;
            case 6:
                finishAll();
                break;
            case 7:
                finishAll();
                break;
        }

    }

    /**
     * This is left empty because the page reacts only through refreshUI and BluetoothIsAvailable.
     */
    @Override
    public void ReceiverData(ActivityReceiverBean activityReceiverBean) {

    }
}
