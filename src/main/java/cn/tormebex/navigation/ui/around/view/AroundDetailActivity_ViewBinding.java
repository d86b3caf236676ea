/*
 * Binds AroundDetailActivity's back icon, title, going button and detail list to its fields. The
 * back icon and the going text view both get debounced listeners forwarding to
 * target.onViewClicked. unbind nulls the four fields, detaches the two listeners and clears
 * target, after which a second call throws.
 */
package cn.tormebex.navigation.ui.around.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class AroundDetailActivity_ViewBinding<T extends AroundDetailActivity> implements Unbinder {
  protected T target;

  private View view2131296748;

  private View view2131296780;

  @UiThread
  public AroundDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If tv_back is missing from source, or is not an ImageView, the binding fails with
    // IllegalStateException before any later field is set.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvGoing is a TextView used as a button; its clicks share onViewClicked with the back icon.
    view = Utils.findRequiredView(source, R.id.tv_going, "field 'tvGoing' and method 'onViewClicked'");
    target.tvGoing = Utils.castView(view, R.id.tv_going, "field 'tvGoing'", TextView.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvAroundDetail = Utils.findRequiredViewAsType(source, R.id.lv_around_detail, "field 'lvAroundDetail'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;
    target.tvGoing = null;
    target.lvAroundDetail = null;

    // Detaching through the saved references still works after tvBack and tvGoing are nulled
    // above.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;

    this.target = null;
  }
}
