/*
 * Binds PersonActivity's layout. The title bar, title and account text views are only looked up.
 * The back button and seven RelativeLayout rows each get a debouncing click listener that forwards
 * to the one onViewClicked method. Every clickable view is mirrored in a private View field so
 * unbind can later clear all eight listeners. unbind is valid only once per instance, because it
 * nulls target at the end.
 */
package cn.tormebex.navigation.ui.person.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class PersonActivity_ViewBinding<T extends PersonActivity> implements Unbinder {
  protected T target;

  /**
   * Eight private View fields, one per clickable view, exist only so unbind can reach the views
   * after the activity's own fields are nulled.
   */
  private View view2131296652;

  private View view2131296748;

  private View view2131296655;

  private View view2131296654;

  private View view2131296961;

  private View view2131296650;

  private View view2131296656;

  private View view2131296651;

  @UiThread
  public PersonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing
    // under source or the view has a different class, so binding fails at once on a mismatched
    // layout.
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // The untyped view is fetched first because it is used three times: cast into the activity
    // field, stored in a private field and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_my_activity, "field 'rlMyActivity' and method 'onViewClicked'");
    target.rlMyActivity = Utils.castView(view, R.id.rl_my_activity, "field 'rlMyActivity'", RelativeLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method, so the activity must branch on p0 to know
        // which view was tapped. The debouncing base class drops a repeat tap that comes before
        // its re-enable post.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_param, "field 'rlSetParam' and method 'onViewClicked'");
    target.rlSetParam = Utils.castView(view, R.id.rl_set_param, "field 'rlSetParam'", RelativeLayout.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_achievement, "field 'rlAchievement' and method 'onViewClicked'");
    target.rlAchievement = Utils.castView(view, R.id.rl_achievement, "field 'rlAchievement'", RelativeLayout.class);
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onViewClicked'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_thanks, "field 'rlThanks' and method 'onViewClicked'");
    target.rlThanks = Utils.castView(view, R.id.rl_thanks, "field 'rlThanks'", RelativeLayout.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAccount is display-only here; no listener is attached to it.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_about, "field 'rlMyAbout' and method 'onViewClicked'");
    target.rlMyAbout = Utils.castView(view, R.id.rl_my_about, "field 'rlMyAbout'", RelativeLayout.class);
    view2131296651 = view;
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
    // Reading target into a local first lets this check reject a second unbind before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFreeTitleBar = null;
    target.rlMyActivity = null;
    target.tvBack = null;
    target.tvTitleName = null;
    target.rlSetParam = null;
    target.rlName = null;
    target.rlAchievement = null;
    target.rlHelp = null;
    target.rlThanks = null;
    target.tvAccount = null;
    target.rlMyAbout = null;

    // Listeners are cleared in the same order they were set. Each anonymous listener captures
    // target, so leaving one attached would keep the activity reachable from a live view.
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;

    // Nulling target last marks this binder as spent for the check above.
    this.target = null;
  }
}
