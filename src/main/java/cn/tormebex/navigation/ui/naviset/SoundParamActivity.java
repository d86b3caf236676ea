/*
 * Settings screen for spoken prompts. On creation it reads six values through SPUtils, using
 * defaults where nothing is stored, and shows them. Each row opens a picker activity with request
 * code 6. onActivityResult tells the pickers apart by result code and updates the matching label.
 * For volume, speed and speaker it also stores the value, raises isReleaseTts and re-runs the
 * inherited initTts. The connection and receive hooks from BaseSpeakerActivity are left empty.
 */
package cn.tormebex.navigation.ui.naviset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseSpeakerActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SPUtils;

public class SoundParamActivity extends BaseSpeakerActivity {
    @BindView(R.id.linear_layout_speed)
    LinearLayout linearLayoutSpeed;
    @BindView(R.id.linear_layout_volume)
    LinearLayout linearLayoutVolume;
    @BindView(R.id.tv_volume_set)
    TextView tvVolumeSet;
    @BindView(R.id.tv_speed_set)
    TextView tvSpeedSet;
    private Activity mContext;
    /**
     * These initial values are the same as the fallbacks in iniBdTTS, which overwrites them during
     * onCreate.
     */
    private String volume = "9";
    private String speed = "5";
    private String speaker = "志玲姐姐";
    private String distance;
    private String roadAngle;
    private String freeWalkSet;
    @BindView(R.id.linear_layout_speaker)
    LinearLayout linearLayoutSpeaker;
    @BindView(R.id.tv_speaker)
    TextView tvSpeaker;
    @BindView(R.id.linear_layout_speak_distance)
    LinearLayout linearLayoutSpeakDistance;
    @BindView(R.id.speak_distance_set)
    TextView speakDistanceSet;
    @BindView(R.id.linear_layout_road_angle)
    LinearLayout linearLayoutRoadAngle;
    @BindView(R.id.tv_road_angle_set)
    TextView tvRoadAngleSet;
    @BindView(R.id.linear_layout_free_walk)
    LinearLayout linearLayoutFreeWalk;
    @BindView(R.id.tv_free_walk_set)
    TextView tvFreeWalkSet;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_sound_param);
        // Binding must follow setContentView so the views exist, and it must come before iniBdTTS,
        // which writes text into them.
        ButterKnife.bind(this);
        mContext = this;
        iniBdTTS();
    }

    /**
     * Left empty, so this screen does not react to connection state changes.
     */
    @Override
    protected void updateConnectionState(String state) {

    }

    /**
     * Left empty, so incoming data is ignored on this screen.
     */
    @Override
    protected void processReceiveData(String receive_data) {

    }

    @OnClick({R.id.linear_layout_free_walk, R.id.linear_layout_road_angle, R.id.linear_layout_speak_distance, R.id
            .linear_layout_speaker, R.id.linear_layout_volume, R.id.linear_layout_speed, R.id.tv_back_set})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.linear_layout_volume:
                intent = new Intent(mContext, SetVolumeActivity.class);
                // Every picker uses the same request code 6. onActivityResult tells them apart by
                // the result code each picker sets.
                startActivityForResult(intent, 6);
                break;
            case R.id.linear_layout_speed:
                intent = new Intent(mContext, SetSpeedActivity.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.linear_layout_speaker:
                intent = new Intent(mContext, SetSpeakerChoseActivity.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.linear_layout_speak_distance:
                intent = new Intent(mContext, SetSpeakDistanceActivity.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.linear_layout_road_angle:
                intent = new Intent(mContext, SetRoadAngleActivity.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.linear_layout_free_walk:
                intent = new Intent(mContext, SetFreeWalkActivity.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_back_set:
                finish();
                break;
        }
    }


    private void iniBdTTS() {
        // The keys match those the pickers write, such as "volume" and "speed". The defaults apply
        // only when no value has been stored yet.
        volume = SPUtils.getString(mContext, "volume", "9");
        speed = SPUtils.getString(mContext, "speed", "5");
        speaker = SPUtils.getString(mContext, "speaker", "志玲姐姐");
        distance = SPUtils.getString(mContext, "distance", "50米");
        roadAngle = SPUtils.getString(SoundParamActivity.this, "roadAngle", "200");
        freeWalkSet = SPUtils.getString(SoundParamActivity.this, "freeWalkSet", "全选");
        tvVolumeSet.setText(volume);
        tvSpeedSet.setText(speed);
        tvSpeaker.setText(speaker);
        speakDistanceSet.setText(distance);
        // "200" is the stored value for no road-angle prompt and is shown with the no-prompt
        // label. Any other value gets a degree suffix, so "45" is shown as "45度".
        if (roadAngle.equals("200")) {
            tvRoadAngleSet.setText("不提示");
        } else {
            tvRoadAngleSet.setText(roadAngle + "度");
        }
        tvFreeWalkSet.setText(freeWalkSet);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ternary keeps this log line from calling getStringExtra on null data.
        LogUtils.e("argument=", "" + (data != null ? data.getStringExtra("argument") : null));
        // A picker closed with its back button returns null data, so the shown settings stay as
        // they were.
        if (data == null || requestCode != 6) {
            return;
        }
        String argument = data.getStringExtra("argument");
        LogUtils.e("argument=", argument);
        switch (resultCode) {
            //播报音量
            case 1:
                // The field is updated before initTts runs, so initTts sees the new value. The
                // label is updated as well.
                isReleaseTts = true;
                tvVolumeSet.setText(argument);
                volume = argument;
                initTts();
                break;
            //播报语速
            case 2:
                isReleaseTts = true;
                tvSpeedSet.setText(argument);
                speed = argument;
                initTts();
                break;
//            播报声音
            case 6:
                isReleaseTts = true;
                tvSpeaker.setText(argument);
                speaker = argument;
                initTts();
                break;
            //播报距离
            case 5:
                speakDistanceSet.setText(argument);
                // Only the label changes and a confirmation is spoken; the distance field is not
                // updated here.
                TTSSpeak(2, "播报距离" + argument);
                break;
            case 7:
                // This uses the same "200" convention as iniBdTTS, so the label agrees with what a
                // fresh start would show.
                if (argument.equals("200")) {
                    tvRoadAngleSet.setText("不提示");
                } else {
                    tvRoadAngleSet.setText(argument + "度");
                }
                break;
            case 8:
                tvFreeWalkSet.setText(argument);
                break;
            default:
                break;
        }
    }
}
