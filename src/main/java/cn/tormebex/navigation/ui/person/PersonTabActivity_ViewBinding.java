/*
 * Connects PersonTabActivity's annotated view fields and click handler to the inflated layout. The
 * constructor looks up each view under the given root and stores it in the matching target field;
 * for the nine clickable views it also keeps its own reference and attaches a listener that
 * forwards to onViewClicked. unbind reverses this by clearing the target fields, detaching those
 * listeners and dropping all references, and can succeed only once.
 */
package cn.tormebex.navigation.ui.person;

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

/**
 * Typed on T so a subclass of the activity can reuse this binding; only members declared on
 * PersonTabActivity are touched.
 */
public class PersonTabActivity_ViewBinding<T extends PersonTabActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view so unbind can still remove its listener
   * after the target's own field has been cleared.
   */
  private View view2131296748;

  private View view2131296654;

  private View view2131296644;

  private View view2131296652;

  private View view2131296655;

  private View view2131296650;

  private View view2131296656;

  private View view2131296651;

  private View view2131296772;

  @UiThread
  public PersonTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, quoting the description string,
    // so a layout lacking one of these views fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView checks the found view against the stated class and fails with the field description
    // if the types differ.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // The debouncing listener drops a click that arrives before the previous one is re-enabled on
    // the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here, because
    // nothing has to be detached from them later.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assistant, "field 'rlAssistant' and method 'onViewClicked'");
    target.rlAssistant = Utils.castView(view, R.id.rl_assistant, "field 'rlAssistant'", RelativeLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_activity, "field 'rlMyActivity' and method 'onViewClicked'");
    target.rlMyActivity = Utils.castView(view, R.id.rl_my_activity, "field 'rlMyActivity'", RelativeLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_param, "field 'rlSetParam' and method 'onViewClicked'");
    target.rlSetParam = Utils.castView(view, R.id.rl_set_param, "field 'rlSetParam'", RelativeLayout.class);
    view2131296655 = view;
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
    view = Utils.findRequiredView(source, R.id.rl_my_about, "field 'rlMyAbout' and method 'onViewClicked'");
    target.rlMyAbout = Utils.castView(view, R.id.rl_my_about, "field 'rlMyAbout'", RelativeLayout.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All clickable views share the single onViewClicked method, which tells them apart by the id
    // of the view passed to doClick.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131296772 = view;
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
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to its views.
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvAccount = null;
    target.rlName = null;
    target.rlAssistant = null;
    target.rlMyActivity = null;
    target.rlSetParam = null;
    target.rlHelp = null;
    target.rlThanks = null;
    target.rlMyAbout = null;
    target.tvExit = null;

    // Removing each listener also drops that listener's captured reference to the target.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;

    this.target = null;
  }
}
