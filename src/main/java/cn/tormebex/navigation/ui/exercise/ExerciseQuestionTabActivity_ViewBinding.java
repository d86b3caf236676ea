/*
 * Wires the question screen's views to ExerciseQuestionTabActivity. The constructor looks up the
 * title text, twelve radio buttons, the feedback text and a linear layout by resource id and
 * stores them in the activity's fields. It also attaches click listeners to three views, and every
 * listener passes the clicked view to the same target.onViewClicked, so that method must tell them
 * apart by view. unbind runs once, after the constructor: it nulls the activity's fields and
 * detaches the three listeners.
 */
package cn.tormebex.navigation.ui.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ExerciseQuestionTabActivity_ViewBinding<T extends ExerciseQuestionTabActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * The three clickable views are kept in their own fields so unbind can remove their listeners.
   */
  private View view2131296773;

  private View view2131296748;

  private View view2131296817;

  @UiThread
  public ExerciseQuestionTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // TextView, so the activity's layout must contain every id used here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rbOk1 = Utils.findRequiredViewAsType(source, R.id.rb_ok1, "field 'rbOk1'", RadioButton.class);
    target.rbNo1 = Utils.findRequiredViewAsType(source, R.id.rb_no1, "field 'rbNo1'", RadioButton.class);
    target.rbOk2 = Utils.findRequiredViewAsType(source, R.id.rb_ok2, "field 'rbOk2'", RadioButton.class);
    target.rbNo2 = Utils.findRequiredViewAsType(source, R.id.rb_no2, "field 'rbNo2'", RadioButton.class);
    target.rbOk3 = Utils.findRequiredViewAsType(source, R.id.rb_ok3, "field 'rbOk3'", RadioButton.class);
    target.rbNo3 = Utils.findRequiredViewAsType(source, R.id.rb_no3, "field 'rbNo3'", RadioButton.class);
    target.rbOk4 = Utils.findRequiredViewAsType(source, R.id.rb_ok4, "field 'rbOk4'", RadioButton.class);
    target.rbNo4 = Utils.findRequiredViewAsType(source, R.id.rb_no4, "field 'rbNo4'", RadioButton.class);
    target.rbOk5 = Utils.findRequiredViewAsType(source, R.id.rb_ok5, "field 'rbOk5'", RadioButton.class);
    target.rbNo5 = Utils.findRequiredViewAsType(source, R.id.rb_no5, "field 'rbNo5'", RadioButton.class);
    target.rbOk6 = Utils.findRequiredViewAsType(source, R.id.rb_ok6, "field 'rbOk6'", RadioButton.class);
    target.rbNo6 = Utils.findRequiredViewAsType(source, R.id.rb_no6, "field 'rbNo6'", RadioButton.class);
    View view;
    // The feedback view is both a field and a click source. It is looked up once as a plain View,
    // then cast for the field and kept in view2131296773 for the listener.
    view = Utils.findRequiredView(source, R.id.tv_feedBack, "field 'tvFeedBack' and method 'onViewClicked'");
    target.tvFeedBack = Utils.castView(view, R.id.tv_feedBack, "field 'tvFeedBack'", TextView.class);
    view2131296773 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRent = Utils.findRequiredViewAsType(source, R.id.ll_rent, "field 'llRent'", LinearLayout.class);
    // The back and right views are click sources only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131296817 = view;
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
    // A second unbind, or one after the binding was cleared, throws here instead of failing on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent even if a later step throws.
    this.target = null;

    target.tvTitleName = null;
    target.rbOk1 = null;
    target.rbNo1 = null;
    target.rbOk2 = null;
    target.rbNo2 = null;
    target.rbOk3 = null;
    target.rbNo3 = null;
    target.rbOk4 = null;
    target.rbNo4 = null;
    target.rbOk5 = null;
    target.rbNo5 = null;
    target.rbOk6 = null;
    target.rbNo6 = null;
    target.tvFeedBack = null;
    target.llRent = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
