/*
 * Fills the version screen's @BindView fields from a view tree and clears them again on unbind;
 * ButterKnife.bind in the activity's onCreate creates this binder.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class GlassVersionUpdateActivity_ViewBinding<T extends GlassVersionUpdateActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GlassVersionUpdateActivity_ViewBinding (T target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent from the layout or the
        // view has another class.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
        target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
        target.tvNeedUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_need_upgrade, "field 'tvNeedUpgrade'", TextView.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
        target.llUpgradeBtn = Utils.findRequiredViewAsType(source, R.id.ll_UpgradeBtn, "field 'llUpgradeBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind () {
        T target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.tvTitleName = null;
        target.tvRight = null;
        target.rlFreeTitleBar = null;
        target.tvNeedUpgrade = null;
        target.btnUpdate = null;
        target.llUpgradeBtn = null;

        // Dropping target means this binder no longer holds the activity.
        this.target = null;
    }
}
