/*
 * Assigns MessageActivity's six view fields from the given root and clears them again in unbind,
 * which also drops the target and throws IllegalStateException if called a second time; no click
 * listeners are set.
 */
package cn.tormebex.navigation.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
	protected T target;

	@UiThread
	public MessageActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if its id is missing or of another type, so the activity's layout
		// must contain all six views with these types.
		target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
		target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
		target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
		target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
		target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvBack = null;
		target.tvTitleName = null;
		target.tvRight = null;
		target.rlFreeTitleBar = null;
		target.tabs = null;
		target.vpView = null;

		// A null target is what makes a repeated unbind fail fast.
		this.target = null;
	}
}
