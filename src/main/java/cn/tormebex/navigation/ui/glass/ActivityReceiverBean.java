/*
 * Holds one snapshot of device state as plain getter and setter pairs with no logic of its own, so
 * it can travel between components as a Serializable payload. Every field keeps its Java default
 * until a setter fills it. toString builds a one-line dump of the values for logging.
 */
package cn.tormebex.navigation.ui.glass;

import java.io.Serializable;

/**
 * 底层上传到蓝牙service里面的数据
 */

public class ActivityReceiverBean implements Serializable {
    /**
     * Text fields such as this one stay null until set, so readers must handle null.
     */
    private String receive_data_n;
    private String electricity;
    private String toastString;
    /**
     * progressVoice is a primitive int and reads as 0 when never set, whereas the Integer fields
     * below read as null.
     */
    private int progressVoice;
    /**
     * Unboxing getVolume() or getSpeed() into an int while the value is still null throws
     * NullPointerException.
     */
    private Integer volume;
    private Integer speed;

    /**
     * All boolean flags default to false, so an unset flag cannot be told apart from an explicit
     * false.
     */
    private boolean scanning;
    private boolean connected;
    private boolean isSendString;
    private boolean available;
    private boolean unBind;
    private String deviceConnectStatus;
    private boolean isGetDeviceStatus;
    /**
     * These four hold single-character codes; unset they are the character with code 0, not the
     * digit '0', so compare them against character literals rather than numbers.
     */
    private char upgradeStatus;
    private char progress;
    private char needUpgrade;
    private char intoerCfg;

    public boolean isScanning() {
        return scanning;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    public String getReceive_data_n() {
        return receive_data_n;
    }

    public void setReceive_data_n(String receive_data_n) {
        this.receive_data_n = receive_data_n;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getToastString() {
        return toastString;
    }

    public void setToastString(String toastString) {
        this.toastString = toastString;
    }

    public int getProgressVoice() {
        return progressVoice;
    }

    public void setProgressVoice(int progressVoice) {
        this.progressVoice = progressVoice;
    }

    public char getIntoerCfg() {
        return intoerCfg;
    }

    public void setIntoerCfg(char intoerCfg) {
        this.intoerCfg = intoerCfg;
    }

    public char getNeedUpgrade() {
        return needUpgrade;
    }

    public void setNeedUpgrade(char needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public char getProgress() {
        return progress;
    }

    public void setProgress(char progress) {
        this.progress = progress;
    }

    public char getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(char upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public String getDeviceConnectStatus() {
        return deviceConnectStatus;
    }

    public void setDeviceConnectStatus(String deviceConnectStatus) {
        this.deviceConnectStatus = deviceConnectStatus;
    }

    public boolean isGetDeviceStatus() {
        return isGetDeviceStatus;
    }

    /**
     * The setter drops the is prefix of the field name, following the bean convention for boolean
     * properties; the same holds for setSendString.
     */
    public void setGetDeviceStatus(boolean getDeviceStatus) {
        isGetDeviceStatus = getDeviceStatus;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public boolean isSendString() {
        return isSendString;
    }

    public void setSendString(boolean sendString) {
        isSendString = sendString;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isUnBind() {
        return unBind;
    }

    public void setUnBind(boolean unBind) {
        this.unBind = unBind;
    }

    @Override
    public String toString() {
        // Chars are appended as characters, so an unset code prints as an invisible zero
        // character, and unset strings print as the word null inside the quotes.
        return "ActivityReceiverBean{" +
                "receive_data_n='" + receive_data_n + '\'' +
                ", electricity='" + electricity + '\'' +
                ", volume=" + volume +
                ", speed=" + speed +
                ", toastString='" + toastString + '\'' +
                ", progressVoice=" + progressVoice +
                ", intoerCfg=" + intoerCfg +
                ", needUpgrade=" + needUpgrade +
                ", progress=" + progress +
                ", upgradeStatus=" + upgradeStatus +
                ", deviceConnectStatus='" + deviceConnectStatus + '\'' +
                ", isGetDeviceStatus=" + isGetDeviceStatus +
                ", connected=" + connected +
                ", isSendString=" + isSendString +
                ", available=" + available +
                ", unBind=" + unBind +
                '}';
    }
}
