/*
 * Connects a FragmentHomePage to its inflated layout. The constructor finds twelve required views
 * by id and stores them in the target's fields. It also attaches a debouncing click listener to
 * four more views, and every listener forwards to the target's single onViewClicked handler.
 * unbind reverses both steps by clearing the target's view fields, detaching each listener and
 * dropping the held views, then clearing target. The constructor runs on the UI thread, and unbind
 * may succeed only once.
 */
package cn.tormebex.navigation.ui.assistant.volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class FragmentHomePage_ViewBinding<T extends FragmentHomePage> implements Unbinder {
  /**
   * Kept so unbind can null the target's view fields; set to null at the end of unbind, which is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of the four view fields holds a view that received a click listener, so unbind can detach
   * that listener later.
   */
  private View view2131296548;

  private View view2131296454;

  private View view2131296838;

  private View view2131296839;

  @UiThread
  public FragmentHomePage_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not of the given class, so the
    // layout must contain every id bound here; the quoted text names the field in that message.
    target.fragmentHomepageBlindNum = Utils.findRequiredViewAsType(source, R.id.fragment_homepage_blind_num, "field 'fragmentHomepageBlindNum'", TextView.class);
    target.fragmentHomepageVolunteerNum = Utils.findRequiredViewAsType(source, R.id.fragment_homepage_volunteer_num, "field 'fragmentHomepageVolunteerNum'", TextView.class);
    target.fragmentHomepageVolunteerName = Utils.findRequiredViewAsType(source, R.id.fragment_homepage_volunteer_name, "field 'fragmentHomepageVolunteerName'", TextView.class);
    target.fragmentHomepageVolunteerOrder = Utils.findRequiredViewAsType(source, R.id.fragment_homepage_volunteer_order, "field 'fragmentHomepageVolunteerOrder'", TextView.class);
    target.fragmentHomepageHelpNum = Utils.findRequiredViewAsType(source, R.id.fragment_homepage_help_num, "field 'fragmentHomepageHelpNum'", TextView.class);
    target.fragmentHomepageHelpTime = Utils.findRequiredViewAsType(source, R.id.fragment_homepage_help_time, "field 'fragmentHomepageHelpTime'", TextView.class);
    target.llHelperHome = Utils.findRequiredViewAsType(source, R.id.ll_helper_home, "field 'llHelperHome'", LinearLayout.class);
    target.llHelperGuide1 = Utils.findRequiredViewAsType(source, R.id.ll_helper_guide1, "field 'llHelperGuide1'", RelativeLayout.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_order2, "field 'tvOrder2'", TextView.class);
    target.tvShareDescription2 = Utils.findRequiredViewAsType(source, R.id.tv_share_description2, "field 'tvShareDescription2'", TextView.class);
    target.llHelperGuide2 = Utils.findRequiredViewAsType(source, R.id.ll_helper_guide2, "field 'llHelperGuide2'", RelativeLayout.class);
    // The local view is reused for each lookup, so each result is copied into its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_volunteer, "method 'onViewClicked'");
    view2131296548 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a rapid
    // double tap does not run the handler twice; the clicked view is passed on so onViewClicked
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure1, "method 'onViewClicked'");
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure2, "method 'onViewClicked'");
    view2131296839 = view;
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
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentHomepageBlindNum = null;
    target.fragmentHomepageVolunteerNum = null;
    target.fragmentHomepageVolunteerName = null;
    target.fragmentHomepageVolunteerOrder = null;
    target.fragmentHomepageHelpNum = null;
    target.fragmentHomepageHelpTime = null;
    target.llHelperHome = null;
    target.llHelperGuide1 = null;
    target.tvName2 = null;
    target.tvOrder2 = null;
    target.tvShareDescription2 = null;
    target.llHelperGuide2 = null;

    // Clearing the listener matters because each anonymous listener captures target, and a view
    // that outlives the binding would otherwise keep the fragment reachable.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;

    // Clearing target last lets the null check above recognise a repeated call.
    this.target = null;
  }
}
