/*
 * Plays the system default ringtone on a loop through one lazily created shared instance. play
 * always stops and releases any earlier MediaPlayer first, so at most one ringtone runs. stop does
 * nothing when no player exists, so it can be called repeatedly.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.media.MediaPlayer;
import android.provider.Settings;

import cn.tormebex.navigation.utils.LogUtils;

/**
 * 等待接听时循环播放系统铃声
 */
public class AVChatSoundPlayer {

    private static final String TAG = "AVChatSoundPlayer";
    private static AVChatSoundPlayer instance;
    private MediaPlayer mediaPlayer;

    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    public synchronized void play() {
        stop();
        mediaPlayer = MediaPlayer.create(AVChatKit.getContext(), Settings.System.DEFAULT_RINGTONE_URI);
        // MediaPlayer.create returns null when the ringtone cannot be opened; play then returns
        // with nothing playing and mediaPlayer left null.
        if (mediaPlayer == null) {
            LogUtils.e(TAG, "no ringtone");
            return;
        }
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    public synchronized void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
