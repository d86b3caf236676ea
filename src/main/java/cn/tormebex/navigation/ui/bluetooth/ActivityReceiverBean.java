/*
 * Carries one status update from the Bluetooth service to the screens, serialized into an intent
 * extra. BaseBluetoothTabActivity reads it from the "ActivityReceiverBean" extra of the
 * "com.tormebex.activity.broadcast" broadcast and first hands the whole bean to ReceiverData. It
 * then parses receive_data_n when it is non-empty, returns to PersonTabActivity when disconnect is
 * set, and speaks toastString when it is non-empty. The fields are set and read only through plain
 * accessors, or directly for the public ones, with no checks, so each receiver must handle null
 * and default values itself.
 */
package cn.tormebex.navigation.ui.bluetooth;

import java.io.Serializable;

/**
 * 每一页需要通过这些数据，来更新UI
 */
public class ActivityReceiverBean implements Serializable {

	/**
	 * Raw device reply, parsed by processReceiveData: '$', then a command letter at index 1, then
	 * a value starting at index 3.
	 */
	private String receive_data_n;
	// 剩余电量和使用时间
	private String electricity;
	// 音量大小
	private Integer volume;
	//语速
	private Integer speed;
	// 吐司
	private String toastString;

	/**
	 * Primitive int, so it defaults to 0 when the sender never sets it.
	 */
	private int progressVoice;

	// 眼镜配置
	private char intoerCfg;
	// 升级
	private char needUpgrade;
	// 升级进度
	private char progress;
	// 升级返回
	private char upgradeStatus;

	/**
	 * Kept as text here, while the activity keeps its own connect status as a single char taken
	 * from 'k' replies.
	 */
	private String deviceConnectStatus;
	private boolean isGetDeviceStatus;
	// 蓝牙是否连接
	private boolean connected;


	private boolean isSendString;
	/**
	 * These three flags have no accessors, so code reads and writes them directly.
	 */
	public boolean discovered;
	public boolean scanned;
	public boolean BluetoothIsOn;
	private boolean available;
	private boolean unBind;
	/**
	 * When true, the activity's receiver calls finishAll unless the current screen's toString
	 * contains "NavigationStandardActivity" or "MapActivity".
	 */
	private boolean disconnect;

    public boolean isDisconnect() {
        return disconnect;
    }

    public void setDisconnect(boolean disconnect) {
        this.disconnect = disconnect;
    }

	public boolean isScanning() {
		return scanning;
	}

	public void setScanning(boolean scanning) {
		this.scanning = scanning;
	}

	/**
	 * Declared after its accessors; field order has no effect in Java.
	 */
	private boolean scanning;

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

	public void setGetDeviceStatus(boolean getDeviceStatus) {
		isGetDeviceStatus = getDeviceStatus;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}



	/**
	 * Boxed type, so this can return null; unboxing a null into an int throws
	 * NullPointerException.
	 */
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

	/**
	 * Builds a readable dump for logging; char fields print as characters, and the public flags,
	 * scanning and disconnect are not part of the output.
	 */
	@Override
	public String toString() {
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
