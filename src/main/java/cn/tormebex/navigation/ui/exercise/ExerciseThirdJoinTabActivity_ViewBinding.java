/*
 * Binds ExerciseThirdJoinTabActivity to views found under the given root: four text views go into
 * its fields, and the back, join and share views get click listeners that call
 * target.onViewClicked. unbind reverses this by clearing the fields, detaching the listeners and
 * dropping the target, and a second call throws IllegalStateException.
 */
package cn.tormebex.navigation.ui.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

/**
 * 描    述：具体城市体验--立即参加
 */

public class ExerciseThirdJoinTabActivity_ViewBinding<T extends ExerciseThirdJoinTabActivity> implements Unbinder {
	protected T target;
	/**
	 * The three clickable views are kept so unbind can remove their listeners.
	 */
	private View view7f0801bc;
	private View view7f0801f4;
	private View view7f080226;

	@UiThread
	public ExerciseThirdJoinTabActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws if the id is absent from the layout or has another type; the
		// quoted text names the field in that error.
		target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
		target.tvCityChose = Utils.findRequiredViewAsType(source, R.id.tv_city_chose, "field 'tvCityChose'", TextView.class);
		target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
		target.tvMyLevel = Utils.findRequiredViewAsType(source, R.id.tv_my_level, "field 'tvMyLevel'", TextView.class);

		view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
		view7f0801bc = view;
		// The debouncing listener ignores further clicks until the main thread has processed the
		// first, so a fast double tap does not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.tv_join, "method 'onViewClicked'");
		view7f0801f4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
		view7f080226 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvTitleName = null;
		target.tvCityChose = null;
		target.tvApplyNum = null;
		target.tvMyLevel = null;

		view7f0801bc.setOnClickListener(null);
		view7f0801bc = null;
		view7f0801f4.setOnClickListener(null);
		view7f0801f4 = null;
		view7f080226.setOnClickListener(null);
		view7f080226 = null;

		this.target = null;
	}
}
