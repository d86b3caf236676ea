/*
 * Holds a batch of independent flags, numeric values and message strings as one Serializable
 * object, with no logic beyond storing them. Callers either fill every value at once through the
 * long constructor, or start from the empty constructor and set only what they need, then read the
 * values back through the matching accessors. Nothing in the class checks a value or links a flag
 * to its companion value, so a reader must test each flag and read any paired field separately.
 * toString renders every field as one line for logging.
 */
package cn.tormebex.navigation.ui.bluetooth;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape (fields,
 * non-private methods and constructors). Adding, removing or retyping any of these changes it, and
 * an instance serialized before the change then fails to deserialize with an
 * InvalidClassException.
 */
public class ServiceReceiverBean implements Serializable{
    /**
     * Every boolean field defaults to false and stays false until a setter or the full constructor
     * sets it, so false is the only "not set" state a reader can detect.
     */
    private boolean connectBluetooth;
    private boolean disconnectBluetooth;
    /**
     * volume and speed accept any int, including negatives, because there is no range check. They
     * are stored independently of adjustVolume and adjustSpeed, and setting one never touches the
     * other.
     */
    private int volume;
    private int speed;
    private boolean adjustSpeed;
    private boolean adjustVolume;
    private boolean sleep;
    private boolean restart;
    private boolean shut;
    private boolean upgrade;
    private boolean checkVision;
    private boolean calibrationCompass;
    private boolean unbindBluetooth;
    private boolean bindBluetooth;
    private boolean electricity;
    private boolean allowBind;
    /**
     * para1 and argument default to 0, so a stored 0 cannot be told apart from a value that was
     * never set.
     */
    private int para1;
    private int argument;
    /**
     * The String fields are null until assigned, and the getters return that null unchanged.
     */
    private String send_message;
    private String send_message_voice;
    /**
     * The accessors keep the m prefix as getmPriority and setmPriority, so renaming this field
     * means renaming both methods and every caller.
     */
    private int mPriority;
    private boolean connectWifiState;
    private boolean startUpgrade;
    private boolean upgradeAction;
    private boolean sendWifiInfo;
    private boolean connectBluetoothRestart;
    private boolean startGlassSpeak;
    private boolean stopGlassSpeak;

    /**
     * arrivePoint, endPoint and exit each sit next to their own String field, but setting or
     * clearing a flag never fills or clears its message. Both must be set, and an old message
     * survives if only the flag is reset.
     */
    private boolean arrivePoint;

    private String arrivePointMessage;

    private boolean endPoint;

    private String endPointMessage;

    private boolean exit;
    private String exitMessage;

    /**
     * Leaves every field at its Java default: booleans false, ints 0, Strings null. A bean
     * carrying a single request can be built as new ServiceReceiverBean() followed by, for
     * example, setVolume(5) and setAdjustVolume(true).
     */
    public ServiceReceiverBean() {

    }




    /**
     * Copies all 34 arguments straight into the fields, in declaration order, without checks.
     * Adjacent parameters often share a type, such as the run sleep, restart, shut, upgrade or the
     * pair para1, argument, so swapping two still compiles and silently stores values in the wrong
     * fields. Adding a field means updating this signature, every caller and toString.
     */
    public ServiceReceiverBean(boolean connectBluetooth, boolean disconnectBluetooth, int volume, int speed, boolean adjustSpeed, boolean adjustVolume, boolean sleep, boolean restart, boolean shut, boolean upgrade, boolean checkVision, boolean calibrationCompass, boolean unbindBluetooth, boolean bindBluetooth, boolean electricity, boolean allowBind, int para1, int argument, String send_message, String send_message_voice, int mPriority, boolean connectWifiState, boolean startUpgrade, boolean upgradeAction, boolean sendWifiInfo, boolean connectBluetoothRestart, boolean startGlassSpeak, boolean stopGlassSpeak, boolean arrivePoint, String arrivePointMessage, boolean endPoint, String endPointMessage, boolean exit, String exitMessage) {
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

    /**
     * Each accessor reads or overwrites exactly one field, with no validation and no effect on
     * related fields. Boolean getters use the is prefix, while all other getters use get.
     */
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

    public boolean isElectricity() {
        return electricity;
    }

    public void setElectricity(boolean electricity) {
        this.electricity = electricity;
    }

    public boolean isAllowBind() {
        return allowBind;
    }

    public void setAllowBind(boolean allowBind) {
        this.allowBind = allowBind;
    }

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

    /**
     * getSend_message and getSend_message_voice keep the underscores of their fields and return
     * null when nothing was set.
     */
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

    public void setStartUpgrade(boolean startUpgrade) {
        this.startUpgrade = startUpgrade;
    }

    public boolean isUpgradeAction() {
        return upgradeAction;
    }

    public void setUpgradeAction(boolean upgradeAction) {
        this.upgradeAction = upgradeAction;
    }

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

    /**
     * Lists every field in declaration order as name=value pairs. String values are wrapped in
     * single quotes, so a null one prints as 'null'. For a bean from the empty constructor, the
     * output begins ServiceReceiverBean{connectBluetooth=false, disconnectBluetooth=false,
     * volume=0 and contains send_message='null'. A newly added field is left out until it is added
     * here.
     */
    @Override
    public String toString() {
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
                ", bindBluetooth=" + bindBluetooth +
                ", electricity=" + electricity +
                ", allowBind=" + allowBind +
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
                ", exit=" + exit +
                ", exitMessage='" + exitMessage + '\'' +
                '}';
    }
}
