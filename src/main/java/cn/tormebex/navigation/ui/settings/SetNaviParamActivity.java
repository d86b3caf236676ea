/*
 * Shows the stored navigation speech settings and lets the user change them: onCreate loads each
 * value from SpUtils into a field and its text view, then creates the SettingPresenter. Tapping a
 * row opens a sub-screen, except the direction row, which switches between its two values in
 * place. A sub-screen's choice comes back through onActivityResult, where the matching branch
 * updates the text, speaks a sample through the inherited TTSSpeak and uploads the value via
 * initUpLoadSet with a numeric mode. The volume, speed, pitch and speaker branches also set
 * isReleaseTts and call initTts before speaking. The presenter reports upload outcomes back
 * through the callbacks at the end.
 */
package cn.tormebex.navigation.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseSpeakerTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadThanksModel;
import cn.tormebex.navigation.model.SettingPresenter;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;

/**
 * FileName: SetNaviParamActivity
 * Profile: 导航声音参数
 */
public class SetNaviParamActivity extends BaseSpeakerTabActivity implements SettingPresenter.SettingPresenterInterface {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;

    /**
     * 音量
     */
    @BindView(R.id.tv_volume_set)
    TextView tvVolumeSet;
    @BindView(R.id.linear_layout_volume)
    LinearLayout linearLayoutVolume;
    /**
     * 语速
     */
    @BindView(R.id.tv_speed_set)
    TextView tvSpeedSet;
    @BindView(R.id.linear_layout_speed)
    LinearLayout linearLayoutSpeed;
    /**
     * 语调
     */
    @BindView(R.id.tv_pitch_set)
    TextView tvPitchSet;
    @BindView(R.id.linear_layout_pitch)
    LinearLayout linearLayoutPitch;
    /**
     * 发音人
     */
    @BindView(R.id.tv_speaker)
    TextView tvSpeaker;
    @BindView(R.id.linear_layout_speaker)
    LinearLayout linearLayoutSpeaker;
    /**
     * 导航——播报距离
     */
    @BindView(R.id.speak_distance_set)
    TextView speakDistanceSet;
    @BindView(R.id.linear_layout_speak_distance)
    LinearLayout linearLayoutSpeakDistance;
    /**
     * 导航——道路夹角偏离提示
     */
    @BindView(R.id.tv_road_angle_set)
    TextView tvRoadAngleSet;
    @BindView(R.id.linear_layout_road_angle)
    LinearLayout linearLayoutRoadAngle;
    /**
     * 导航——摇一摇设置
     */
    @BindView(R.id.tv_rock_set)
    TextView tvRockSet;
    @BindView(R.id.linear_layout_rock)
    LinearLayout linearLayoutRock;
    /**
     * 导航——自由步行设置
     */
    @BindView(R.id.tv_free_walk_set)
    TextView tvFreeWalkSet;
    @BindView(R.id.linear_layout_free_walk)
    LinearLayout linearLayoutFreeWalk;
    /**
     * 导航——方向播报方式设置
     */
    @BindView(R.id.tv_direction_set)
    TextView tvDirectionSet;
    @BindView(R.id.linear_layout_direction)
    LinearLayout linearLayoutDirection;

    /**
     * These initial values are overwritten in iniBdTTS, which reads the same keys with the same
     * defaults, so they only matter before onCreate runs.
     */
    private String volume = "9";
    private String speed = "5";
    private String pitch = "5";
    private String speaker = "普通女声";
    /**
     * Holds the display text as stored, such as "50米", not a bare number.
     */
    private String distance;
    /**
     * Kept as a string; "200" is the value for no prompt, any other value is a number of degrees
     * shown with a "度" suffix.
     */
    private String roadAngle;
    private String glassAngle = "手机朝向";
    private String freeWalkSet;
    //方向播报方式
    private String direction;
    //摇一摇播报方式
    private String rockSetType;
    private TTSUtils ttsUtils;
    /**
     * Created in initModel after iniBdTTS, so initUpLoadSet must not be reached before onCreate
     * has finished.
     */
    private SettingPresenter settingPresenter;
    /**
     * Typed as Activity because sub-screens such as SetPitchTabActivity cast the context they
     * receive to Activity to call startActivityForResult.
     */
    private Activity mContext;


