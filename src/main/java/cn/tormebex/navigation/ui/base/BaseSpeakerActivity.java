/*
 * Gives screens static access to the TTSUtils speech singleton, which is built from the
 * application context. On creation, each screen installs EMPTY_TTS_LISTENER from the base
 * package's BaseActivity as the TTSUtils listener.
 */
package cn.tormebex.navigation.ui.base;

import android.os.Bundle;

import cn.tormebex.navigation.base.MyApplication;
import cn.tormebex.navigation.service.BluetoothLeService;
import cn.tormebex.navigation.utils.TTSUtils;

/** Base of the older speaking screens: the shared speech output (TTSUtils). */
public class BaseSpeakerActivity extends BaseActivity {

    public static boolean isReleaseTts = false;
    public BluetoothLeService mBluetoothLeService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTSUtils.getInstance(getApplicationContext()).setTTSUtilsInteface(cn.tormebex.navigation.base.BaseActivity.EMPTY_TTS_LISTENER);
    }

    /** Re-reads the speech settings (volume, speed, pitch, speaker). */
    protected void initTts() {
        TTSUtils.getInstance(this).initTts(this);
    }

    /**
     * Being static, this lets code without an activity speak; the priority is passed straight
     * through to TTSUtils.
     */
    public static void TTSSpeak(int priority, String text) {
        TTSUtils.getInstance(MyApplication.mContext).TTSSpeak(priority, text);
    }

    public static void releaseTts() {
        TTSUtils.getInstance(MyApplication.mContext).releaseTts();
    }
}
