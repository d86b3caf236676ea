/*
 * Binds ExerciseRefundActivity's back icon, quit text, right icon, title, title bar and rent row.
 * Only the back icon and the quit text are clickable, both through onViewClicked. Those two views
 * are kept in private fields so that unbind can detach their listeners before it clears the
 * target.
 */
package cn.tormebex.navigation.ui.exercise;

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

public class ExerciseRefundActivity_ViewBinding<T extends ExerciseRefundActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can remove the back icon's listener. view2131296810 does the same for
   * the quit text.
   */
  private View view2131296748;

  private View view2131296810;

  @UiThread
  public ExerciseRefundActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the question screen, tvRight gets no listener here, so taps on it reach no handler
    // from this binding. It must still be an ImageView, or binding fails.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.llRent = Utils.findRequiredViewAsType(source, R.id.ll_rent, "field 'llRent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of running the clears again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvQuit = null;
    target.tvRight = null;
    target.tvTitleName = null;
    target.rlFreeTitleBar = null;
    target.llRent = null;

    // Dropping the listeners releases the activity captured by each anonymous listener.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;

    this.target = null;
  }
}
