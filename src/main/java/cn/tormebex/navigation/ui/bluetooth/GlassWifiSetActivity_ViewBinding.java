/*
 * Assigns the eleven @BindView fields of the Wi-Fi screen from a view tree and clears them on
 * unbind; ButterKnife.bind in that activity's onCreate creates this binder.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class GlassWifiSetActivity_ViewBinding<T extends GlassWifiSetActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GlassWifiSetActivity_ViewBinding (T target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent from the layout or the
        // view is of another class. tvWifiKey must be an EditText because the activity reads typed
        // text from it.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
        target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
        target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
        target.tvWifiKey = Utils.findRequiredViewAsType(source, R.id.tv_wifi_key, "field 'tvWifiKey'", EditText.class);
        target.btnConfig = Utils.findRequiredViewAsType(source, R.id.btn_config, "field 'btnConfig'", Button.class);
        target.linConfig = Utils.findRequiredViewAsType(source, R.id.lin_config, "field 'linConfig'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvWifiStatus = Utils.findRequiredViewAsType(source, R.id.tv_wifi_status, "field 'tvWifiStatus'", TextView.class);
        target.linStatus = Utils.findRequiredViewAsType(source, R.id.lin_status, "field 'linStatus'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind () {
        T target = this.target;
        // Stops a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.tvTitleName = null;
        target.tvRight = null;
        target.rlFreeTitleBar = null;
        target.tvWifiName = null;
        target.tvWifiKey = null;
        target.btnConfig = null;
        target.linConfig = null;
        target.progressBar = null;
        target.tvWifiStatus = null;
        target.linStatus = null;

        // Clearing target means this binder no longer holds the activity.
        this.target = null;
    }
}
