/*
 * Connects ExerciseQuestionActivity to its layout. The views are the back and right icons, the
 * title, the title bar, a rent row, six numbered Ok/No pairs of radio buttons, and a feedback
 * text. Each of the sixteen interactive views is found, cast to its widget class and stored both
 * in the activity and in a private field here. Each also gets a debouncing listener that calls the
 * activity's one onViewClicked handler. The title and title bar are stored without listeners.
 * unbind undoes all of this exactly once: first the activity's fields, then each listener, then
 * the target.
 */
package cn.tormebex.navigation.ui.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ExerciseQuestionActivity_ViewBinding<T extends ExerciseQuestionActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null so that repeated calls can be detected.
   */
  protected T target;

  /**
   * There is one private View per clickable widget, kept only so that unbind can remove its
   * listener. Match each field to its widget by the assignment in the constructor, not by its
   * name.
   */
  private View view2131296748;

  private View view2131296817;

  private View view2131296889;

  private View view2131296890;

  private View view2131296891;

  private View view2131296892;

  private View view2131296893;

  private View view2131296894;

  private View view2131296895;

  private View view2131296896;

  private View view2131296897;

  private View view2131296898;

  private View view2131296899;

  private View view2131296900;

  private View view2131296901;

  private View view2131296773;

  @UiThread
  public ExerciseQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The field is named tvBack, but castView requires an ImageView here. If tv_back is any other
    // widget type, binding fails with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and title bar use findRequiredViewAsType, which does the same existence and type
    // checks in one call and attaches nothing.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // The whole rent row is a LinearLayout with its own listener. A tap inside it that no
    // clickable child consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_rent, "field 'llRent' and method 'onViewClicked'");
    target.llRent = Utils.castView(view, R.id.ll_rent, "field 'llRent'", LinearLayout.class);
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Radio buttons get plain click listeners, not checked-change listeners. onViewClicked
    // therefore fires on every tap, including a tap on a button that is already checked.
    view = Utils.findRequiredView(source, R.id.rb_ok1, "field 'rbOk1' and method 'onViewClicked'");
    target.rbOk1 = Utils.castView(view, R.id.rb_ok1, "field 'rbOk1'", RadioButton.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every pair follows the same pattern: rbOkN, then rbNoN, each with its own stored view and
    // listener. Adding a seventh pair needs a new private field, a block here, and matching lines
    // in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.rb_no1, "field 'rbNo1' and method 'onViewClicked'");
    target.rbNo1 = Utils.castView(view, R.id.rb_no1, "field 'rbNo1'", RadioButton.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok2, "field 'rbOk2' and method 'onViewClicked'");
    target.rbOk2 = Utils.castView(view, R.id.rb_ok2, "field 'rbOk2'", RadioButton.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no2, "field 'rbNo2' and method 'onViewClicked'");
    target.rbNo2 = Utils.castView(view, R.id.rb_no2, "field 'rbNo2'", RadioButton.class);
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok3, "field 'rbOk3' and method 'onViewClicked'");
    target.rbOk3 = Utils.castView(view, R.id.rb_ok3, "field 'rbOk3'", RadioButton.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no3, "field 'rbNo3' and method 'onViewClicked'");
    target.rbNo3 = Utils.castView(view, R.id.rb_no3, "field 'rbNo3'", RadioButton.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok4, "field 'rbOk4' and method 'onViewClicked'");
    target.rbOk4 = Utils.castView(view, R.id.rb_ok4, "field 'rbOk4'", RadioButton.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no4, "field 'rbNo4' and method 'onViewClicked'");
    target.rbNo4 = Utils.castView(view, R.id.rb_no4, "field 'rbNo4'", RadioButton.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok5, "field 'rbOk5' and method 'onViewClicked'");
    target.rbOk5 = Utils.castView(view, R.id.rb_ok5, "field 'rbOk5'", RadioButton.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no5, "field 'rbNo5' and method 'onViewClicked'");
    target.rbNo5 = Utils.castView(view, R.id.rb_no5, "field 'rbNo5'", RadioButton.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok6, "field 'rbOk6' and method 'onViewClicked'");
    target.rbOk6 = Utils.castView(view, R.id.rb_ok6, "field 'rbOk6'", RadioButton.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no6, "field 'rbNo6' and method 'onViewClicked'");
    target.rbNo6 = Utils.castView(view, R.id.rb_no6, "field 'rbNo6'", RadioButton.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is spelled tv_feedBack with a capital B, and R.id must match the layout's spelling
    // exactly.
    view = Utils.findRequiredView(source, R.id.tv_feedBack, "field 'tvFeedBack' and method 'onViewClicked'");
    target.tvFeedBack = Utils.castView(view, R.id.tv_feedBack, "field 'tvFeedBack'", TextView.class);
    view2131296773 = view;
    // Like every listener here, this one captures the target parameter, which is why the parameter
    // is final and why unbind must remove the listener.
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
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block, activity code that reads these fields sees null, not a detached view.
    target.tvBack = null;
    target.tvRight = null;
    target.tvTitleName = null;
    target.rlFreeTitleBar = null;
    target.llRent = null;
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

    // For each stored view, the listener is removed and the reference dropped. Skipping any pair
    // would leave that view pointing back at the activity through its listener. All sixteen fields
    // are non-null here, because a constructor that returned set every one of them.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;

    // Done last so that the guard above trips on any later unbind.
    this.target = null;
  }
}
