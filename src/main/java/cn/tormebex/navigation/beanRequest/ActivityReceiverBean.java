/*
 * Mutable holder for a mix of device and screen state: strings, boxed and primitive numbers, chars
 * and booleans. It has no logic beyond getters, setters and toString, so each value is exactly
 * what some caller last set, or the field's default. It implements Serializable, so every field
 * must stay a serializable type. Fields are declared in three places in the class, which Java
 * allows, since the accessors above them can still refer to them.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class ActivityReceiverBean implements Serializable {
    private String receive_data_n;
    private String electricity;
    /**
     * volume and speed are boxed Integer, so they start as null, and unboxing them into an int
     * without a null check throws NullPointerException. progressVoice below is a primitive int and
     * starts at 0.
     */
    private Integer volume;
    private Integer speed;
    private String toastString;
    private int progressVoice;
    private char intoerCfg;
    private char needUpgrade;
    private char progress;
    private char upgradeStatus;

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

    /**
     * The field is named isGetDeviceStatus, but the is/set accessor pair names a bean property
     * getDeviceStatus. Renaming either side changes the property name that accessor-based bean
     * tools see.
     */
    public boolean isGetDeviceStatus() {
        return isGetDeviceStatus;
    }

    public void setGetDeviceStatus(boolean getDeviceStatus) {
        isGetDeviceStatus = getDeviceStatus;
    }

    private String deviceConnectStatus;
    /**
     * Every boolean flag here defaults to false until its setter is called.
     */
    private boolean isGetDeviceStatus;
    private boolean connected;
    private boolean isSendString;
    private boolean available;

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

    /**
     * The field isSendString pairs with isSendString and setSendString, which by bean naming
     * describes a property called sendString.
     */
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

    /**
     * unBind is declared apart from the other flags; it too starts false.
     */
    private boolean unBind;

    public boolean isUnBind() {
        return unBind;
    }

    public void setUnBind(boolean unBind) {
        this.unBind = unBind;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes and the other fields are appended bare. A
        // null electricity therefore prints as electricity='null', and a null volume prints as
        // volume=null.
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
