/*
 * Carries one message as 24 independent boolean flags, five ints and five strings. An instance can
 * be built empty and filled through setters, or built in one call with all 34 values in field
 * order. No method reads one field to decide another, so any mix of flags can be true at once and
 * each setter touches only its own field. Because the class is Serializable, standard Java
 * serialization can write an instance as a whole, and toString renders fields as name=value text
 * for logging.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * then fail to deserialize.
 */
public class ServiceReceiverBean implements Serializable{
    /**
     * connectBluetooth and disconnectBluetooth are separate booleans, so both can be true
     * together; nothing here resets one when the other is set.
     */
    private boolean connectBluetooth;
    private boolean disconnectBluetooth;
    /**
     * volume and speed are raw ints with no bounds. They default to 0 through the no-arg
     * constructor, so a stored 0 cannot be told apart from a value that was never set.
     */
    private int volume;
    private int speed;
    /**
     * adjustSpeed and adjustVolume are kept apart from speed and volume; setting a flag does not
     * change the matching int, and setting the int does not change the flag.
     */
    private boolean adjustSpeed;
    private boolean adjustVolume;
    private boolean sleep;
    private boolean restart;
    /**
     * sleep, restart and shut are three separate flags, and no check here prevents more than one
     * of them being true.
     */
    private boolean shut;
    private boolean upgrade;
    private boolean checkVision;
    private boolean calibrationCompass;
    /**
     * unbindBluetooth and bindBluetooth are independent of each other and of the connect and
     * disconnect flags above.
     */
    private boolean unbindBluetooth;
    private boolean bindBluetooth;
    /**
     * electricity and allowBind have compact one-line accessors below but behave the same as the
     * other flags.
     */
    private boolean electricity;
    private boolean allowBind;
    /**
     * para1 and argument are int slots whose meaning this class does not fix; no method here reads
     * them.
     */
    private int para1;
    private int argument;
    /**
     * Free text that defaults to null; the setter and the constructor both accept null.
     */
    private String send_message;
    private String send_message_voice;
    /**
     * Stored as given; this class defines no ordering or range for it, and the default is 0.
     */
    private int mPriority;
    private boolean connectWifiState;
    /**
     * startUpgrade and upgradeAction sit beside upgrade as three unrelated booleans, and no method
     * here puts them in any order.
     */
    private boolean startUpgrade;
    private boolean upgradeAction;
    private boolean sendWifiInfo;
    private boolean connectBluetoothRestart;
    /**
     * startGlassSpeak and stopGlassSpeak are independent, like the Bluetooth pair, and can both be
     * true.
     */
    private boolean startGlassSpeak;
    private boolean stopGlassSpeak;
    private boolean arrivePoint;//到达兴趣点
    /**
     * Independent of arrivePoint: setting the flag leaves this text as it was, so a message from
     * an earlier use of the same instance can remain.
     */
    private String arrivePointMessage;
    private boolean endPoint;//到达终点
    private String endPointMessage;
    private boolean exit;//退出当前状态
    /**
     * Like the other message fields, defaults to null and is set separately from its flag.
     */
    private String exitMessage;

    /**
     * Every boolean starts false, every int 0 and every String null, and callers then set only the
     * fields they need. For example, new ServiceReceiverBean() followed by setVolume(5) and
     * setAdjustVolume(true) leaves every other flag false.
     */
    public ServiceReceiverBean(){}

