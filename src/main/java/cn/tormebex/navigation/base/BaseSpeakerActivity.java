package cn.tormebex.navigation.base;

import android.os.Bundle;

import cn.tormebex.navigation.service.BluetoothProcessing;
import cn.tormebex.navigation.utils.TTSUtils;

/**
 * Base of the first version's speaking screens: the shared speech output (TTSUtils) and the
 * glasses link, which BluetoothProcessing holds (scan, bind, connect; the screen drives it); its
 * state changes and the received frames come to updateConnectionState and processReceiveData.
 */
public abstract class BaseSpeakerActivity extends BaseActivity {

    public static boolean isReleaseTts = false;
    public static boolean isSpeaking = false;
    public BluetoothProcessing bluetoothProcessing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bluetoothProcessing = new BluetoothProcessing(this) {
            @Override
            protected void updateConnectionState(String state) {
                BaseSpeakerActivity.this.updateConnectionState(state);
            }

            @Override
            public void processReceiveData(String receive_data) {
                BaseSpeakerActivity.this.processReceiveData(receive_data);
            }
        };
    }

    protected void updateConnectionState(String state) {
    }

    protected void processReceiveData(String receive_data) {
    }

    /** Re-reads the speech settings (volume, speed, pitch, speaker). */
    protected void initTts() {
        ttsUtils.initTts(this);
    }

    public static void TTSSpeak(int priority, String text) {
        TTSUtils.getInstance(MyApplication.mContext).TTSSpeak(priority, text);
    }

    public static void releaseTts() {
        TTSUtils.getInstance(MyApplication.mContext).releaseTts();
    }

    public void initBltDevice() {
        bluetoothProcessing.initBltDevice();
    }

    public boolean checkDeviceBindStatus() {
        return bluetoothProcessing.checkDeviceBindStatus();
    }

    public void bindStartService() {
        bluetoothProcessing.bindStartService();
    }

    public void startTimerTask() {
        bluetoothProcessing.startTimerTask();
    }

    public void resume() {
        bluetoothProcessing.resume();
    }

    public void pause() {
        bluetoothProcessing.pause();
    }

    public void destory() {
        bluetoothProcessing.destory();
    }

    public boolean isConnected() {
        return bluetoothProcessing.isConnected();
    }

    /** Speaks the text on the glasses. */
    public boolean sendString(String text) {
        return bluetoothProcessing.sendString(text);
    }

    /** Sends a command such as "$H:0;" to the glasses as hex text; false when not connected. */
    public boolean SendCmdMsg(String cmd) {
        if (!bluetoothProcessing.isConnected()) {
            return false;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : cmd.getBytes()) {
            hex.append(String.format("%02X", b & 0xff));
        }
        BluetoothProcessing.mBluetoothLeService.txxx(hex.toString());
        return true;
    }
}