    /**
     * Starts this screen with startActivity, so no result comes back to the caller.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,SetNaviParamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_param_tab);
        ButterKnife.bind(this);
        mContext = this;
        tvTitleName.setText(getString(R.string.setting_navigation));
        // Fills the text views first, then creates the presenter; nothing in iniBdTTS uploads, so
        // this order needs no presenter yet.
        iniBdTTS();
        initModel();
    }

    private void initModel(){
        settingPresenter = new SettingPresenter(this , this);
    }

    private void iniBdTTS() {
        // Every value is read as a string with a default, so a first run with empty preferences
        // shows volume 9, speed 5, pitch 5 and the standard female voice.
        volume = SpUtils.getString("volume", "9");
        speed = SpUtils.getString("speed", "5");
        pitch = SpUtils.getString("pitch", "5");
        speaker = SpUtils.getString("speaker", "普通女声");
        distance = SpUtils.getString("distance", "50米");
        roadAngle = SpUtils.getString("roadAngle", "200");
        glassAngle = SpUtils.getString("glassAngle", "手机朝向");
        freeWalkSet=SpUtils.getString("freeWalkSet", "全选");
        direction = SpUtils.getString("direction", "前后左右");
        rockSetType = SpUtils.getString("rockSetType","关闭");

        tvVolumeSet.setText(volume);
        tvSpeedSet.setText(speed);
        tvSpeaker.setText(speaker);
        tvPitchSet.setText(pitch);
        speakDistanceSet.setText(distance);
        // "200" 表示不提示
        if (roadAngle.equals("200")) {
            tvRoadAngleSet.setText("不提示");
        } else {
            // For example a stored "30" is shown as "30度".
            tvRoadAngleSet.setText(roadAngle + "度");
        }
        tvFreeWalkSet.setText(freeWalkSet);
        tvDirectionSet.setText(direction);
        tvRockSet.setText(rockSetType);
        // The flag is set before initTts here, as in the voice-parameter branches of
        // onActivityResult.
        isReleaseTts = true;
        initTts();
    }

    @OnClick({R.id.tv_back, R.id.linear_layout_volume, R.id.linear_layout_speed,R.id.linear_layout_pitch,R.id.linear_layout_speaker,
                R.id.linear_layout_speak_distance,R.id.linear_layout_road_angle, R.id.linear_layout_rock, R.id.linear_layout_free_walk, R.id.linear_layout_direction})
    public void onViewClicked(View view) {
        // Each row opens its own sub-screen except the direction row, which is handled entirely
        // here.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.linear_layout_volume:
                SetVolumeTabActivity.actionStart(mContext);
                break;
            case R.id.linear_layout_speed:
                SetSpeedTabActivity.actionStart(mContext);
                break;
            case R.id.linear_layout_pitch:
                SetPitchTabActivity.actionStart(mContext);
                break;
            case R.id.linear_layout_speaker:
                SetSpeakerChoseTabActivity.actionStart(mContext);
                break;
            case R.id.linear_layout_speak_distance:
                SetSpeakDistanceTabActivity.actionStart(mContext);
                break;
            case R.id.linear_layout_road_angle:
                SetRoadAngleTabActivity.actionStart(mContext);
                break;
            case R.id.linear_layout_free_walk:
                SetFreeWalkTabActivity.actionStart(mContext);
                break;
            case R.id.linear_layout_rock:
                SetRockActivity.actionStart(mContext);
                break;
            case R.id.linear_layout_direction:
                // 在“东南西北”与“前后左右”之间切换
                switch (direction){
                    case "东南西北":
                        direction = "前后左右";
                        break;
                    case "前后左右":
                        direction = "东南西北";
                        break;
                    // Any other stored direction text is left as is and is still shown, spoken,
                    // saved and uploaded unchanged.
                    default:
                        break;
                }
                tvDirectionSet.setText(direction);

                // This branch calls initTts without setting isReleaseTts, unlike the volume,
                // speed, pitch and speaker branches.
                initTts();
                TTSSpeak(2,"方位播报"+direction);
                // Saved here because no sub-screen handles this setting, then uploaded as mode 9.
                SpUtils.putString("direction", direction);
                initUpLoadSet(9,direction);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sub-screen that finishes without setResult, such as SetPitchTabActivity after its back
        // button, delivers null data and nothing changes.
        if (null == data) {
            return;
        }
        // Sub-screens such as the pitch screen start with request code 6; which setting changed is
        // told by resultCode, e.g. 3 for pitch.
        if (requestCode==6){
            String arg1 = data.getStringExtra("argument");
            switch (resultCode) {
                case 1:
                    isReleaseTts = true;
                    tvVolumeSet.setText(arg1);
                    volume = arg1;
                    initTts();
                    TTSSpeak(2,"视友圈,让生活更美好");
                    initUpLoadSet(1,arg1);
                    break;
                case 5:
                    speakDistanceSet.setText(arg1);
                    TTSSpeak(2,"播报距离"+arg1);
                    initUpLoadSet(5,arg1);
                    break;
                case 2:
                    isReleaseTts = true;
                    tvSpeedSet.setText(arg1);
                    speed = arg1;
                    initTts();
                    TTSSpeak(2,"视友圈,让生活更美好");
                    initUpLoadSet(2,arg1);
                    break;
                // Handled by RockTTS, which speaks the choice and uploads it as mode 8.
                case 9:

                    tvRockSet.setText(arg1);
                    RockTTS(arg1);
                    break;
                case 7:
                    if (arg1.equals("200")) {
                        tvRoadAngleSet.setText("不提示");
                    } else {
                        tvRoadAngleSet.setText(arg1 + "度");
                    }
                    // A road angle of "200" is spoken as no prompt and is not uploaded; any other
                    // angle is uploaded with the "度" suffix, e.g. "45度".
                    if (!TextUtils.equals(arg1, "200")) {
                        TTSSpeak(2,"道路夹角偏离提示" + arg1 + "度");
                        initUpLoadSet(6,arg1+"度");
                    }else{
                        TTSSpeak(2,"道路夹角偏离提示不提示");
                    }
                    break;
                case 3:
                    isReleaseTts = true;
                    tvPitchSet.setText(arg1);
                    pitch = arg1;
                    initTts();
                    TTSSpeak(2,"视友圈,让生活更美好");
                    initUpLoadSet(3,arg1);
                    break;
                case 6:
                    isReleaseTts = true;
                    tvSpeaker.setText(arg1);
                    speaker = arg1;
                    initTts();
                    TTSSpeak(2,"发音人"+speaker);
                    initUpLoadSet(4,arg1);
                    break;
                // The upload sends the "StringBuffer" extra rather than the displayed argument, so
                // the caller must supply both.
                case 8:
                    tvFreeWalkSet.setText(arg1);
                    String freeWalkDataStr =data.getStringExtra("StringBuffer");
                    initUpLoadSet(7,freeWalkDataStr);
                    break;
            }
        }
    }

    private void RockTTS(String arg1) {
        initTts();
        TTSSpeak(2,"摇一摇"+arg1);
        initUpLoadSet(8,arg1);

    }

    /**
     * Mode numbers used by this screen: 1 volume, 2 speed, 3 pitch, 4 speaker, 5 distance, 6 road
     * angle, 7 free walk, 8 rock, 9 direction.
     */
    private void initUpLoadSet(int mode,String value){
        settingPresenter.uploadNaviSettings(mode ,value);
    }

