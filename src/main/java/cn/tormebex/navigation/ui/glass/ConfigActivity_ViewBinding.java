/*
 * Connects ConfigActivity's @BindView fields to the views of its layout. ButterKnife.bind in
 * onCreate creates this object, and its constructor looks up each id in the source view, checks
 * its type and stores it in the matching package-private field of the activity. unbind reverses
 * this by setting every one of those fields to null and dropping its own reference to the
 * activity.
 */
package cn.tormebex.navigation.ui.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ConfigActivity_ViewBinding<T extends ConfigActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConfigActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // from the layout or belongs to another view type, so layout and field types must stay in
    // step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBackNetConfig = Utils.findRequiredViewAsType(source, R.id.tv_back_net_config, "field 'tvBackNetConfig'", ImageView.class);
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.tvWifiKey = Utils.findRequiredViewAsType(source, R.id.tv_wifi_key, "field 'tvWifiKey'", EditText.class);
    target.btnConfig = Utils.findRequiredViewAsType(source, R.id.btn_config, "field 'btnConfig'", Button.class);
    target.linConfig = Utils.findRequiredViewAsType(source, R.id.lin_config, "field 'linConfig'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvWifiStatus = Utils.findRequiredViewAsType(source, R.id.tv_wifi_status, "field 'tvWifiStatus'", TextView.class);
    target.linStatus = Utils.findRequiredViewAsType(source, R.id.lin_status, "field 'linStatus'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvBackNetConfig = null;
    target.tvWifiName = null;
    target.tvWifiKey = null;
    target.btnConfig = null;
    target.linConfig = null;
    target.progressBar = null;
    target.tvWifiStatus = null;
    target.linStatus = null;

    this.target = null;
  }
}
