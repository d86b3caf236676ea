/*
 * Fills the view fields of GlassSetActivity from a root view and releases them on unbind. The
 * constructor resolves forty-two ids in a fixed order, each checked against the class passed with
 * it. Every field is required: a missing id or a view of another class stops the constructor with
 * an exception, so the layout under source must hold all of them. unbind clears the same forty-two
 * fields and then the stored target, which makes a second call throw.
 */
package cn.tormebex.navigation.ui.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

/**
 * The type parameter lets the constructor accept GlassSetActivity or any subclass of it.
 */
public class GlassSetActivity_ViewBinding<T extends GlassSetActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread after the layout holding all forty-two ids is in place under source;
   * every lookup starts from source.
   */
  @UiThread
  public GlassSetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The four tv_back_set* ids are bound as ImageView despite their tv_ prefix, so the views
    // under those ids in the layout must be images.
    target.tvBackSetBinding = Utils.findRequiredViewAsType(source, R.id.tv_back_set_binding, "field 'tvBackSetBinding'", ImageView.class);
    target.tvBackSetUnconnect = Utils.findRequiredViewAsType(source, R.id.tv_back_set_unconnect, "field 'tvBackSetUnconnect'", ImageView.class);
    target.tvBackSet = Utils.findRequiredViewAsType(source, R.id.tv_back_set, "field 'tvBackSet'", ImageView.class);
    target.tvBackSetBroadcast = Utils.findRequiredViewAsType(source, R.id.tv_back_set_broadcast, "field 'tvBackSetBroadcast'", ImageView.class);
    // tvEnergyScale is a TextView, but tvShowIsCharge next to it is an ImageView; the class
    // argument in each call, not the id, decides which cast is checked.
    target.tvEnergyScale = Utils.findRequiredViewAsType(source, R.id.tv_energy_scale, "field 'tvEnergyScale'", TextView.class);
    target.tvShowIsCharge = Utils.findRequiredViewAsType(source, R.id.tv_show_isCharge, "field 'tvShowIsCharge'", ImageView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_binding, "field 'tvBinding'", TextView.class);
    // The four include_fragment_* ids must resolve to LinearLayouts; when such an id sits on an
    // include tag, it is the included root that is found here, so that root has to be a
    // LinearLayout.
    target.llFragmentBinding = Utils.findRequiredViewAsType(source, R.id.include_fragment_binding, "field 'llFragmentBinding'", LinearLayout.class);
    target.llFragmentUnconnect = Utils.findRequiredViewAsType(source, R.id.include_fragment_unconnect, "field 'llFragmentUnconnect'", LinearLayout.class);
    target.llFragmentSet = Utils.findRequiredViewAsType(source, R.id.include_fragment_set, "field 'llFragmentSet'", LinearLayout.class);
    target.llFragmentSetBroadcast = Utils.findRequiredViewAsType(source, R.id.include_fragment_set_broadcast, "field 'llFragmentSetBroadcast'", LinearLayout.class);
    target.llSetBroadcast = Utils.findRequiredViewAsType(source, R.id.lin_set_broadcast, "field 'llSetBroadcast'", LinearLayout.class);
    // seekBarVoice, and seekBarSpeed below, are bound as TextView, so a SeekBar under these ids
    // would fail this check.
    target.seekBarVoice = Utils.findRequiredViewAsType(source, R.id.seekBar_voice, "field 'seekBarVoice'", TextView.class);
    target.linSpeedVoice = Utils.findRequiredViewAsType(source, R.id.lin_speed_voice, "field 'linSpeedVoice'", LinearLayout.class);
    target.linVolume = Utils.findRequiredViewAsType(source, R.id.lin_volume, "field 'linVolume'", LinearLayout.class);
    target.seekBarSpeed = Utils.findRequiredViewAsType(source, R.id.seekBar_speed, "field 'seekBarSpeed'", TextView.class);
    target.tvChoseVoice = Utils.findRequiredViewAsType(source, R.id.tv_chose_voice, "field 'tvChoseVoice'", TextView.class);
    target.linChoseVoice = Utils.findRequiredViewAsType(source, R.id.lin_chose_voice, "field 'linChoseVoice'", LinearLayout.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.linHeight = Utils.findRequiredViewAsType(source, R.id.lin_height, "field 'linHeight'", LinearLayout.class);
    target.linDistance = Utils.findRequiredViewAsType(source, R.id.lin_distance, "field 'linDistance'", LinearLayout.class);
    target.linStaircaseSwitch = Utils.findRequiredViewAsType(source, R.id.lin_staircase_switch, "field 'linStaircaseSwitch'", LinearLayout.class);
    target.tvStaircaseSwitch = Utils.findRequiredViewAsType(source, R.id.tv_staircase_switch, "field 'tvStaircaseSwitch'", TextView.class);
    target.linStepSwitch = Utils.findRequiredViewAsType(source, R.id.lin_step_switch, "field 'linStepSwitch'", LinearLayout.class);
    target.tvStepSwitch = Utils.findRequiredViewAsType(source, R.id.tv_step_switch, "field 'tvStepSwitch'", TextView.class);
    target.tvHouseMode = Utils.findRequiredViewAsType(source, R.id.tv_house_mode, "field 'tvHouseMode'", TextView.class);
    target.linHouseMode = Utils.findRequiredViewAsType(source, R.id.lin_house_mode, "field 'linHouseMode'", LinearLayout.class);
    target.linUpdateSystem = Utils.findRequiredViewAsType(source, R.id.lin_update_system, "field 'linUpdateSystem'", LinearLayout.class);
    // The field and its quoted name use the spelling linCancelBingding, and the next field,
    // tvUnconnectBingding, is bound to tv_unconnect_binding. Renaming a field means changing both
    // the assignment and the quoted string, which only appears in error messages.
    target.linCancelBingding = Utils.findRequiredViewAsType(source, R.id.lin_cancel_bingding, "field 'linCancelBingding'", LinearLayout.class);
    target.tvUnconnectBingding = Utils.findRequiredViewAsType(source, R.id.tv_unconnect_binding, "field 'tvUnconnectBingding'", TextView.class);
    target.linCalibrateImu = Utils.findRequiredViewAsType(source, R.id.lin_calibrate_imu, "field 'linCalibrateImu'", LinearLayout.class);
    target.tvUpdateSystem = Utils.findRequiredViewAsType(source, R.id.tv_update_system, "field 'tvUpdateSystem'", TextView.class);
    // AddVolume, SubstractVolume, AddSpeed and SubstractSpeed are capitalized field names; since
    // they are assigned directly, they must match the activity's declarations exactly.
    target.AddVolume = Utils.findRequiredViewAsType(source, R.id.volume_add, "field 'AddVolume'", ImageView.class);
    target.SubstractVolume = Utils.findRequiredViewAsType(source, R.id.volume_substract, "field 'SubstractVolume'", ImageView.class);
    target.AddSpeed = Utils.findRequiredViewAsType(source, R.id.speed_add, "field 'AddSpeed'", ImageView.class);
    target.SubstractSpeed = Utils.findRequiredViewAsType(source, R.id.speed_substract, "field 'SubstractSpeed'", ImageView.class);
    // DeviceSleep, DeviceRestart and DeviceShutdown are the last lookups, so a failure in any
    // earlier call leaves them unassigned.
    target.DeviceSleep = Utils.findRequiredViewAsType(source, R.id.tv_device_sleep, "field 'DeviceSleep'", TextView.class);
    target.DeviceRestart = Utils.findRequiredViewAsType(source, R.id.tv_device_restart, "field 'DeviceRestart'", TextView.class);
    target.DeviceShutdown = Utils.findRequiredViewAsType(source, R.id.tv_device_shutdown, "field 'DeviceShutdown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and this check turns a double unbind into an
    // exception instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the view tree, so after unbind the
    // views are no longer reachable through the activity.
    target.tvBackSetBinding = null;
    target.tvBackSetUnconnect = null;
    target.tvBackSet = null;
    target.tvBackSetBroadcast = null;
    target.tvEnergyScale = null;
    target.tvShowIsCharge = null;
    target.ll3 = null;
    target.tvConnect = null;
    target.tvBinding = null;
    target.llFragmentBinding = null;
    target.llFragmentUnconnect = null;
    target.llFragmentSet = null;
    target.llFragmentSetBroadcast = null;
    target.llSetBroadcast = null;
    target.seekBarVoice = null;
    target.linSpeedVoice = null;
    target.linVolume = null;
    target.seekBarSpeed = null;
    target.tvChoseVoice = null;
    target.linChoseVoice = null;
    target.tvHeight = null;
    target.tvDistance = null;
    target.linHeight = null;
    target.linDistance = null;
    target.linStaircaseSwitch = null;
    target.tvStaircaseSwitch = null;
    target.linStepSwitch = null;
    target.tvStepSwitch = null;
    target.tvHouseMode = null;
    target.linHouseMode = null;
    target.linUpdateSystem = null;
    target.linCancelBingding = null;
    target.tvUnconnectBingding = null;
    target.linCalibrateImu = null;
    target.tvUpdateSystem = null;
    target.AddVolume = null;
    target.SubstractVolume = null;
    target.AddSpeed = null;
    target.SubstractSpeed = null;
    target.DeviceSleep = null;
    target.DeviceRestart = null;
    target.DeviceShutdown = null;

    // Cleared after the fields, so the guard above fails on any later call.
    this.target = null;
  }
}
