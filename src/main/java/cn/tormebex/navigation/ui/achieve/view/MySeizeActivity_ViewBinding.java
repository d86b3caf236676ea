/*
 * ButterKnife binding that assigns the two view fields of MySeizeActivity from the layout and
 * clears them on unbind.
 */
package cn.tormebex.navigation.ui.achieve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class MySeizeActivity_ViewBinding<T extends MySeizeActivity> implements Unbinder {
	protected T target;

	@UiThread
	public MySeizeActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has the wrong type, naming the field
		// in the error.
		target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
		target.lvSeize = Utils.findRequiredViewAsType(source, R.id.lv_seize, "field 'lvSeize'", ListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Calling unbind again after a clear throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvBack = null;
		target.lvSeize = null;

		// Nulling the target marks the binding as cleared for the check above.
		this.target = null;
	}
}