    /**
     * Parameters follow field order exactly. Many neighbouring parameters share a type, so a
     * swapped pair such as sleep and restart still compiles; check positions against the field
     * list when editing calls.
     */
    public ServiceReceiverBean(boolean connectBluetooth, boolean disconnectBluetooth, int volume,
                               int speed, boolean adjustSpeed, boolean adjustVolume, boolean sleep, boolean restart,
                               boolean shut, boolean upgrade, boolean checkVision, boolean calibrationCompass,
                               boolean unbindBluetooth, boolean bindBluetooth, boolean electricity, boolean allowBind, int para1,
                               int argument, String send_message, String send_message_voice, int mPriority, boolean connectWifiState, boolean startUpgrade, boolean upgradeAction, boolean sendWifiInfo, boolean connectBluetoothRestart, boolean startGlassSpeak, boolean stopGlassSpeak, boolean arrivePoint, String arrivePointMessage, boolean endPoint, String endPointMessage, boolean exit, String exitMessage) {
        this.connectBluetooth = connectBluetooth;
        this.disconnectBluetooth = disconnectBluetooth;
        this.volume = volume;
        this.speed = speed;
        this.adjustSpeed = adjustSpeed;
        this.adjustVolume = adjustVolume;
        this.sleep = sleep;
        this.restart = restart;
        this.shut = shut;
        this.upgrade = upgrade;
        this.checkVision = checkVision;
        this.calibrationCompass = calibrationCompass;
        this.unbindBluetooth = unbindBluetooth;
        this.bindBluetooth = bindBluetooth;
        this.electricity = electricity;
        this.allowBind = allowBind;
        this.para1 = para1;
        this.argument = argument;
        this.send_message = send_message;
        this.send_message_voice = send_message_voice;
        this.mPriority = mPriority;
        this.connectWifiState = connectWifiState;
        this.startUpgrade = startUpgrade;
        this.upgradeAction = upgradeAction;
        this.sendWifiInfo = sendWifiInfo;
        this.connectBluetoothRestart = connectBluetoothRestart;
        this.startGlassSpeak = startGlassSpeak;
        this.stopGlassSpeak = stopGlassSpeak;
        this.arrivePoint = arrivePoint;
        this.arrivePointMessage = arrivePointMessage;
        this.endPoint = endPoint;
        this.endPointMessage = endPointMessage;
        this.exit = exit;
        this.exitMessage = exitMessage;
    }

    public boolean isConnectBluetooth() {
        return connectBluetooth;
    }

    public void setConnectBluetooth(boolean connectBluetooth) {
        this.connectBluetooth = connectBluetooth;
    }

    public boolean isDisconnectBluetooth() {
        return disconnectBluetooth;
    }

