/*
 * Binds a message-list layout to its activity. It stores five target fields, including a
 * ListViewForScrollView for the messages. It puts debounced click listeners on the right title
 * icon, the title text and the back view, and each listener forwards the clicked view to
 * target.onViewClicked. The three listener views are kept privately, so unbind, which may run only
 * once, can detach them after nulling the target's fields.
 */
package cn.tormebex.navigation.ui.map.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.customview.ListViewForScrollView;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  private View view2131296817;

  private View view2131296902;

  private View view2131296748;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The right icon is a field and a click source, found once and cast to ImageView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list uses the app's own ListViewForScrollView class; a view with this id of any other
    // class makes the cast throw here.
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", ListViewForScrollView.class);
    // The title text also receives clicks here, so onViewClicked may be called with this TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.llFootView = Utils.findRequiredViewAsType(source, R.id.ll_footView, "field 'llFootView'", LinearLayout.class);
    // The back view is bound for clicks only; the target gets no field for it from this binding.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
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
    // target is cleared at the end, so calling unbind twice throws here rather than reaching the
    // nulled private fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRight = null;
    target.lvMessage = null;
    target.tvTitleName = null;
    target.rlFreeTitleBar = null;
    target.llFootView = null;

    // Listeners are removed before their fields are nulled, dropping the anonymous objects that
    // hold target.
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
