/*
 * Connects UserRoleSelectionTabActivity to its layout. Each of the two role buttons is looked up,
 * cast, stored in the activity's field and given a click listener that passes the clicked view to
 * onViewClicked, which picks the role by view id. unbind nulls both fields, detaches both
 * listeners and drops the target. It may run only once.
 */
package cn.tormebex.navigation.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class UserRoleSelectionTabActivity_ViewBinding<T extends UserRoleSelectionTabActivity> implements Unbinder {
  protected T target;

  /**
   * One field per role button, held only so that unbind can remove its listener.
   */
  private View view2131296879;

  private View view2131296880;

  @UiThread
  public UserRoleSelectionTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing from the layout or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.user_role_selection_btn_blind, "field 'userRoleSelectionBtnBlind' and method 'onViewClicked'");
    target.userRoleSelectionBtnBlind = Utils.castView(view, R.id.user_role_selection_btn_blind, "field 'userRoleSelectionBtnBlind'", Button.class);
    view2131296879 = view;
    // The debouncing listener ignores a second tap until the first is handled, so a double tap
    // does not stack two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_role_selection_btn_volunteer, "field 'userRoleSelectionBtnVolunteer' and method 'onViewClicked'");
    target.userRoleSelectionBtnVolunteer = Utils.castView(view, R.id.user_role_selection_btn_volunteer, "field 'userRoleSelectionBtnVolunteer'", Button.class);
    view2131296880 = view;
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
    // A second unbind fails here instead of touching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userRoleSelectionBtnBlind = null;
    target.userRoleSelectionBtnVolunteer = null;

    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;

    this.target = null;
  }
}