    /**
     * The version, password and thanks callbacks are left empty because this screen only calls
     * uploadNaviSettings on the presenter.
     */
    @Override
    public void downloadAppVersionError() {

    }

    @Override
    public void downloadAppVersionSuccess(int code, String info) {

    }

    @Override
    public void downloadAppVersionFail(String info) {

    }

    @Override
    public void changePasswordError() {

    }

    @Override
    public void changePasswordSuccess(String info) {

    }

    @Override
    public void changePasswordFail(String info) {

    }

    @Override
    public void downloadThanksError() {

    }

    @Override
    public void downloadThanksSuccess(KrnaviDownloadThanksModel.DataBean data) {

    }

    @Override
    public void downloadThanksFail(String info) {

    }

    /**
     * Only logs; the screen already shows the new value before the upload result arrives.
     */
    @Override
    public void uploadNaviSettingsSuccess() {
        LogUtils.e("uploadNaviSettingsSuccess: " ,"上传眼镜参数成功");
    }

    @Override
    public void uploadNaviSettingsError() {

    }

    /**
     * A failed upload is logged only; the displayed value and any saved preference stay changed.
     */
    @Override
    public void uploadNaviSettingsFail(String info) {
        LogUtils.e("uploadNaviSettingsFail: " ,info);
    }
}