    public void setDisconnectBluetooth(boolean disconnectBluetooth) {
        this.disconnectBluetooth = disconnectBluetooth;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isAdjustSpeed() {
        return adjustSpeed;
    }

    public void setAdjustSpeed(boolean adjustSpeed) {
        this.adjustSpeed = adjustSpeed;
    }

    public boolean isAdjustVolume() {
        return adjustVolume;
    }

    public void setAdjustVolume(boolean adjustVolume) {
        this.adjustVolume = adjustVolume;
    }

    public boolean isSleep() {
        return sleep;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    public boolean isRestart() {
        return restart;
    }

    public void setRestart(boolean restart) {
        this.restart = restart;
    }

    public boolean isShut() {
        return shut;
    }

    public void setShut(boolean shut) {
        this.shut = shut;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public boolean isCheckVision() {
        return checkVision;
    }

    public void setCheckVision(boolean checkVision) {
        this.checkVision = checkVision;
    }

    public boolean isCalibrationCompass() {
        return calibrationCompass;
    }

    public void setCalibrationCompass(boolean calibrationCompass) {
        this.calibrationCompass = calibrationCompass;
    }

    public boolean isUnbindBluetooth() {
        return unbindBluetooth;
    }

    public void setUnbindBluetooth(boolean unbindBluetooth) {
        this.unbindBluetooth = unbindBluetooth;
    }

    public boolean isBindBluetooth() {
        return bindBluetooth;
    }

    public void setBindBluetooth(boolean bindBluetooth) {
        this.bindBluetooth = bindBluetooth;
    }

    public boolean isElectricity() { return electricity;
    }
    public void setElectricity(boolean electricity) { this.electricity = electricity; }

    public boolean isAllowBind() { return allowBind;
    }
    public void setAllowBind(boolean allowBind) { this.allowBind = allowBind; }

    public int getPara1() {
        return para1;
    }

    public void setPara1(int para1) {
        this.para1 = para1;
    }

    public int getArgument() {
        return argument;
    }

    public void setArgument(int argument) {
        this.argument = argument;
    }

    public String getSend_message() {
        return send_message;
    }

    public void setSend_message(String send_message) {
        this.send_message = send_message;
    }

    public String getSend_message_voice() {
        return send_message_voice;
    }

    public void setSend_message_voice(String send_message_voice) {
        this.send_message_voice = send_message_voice;
    }

    public int getmPriority() {
        return mPriority;
    }

    public void setmPriority(int mPriority) {
        this.mPriority = mPriority;
    }

    public boolean isConnectWifiState() {
        return connectWifiState;
    }

    public void setConnectWifiState(boolean connectWifiState) {
        this.connectWifiState = connectWifiState;
    }

    public boolean isStartUpgrade() {
        return startUpgrade;
    }

    public void setStartUpgrade(boolean startUpgrade) { this.startUpgrade = startUpgrade; }

    public boolean isUpgradeAction() {
        return upgradeAction;
    }

    public void setUpgradeAction(boolean upgradeAction) { this.upgradeAction = upgradeAction; }

    public boolean isSendWifiInfo() {
        return sendWifiInfo;
    }

    public void setSendWifiInfo(boolean sendWifiInfo) {
        this.sendWifiInfo = sendWifiInfo;
    }

    public boolean isConnectBluetoothRestart() {
        return connectBluetoothRestart;
    }

    public void setConnectBluetoothRestart(boolean connectBluetoothRestart) {
        this.connectBluetoothRestart = connectBluetoothRestart;
    }

    public boolean isStartGlassSpeak() {
        return startGlassSpeak;
    }

    public void setStartGlassSpeak(boolean startGlassSpeak) {
        this.startGlassSpeak = startGlassSpeak;
    }

    public boolean isStopGlassSpeak() {
        return stopGlassSpeak;
    }

    public void setStopGlassSpeak(boolean stopGlassSpeak) {
        this.stopGlassSpeak = stopGlassSpeak;
    }

    public boolean isArrivePoint() {
        return arrivePoint;
    }

    public void setArrivePoint(boolean arrivePoint) {
        this.arrivePoint = arrivePoint;
    }

    public String getArrivePointMessage() {
        return arrivePointMessage;
    }

    public void setArrivePointMessage(String arrivePointMessage) {
        this.arrivePointMessage = arrivePointMessage;
    }

    public boolean isEndPoint() {
        return endPoint;
    }

    public void setEndPoint(boolean endPoint) {
        this.endPoint = endPoint;
    }

    public String getEndPointMessage() {
        return endPointMessage;
    }

    public void setEndPointMessage(String endPointMessage) {
        this.endPointMessage = endPointMessage;
    }

    public boolean isExit() {
        return exit;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public String getExitMessage() {
        return exitMessage;
    }

    public void setExitMessage(String exitMessage) {
        this.exitMessage = exitMessage;
    }

    @Override
    public String toString() {
        // Builds name=value text with string fields wrapped in single quotes, so a null string
        // prints as the word null inside them, as in send_message='null'. Booleans print as true
        // or false.
        return "ServiceReceiverBean{" +
                "connectBluetooth=" + connectBluetooth +
                ", disconnectBluetooth=" + disconnectBluetooth +
                ", volume=" + volume +
                ", speed=" + speed +
                ", adjustSpeed=" + adjustSpeed +
                ", adjustVolume=" + adjustVolume +
                ", sleep=" + sleep +
                ", restart=" + restart +
                ", shut=" + shut +
                ", upgrade=" + upgrade +
                ", checkVision=" + checkVision +
                ", calibrationCompass=" + calibrationCompass +
                ", unbindBluetooth=" + unbindBluetooth +
                ", bindBluetooth=" + bindBluetooth + ", electricity="
                + electricity +  ", allowBind="
                + allowBind  +
                ", para1=" + para1 +
                ", argument=" + argument +
                ", send_message='" + send_message + '\'' +
                ", send_message_voice='" + send_message_voice + '\'' +
                ", mPriority=" + mPriority +
                ", connectWifiState=" + connectWifiState +
                ", startUpgrade=" + startUpgrade +
                ", upgradeAction=" + upgradeAction +
                ", sendWifiInfo=" + sendWifiInfo +
                ", connectBluetoothRestart=" + connectBluetoothRestart +
                ", startGlassSpeak=" + startGlassSpeak +
                ", stopGlassSpeak=" + stopGlassSpeak +
                ", arrivePoint=" + arrivePoint +
                ", arrivePointMessage='" + arrivePointMessage + '\'' +
                ", endPoint=" + endPoint +
                ", endPointMessage='" + endPointMessage + '\'' +
                '}';
    }
}
