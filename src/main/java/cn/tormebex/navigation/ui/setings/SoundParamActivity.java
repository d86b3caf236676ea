/*
 * Shows the stored voice and navigation preferences and lets the user change each one on its own
 * child screen. On create, every value is read through SPUtils with a default and shown, and the
 * speech engine is started. Each row opens a child activity with request code 6. The child's
 * result code says which setting came back, and its "argument" extra carries the new value. Voice,
 * volume and speed results restart the engine with the new value. The other results only refresh
 * the text, and distance also speaks a confirmation.
 */
package cn.tormebex.navigation.ui.setings;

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
import cn.tormebex.navigation.ui.base.BaseSpeakerActivity;
import cn.tormebex.navigation.utils.SPUtils;

public class SoundParamActivity extends BaseSpeakerActivity {
    private Activity mContext;
    /**
     * The field defaults match the SPUtils defaults in iniBdTTS, which overwrites them on create.
     */
    private String volume = "9";//音量
    private String speed = "5";//语速
    private String speaker = "志玲姐姐";//发音人
    private String distance;
    private String roadAngle;
    private String glassAngle = "手机朝向";
    private String freeWalkSet;
     @BindView(R.id.linear_layout_speaker)
    LinearLayout linearLayoutSpeaker;
    @BindView(R.id.linear_layout_speed)
    LinearLayout linearLayoutSpeed;
    @BindView(R.id.linear_layout_volume)
    LinearLayout linearLayoutVolume;
    @BindView(R.id.tv_speaker)
    TextView tvSpeaker;
    @BindView(R.id.tv_speed_set)
    TextView tvSpeedSet;
    @BindView(R.id.tv_volume_set)
    TextView tvVolumeSet;
    @BindView(R.id.speak_distance_set)
    TextView speakDistanceSet;//播报距离
    @BindView(R.id.tv_road_angle_set)
    TextView tvRoadAngleSet;
    @BindView(R.id.linear_layout_speak_distance)
    LinearLayout linearLayoutSpeakDistance;
    @BindView(R.id.linear_layout_road_angle)
    LinearLayout linearLayoutRoadAngle;//稍微偏的角度
    @BindView(R.id.linear_layout_glass_angle)
    LinearLayout linearLayoutGlassAngle;
    @BindView(R.id.tv_glass_angle)
    TextView tvGlassAngle;
    @BindView(R.id.tv_free_walk_set)
    TextView tvFreeWalkSet;
    @BindView(R.id.linear_layout_free_walk)
    LinearLayout linearLayoutFreeWalk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_sound_param);
        ButterKnife.bind(this);
        mContext=this;
        // Runs after ButterKnife.bind because it writes into the bound TextViews.
        iniBdTTS();
    }

    /**
     * //初始化语音参数
     */
    private void iniBdTTS() {
        volume = SPUtils.getString(mContext, "volume", "9");
        speed = SPUtils.getString(mContext, "speed","5");
        speaker=SPUtils.getString(mContext,"speaker", "志玲姐姐");
        distance=SPUtils.getString(mContext,"distance","50米");
        // "200" is a sentinel for the road-angle prompt being switched off, not an angle; any
        // other value is shown with a degree suffix.
        roadAngle=SPUtils.getString(this,"roadAngle","200");
        glassAngle=SPUtils.getString(this,"glassAngle","手机朝向");
        freeWalkSet=SPUtils.getString(this,"freeWalkSet","全选");
        tvVolumeSet.setText(volume);
        tvSpeedSet.setText(speed);
        tvSpeaker.setText(speaker);
        speakDistanceSet.setText(distance);
        // Example: a stored "15" shows as "15度", while "200" shows "不提示" (no prompt).
        // onActivityResult applies the same mapping for result code 7.
        if(roadAngle.equals("200")){
            tvRoadAngleSet.setText("不提示");
        }else {
            tvRoadAngleSet.setText(roadAngle + "度");
        }
        tvGlassAngle.setText(glassAngle);
        tvFreeWalkSet.setText(freeWalkSet);
        // This flag is set to true before every initTts call in this file, so the engine is
        // rebuilt with the current volume, speed and speaker.
        isReleaseTts=true;
        initTts();
    }


    /**
     * Every row uses request code 6, so onActivityResult cannot tell the screens apart by request
     * code and relies on the child's result code instead.
     */
    @OnClick({R.id.tv_back_set, R.id.linear_layout_volume, R.id.linear_layout_speed, R.id.linear_layout_speaker,
            R.id.linear_layout_speak_distance,R.id.linear_layout_road_angle,R.id.linear_layout_glass_angle,R.id.linear_layout_free_walk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_set:
                finish();
                break;
            case R.id.linear_layout_volume://音量设置
                Intent intentVolume=new Intent(mContext, SetVolumeActivity.class);
                startActivityForResult(intentVolume,6);
                break;
            case R.id.linear_layout_speed://语速设置
               Intent intentSpeed=new Intent(mContext, SetSpeedActivity.class);
                startActivityForResult(intentSpeed,6);
                break;
            case R.id.linear_layout_speaker://发音人选择
                Intent intentSpeaker=new Intent(mContext, SetSpeakerChoseActivity.class);
                startActivityForResult(intentSpeaker,6);
                break;
            case R.id.linear_layout_speak_distance://播报距离
                startActivityForResult(new Intent(mContext,SetSpeakDistanceActivity.class),6);
                break;
            case R.id.linear_layout_road_angle:
                startActivityForResult(new Intent(mContext,SetRoadAngleActivity.class),6);
                break;
            case R.id.linear_layout_glass_angle:
                startActivityForResult(new Intent(mContext,SetGlassAngleActivity.class),6);
                break;
            case R.id.linear_layout_free_walk:
                startActivityForResult(new Intent(mContext,SetFreeWalkActivity.class),6);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child closed with back or without setResult returns null data, and the current values
        // are left unchanged.
        if(data == null)
            return ;
        if(requestCode==6){
            // Every branch reads the new value from this one extra. Codes not listed below are
            // ignored.
            String argument=data.getStringExtra("argument");
            switch (resultCode){
                // A new distance is only shown and spoken. The distance field is not updated.
                case 5://播报距离
                    speakDistanceSet.setText(argument);
                    TTSSpeak(2,"播报距离"+argument);
                    break;
                case 6://发音人
                    // Voice, volume (1) and speed (2) all follow the same order: set the flag,
                    // store the new value in its field, then rebuild the engine so the value takes
                    // effect.
                    isReleaseTts=true;
                    tvSpeaker.setText(argument);
                    speaker=argument;
                    initTts();
                    break;
                case 1://音量
                    isReleaseTts=true;
                    tvVolumeSet.setText(argument);
                    volume=argument;
                    initTts();
                    break;
                case 2:
                    isReleaseTts=true;
                    tvSpeedSet.setText(argument);
                    speed=argument;
                    initTts();
                    break;
                case 7:
                    // This calls equals on the extra, so a result with code 7 but no "argument"
                    // extra would throw.
                    if(argument.equals("200")){
                        tvRoadAngleSet.setText("不提示");
                    }else {
                        tvRoadAngleSet.setText(argument + "度");
                    }
                    break;
                case 9:
                    // Glass angle (9) and free-walk (8) results only change the label. Nothing
                    // here stores or speaks them.
                    tvGlassAngle.setText(argument);
                    break;
                case 8:
                    tvFreeWalkSet.setText(argument);
                    break;
            }
        }
    }

}
