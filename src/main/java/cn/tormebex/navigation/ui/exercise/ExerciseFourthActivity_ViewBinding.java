/*
 * Binds the views of ExerciseFourthActivity's layout to the activity's fields. Clicks on the left
 * icon, the right icon and the join text all go to the activity's single onViewClicked handler.
 * The constructor looks up every view in the given source tree, keeps each clickable one in a
 * private field and attaches a debouncing listener to it. unbind later undoes both steps and drops
 * the target. The constructor must run before unbind, and unbind may run only once.
 */
package cn.tormebex.navigation.ui.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ExerciseFourthActivity_ViewBinding<T extends ExerciseFourthActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the listener from the left icon.
   */
  private View view2131296886;

  private View view2131296887;

  private View view2131296888;

  @UiThread
  public ExerciseFourthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws IllegalStateException with this
    // description, so a missing view fails at bind time and not on first use. castView fails the
    // same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296886 = view;
    // The anonymous listener captures target, so the view holds the activity until unbind removes
    // the listener. DebouncingOnClickListener drops clicks that arrive before its re-enable
    // message runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three info texts and llRent are display-only: they are looked up and type-checked, but
    // get no listener and no stored view field.
    target.tvCityChose = Utils.findRequiredViewAsType(source, R.id.tv_city_chose, "field 'tvCityChose'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvMyLevel = Utils.findRequiredViewAsType(source, R.id.tv_my_level, "field 'tvMyLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRent = Utils.findRequiredViewAsType(source, R.id.ll_rent, "field 'llRent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvTitleName = null;
    target.ivRight = null;
    target.tvCityChose = null;
    target.tvApplyNum = null;
    target.tvMyLevel = null;
    target.tvJoin = null;
    target.llRent = null;

    // Removing the listener breaks the view-to-activity reference held by the anonymous class, so
    // a view that outlives the activity does not keep it reachable.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;

    // Cleared last, so the null check above trips on any later call.
    this.target = null;
  }
}
