/*
 * Wraps one shared speech synthesizer in a lazily created singleton that speaks text with local
 * voice resources loaded from assets. initTts runs from the constructor, reads speed, pitch,
 * volume and voice from SpUtils, and configures the synthesizer, so changed settings take effect
 * only when initTts runs again. Speech requests either start unconditionally or pass a priority
 * check against the last accepted request. One listener sets the static isSpeaking flag and
 * forwards start and completion to the callback from setTTSUtilsInteface, which must be set before
 * anything is spoken.
 */
package cn.tormebex.navigation.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.tormebex.navigation.R;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.util.ResourceUtil;

public class TTSUtils {
    private static SpeechSynthesizer mTts;
    public static boolean isSpeaking=false;
    public static boolean isReleaseTts=false;
    private static String voicerLocal="xiaofeng";
    private static TTSUtils instance;
    /**
     * 优先级，数值越小，优先级越高
     */
    private static int priorityTemp=5;

    public static String previousString="";

    private TTSUtilsInteface ttsUtilsInteface;

    public interface TTSUtilsInteface{
        void onSpeakBegin();
        void onCompleted();
    }


    private TTSUtils(Context mContext) {
        initTts(mContext);
    }
    /**
     * The Context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static TTSUtils getInstance(Context mContext){
        if(instance==null){
            synchronized(TTSUtils.class){
                if(instance==null){
                    instance=new TTSUtils(mContext);
                }
            }
        }
        return instance;
    }

    public void initTts(Context mContext){
        // 设置应用appid
        SpeechUtility.createUtility(mContext, "appid=" + mContext.getString(R.string.app_id));

        // 合成参数设置
        int speed=Integer.parseInt(SpUtils.getString("speed","5"))*10;
        // Each stored setting is a digit string multiplied by 10, so the default speed "5" becomes
        // 50 and volume "9" becomes 90; a non-numeric stored value makes parseInt throw
        // NumberFormatException.
        int pitch=Integer.parseInt(SpUtils.getString("pitch","5"))*10;
        int volume=Integer.parseInt(SpUtils.getString("volume","9"))*10;
        String speaker = SpUtils.getString("speaker", "普通女声");
        // voicerLocal must be set before getResourcePath runs, because the voice file name is
        // built from it.
        if(TextUtils.equals(speaker,"普通女声")){
            voicerLocal="xiaoyan";
        }else {
            voicerLocal="xiaofeng";
        }
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(mContext, mTtsInitListener);
        // If creation fails, mTts stays null and every speak, stop and release call becomes a
        // no-op.
        if(null == mTts){ // 创建合成对象失败
            return;
        }

        // 设置参数
        mTts.setParameter("engine_type", "local");
        // 设置本地发音人
        mTts.setParameter("voice_name",voicerLocal);
        // 设置合成本地语音文件路径
        mTts.setParameter("tts_res_path", getResourcePath(mContext));
        //设置合成语速
        mTts.setParameter("speed", ""+speed);
        //设置合成音调
        mTts.setParameter("pitch", ""+pitch);
        //设置合成音量
        mTts.setParameter("volume", ""+volume);
        //设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
        mTts.setParameter("engine_mode", "msc");
        mTts.setParameter("language", "zh");
        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");

    }
    /**
     * 初始化监听。
     */
    private static InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
        }
    };
    //获取发音人资源路径
    private String getResourcePath(Context mContext){
        StringBuffer tempBuffer = new StringBuffer();
        //合成通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(mContext, ResourceUtil.RESOURCE_TYPE.assets, "tts/common.jet"));
        tempBuffer.append(";");
        //发音人资源
        tempBuffer.append(ResourceUtil.generateResourcePath(mContext, ResourceUtil.RESOURCE_TYPE.assets, "tts/"+voicerLocal+".jet"));
        return tempBuffer.toString();
    }
    /*****************************语音播报**********************/

    public void TTSSpeak(int level, String text){
        if(TextUtils.isEmpty(text)){
            return;
        }
        if(mTts !=null){
            // While speaking, a request is accepted only if its level is at most priorityTemp:
            // with priorityTemp 3, level 5 is dropped and level 2 starts and sets priorityTemp to
            // 2. When idle, any level is accepted and replaces priorityTemp.
            if(mTts.isSpeaking()){
                if(level<=priorityTemp){
                    priorityTemp=level;
                    mTts.startSpeaking(text, mSynthesizerListener);
                    previousString =text;
                }
            }else {
                priorityTemp=level;
                mTts.startSpeaking(text, mSynthesizerListener);
                previousString =text;
            }
        }
    }

    /**
     * Skips the priority check and leaves priorityTemp and previousString unchanged.
     */
    public void TTSSpeak(String text){
        if(TextUtils.isEmpty(text)){
            return;
        }
        if(mTts !=null){
            mTts.startSpeaking(text, mSynthesizerListener);
        }
    }

    public void releaseTts(){
        if(mTts !=null){
            mTts.stopSpeaking();
            //释放合成资源
            mTts.destroy();
            // The singleton survives this, so speech works again only after initTts is called
            // directly.
            mTts=null;
        }
    }
    public void stopSpeaking(){
        if(mTts !=null){
            mTts.startSpeaking(" ", mSynthesizerListener);
        }
    }

    public String getPreviousString(){
        return previousString;
    }
    /**
     * 合成回调监听。
     */
    private SynthesizerListener mSynthesizerListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            isSpeaking=true;
            ttsUtilsInteface.onSpeakBegin();
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            isSpeaking=false;
            ttsUtilsInteface.onCompleted();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    public void setTTSUtilsInteface(TTSUtilsInteface ttsUtilsInteface) {
        this.ttsUtilsInteface = ttsUtilsInteface;
    }
}
