/*
 * Binds ThanksActivity's title bar views and its ListView lvThanks, then wires only the back
 * button to onViewClicked through a debouncing listener. unbind nulls the five activity fields,
 * removes that one listener and drops target.
 */
package cn.tormebex.navigation.ui.person.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ThanksActivity_ViewBinding<T extends ThanksActivity> implements Unbinder {
  protected T target;

  private View view2131296748;

  @UiThread
  public ThanksActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // No adapter or item listener is set on the list here.
    target.lvThanks = Utils.findRequiredViewAsType(source, R.id.lv_thanks, "field 'lvThanks'", ListView.class);
    // The back button is the one view that needs both a typed field and a click listener, so it is
    // fetched untyped first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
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
    // Throws if unbind already ran, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.lvThanks = null;
    target.tvBack = null;

    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
