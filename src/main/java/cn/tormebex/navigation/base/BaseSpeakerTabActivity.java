/*
 * Gives tab activities text-to-speech through one static iFlytek synthesizer shared by every
 * instance. Each onCreate runs initTts, which reads speed, pitch, volume and speaker from SpUtils,
 * scales them and sets up a local engine whose voice data comes from asset files chosen by
 * getResourcePath. Any caller can speak text through the static TTSSpeak, where a numeric priority
 * decides whether a new request may interrupt the current speech. The shared listener keeps
 * isSpeaking current, and releaseTts stops and destroys the synthesizer and sets isReleaseTts.
 */
package cn.tormebex.navigation.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.util.ResourceUtil;

public abstract class BaseSpeakerTabActivity extends BaseTabActivity {

    /**
     * True from the onSpeakBegin callback until onCompleted, and kept in one static flag for all
     * activities.
     */
    public static boolean isSpeaking = false;
    private static SpeechSynthesizer mTts;
    /**
     * Priority of the last request TTSSpeak accepted; it is only compared while the engine reports
     * that it is speaking.
     */
    private static int priorityTemp = 5;//当前正在播放的音频的优先级。


    /**
     * Set by initTts and read by getResourcePath to pick the voice asset file, so it must be
     * assigned before the path is built.
     */
    private static String voicerLocal = "xiaofeng";
    public static boolean isReleaseTts = false;

    /**
     * Only logs the result; a code of 0 is logged as success.
     */
    private static InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.e("合成监听监听", "InitListener init() code = " + code);
            if (code == 0) {
                Log.e("合成监听监听", "InitListener success ");
            }
        }
    };


    /**
     * One listener is passed to every startSpeaking call, and only the begin and completion
     * callbacks do anything.
     */
    private static SynthesizerListener mSynthesizerListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            isSpeaking = true;
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int progress, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int progress, int beginPos, int endPos) {

        }

        @Override
        public void onCompleted(SpeechError error) {
            // Runs with or without an error, so a failed synthesis also clears the flag.
            isSpeaking = false;
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTts();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化speech TTS模块。
     */
    protected void initTts() {
        // Each stored setting is a number string multiplied by 10, e.g. the default speed "5"
        // becomes 50; a non-numeric stored value makes parseInt throw.
        String speed = SpUtils.getString("speed", "5");
        int speedInt = Integer.parseInt(speed);
        speedInt = speedInt * 10;

        String pitch = SpUtils.getString("pitch", "5");
        int pitchInt = Integer.parseInt(pitch);
        pitchInt = pitchInt * 10;

        String volume = SpUtils.getString("volume", "9");
        int volumeInt = Integer.parseInt(volume);
        volumeInt = volumeInt * 10;

        // Only the exact value "普通女声" selects xiaoyan; any other stored speaker maps to xiaofeng.
        String voice = SpUtils.getString("speaker", "普通女声");

        if (TextUtils.equals(voice, "普通女声")) {
            voicerLocal = "xiaoyan";
        } else {
            voicerLocal = "xiaofeng";
        }

        // Each subclass onCreate sets the app's one synthesizer up again from the stored
        // settings. If creation returns null the field becomes null and TTSSpeak does nothing.
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);

        if (mTts == null) {
            return;
        }

        // The local engine reads voice data from the tts_res_path set below, so voice_name and the
        // voice resource file have to match.
        mTts.setParameter("engine_type", "local");

        mTts.setParameter("voice_name", voicerLocal);//设置合成发音人
        mTts.setParameter("tts_res_path", getResourcePath());   //设置合成语音资源路径

        mTts.setParameter("speed", speedInt + "");//设置合成语速
        mTts.setParameter("pitch", pitchInt + "");//设置合成音调
        mTts.setParameter("volume", volumeInt + "");//设置合成音量

        // 3 is Android's AudioManager.STREAM_MUSIC.
        mTts.setParameter("stream_type", "3");
        mTts.setParameter("engine_mode", "msc");
        mTts.setParameter("language", "zh");

        mTts.setParameter("request_audio_focus", "true");
    }


    /**
     * Joins the common resource and the selected voice file with ";", giving the asset paths
     * tts/common.jet and, for example, tts/xiaoyan.jet.
     */
    private String getResourcePath() {
        StringBuffer tempBuffer = new StringBuffer();
        //合成通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "tts/common.jet"));
        //发音人资源
        tempBuffer.append(";");
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "tts/" + voicerLocal + ".jet"));
        return tempBuffer.toString();
    }

    /**
     * 合成开始，开始播放
     *
     * @param priority 优先级，数值越小优先级越高
     * @param ttsSpeak 待合成的文本
     */
    public static void TTSSpeak(int priority, String ttsSpeak) {

        // Null or empty text returns before the engine or priorityTemp is touched.
        if (TextUtils.isEmpty(ttsSpeak)) return;

        if (mTts != null) {

            //如果合成器正在合成，在判断当前正在播放的音频是否是最高优先级的，当前正在合成器合成的是最高级优先级的就return
            if (mTts.isSpeaking()) {
                // Example: while a priority 2 utterance plays, a priority 5 request is dropped,
                // but a priority 1 or 2 request goes on to startSpeaking; when the engine is idle,
                // any priority passes.
                if (priority > priorityTemp) {
                    return;
                }
            }

            //开始合成：待合成的文本、合成监听器
            int code = mTts.startSpeaking(ttsSpeak, mSynthesizerListener);
            LogUtils.e("TTSSpeak ", code + " ");
            // Updated whatever code startSpeaking returned, since the code is only logged.
            priorityTemp = priority;

        }
    }


    /**
     * Afterwards mTts is null, so TTSSpeak does nothing until a subclass onCreate runs initTts
     * again.
     */
    public static void releaseTts() {
        if (mTts != null) {
            mTts.stopSpeaking();
            mTts.destroy();
            mTts = null;
        }
        isReleaseTts = true;
    }

}
