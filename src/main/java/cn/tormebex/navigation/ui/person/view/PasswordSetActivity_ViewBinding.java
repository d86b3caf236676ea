/*
 * Binds PasswordSetActivity's title bar, account label, two password EditTexts and a confirm view.
 * Only the back button and tv_sure receive debouncing click listeners, and both forward to
 * onViewClicked. Those two views are kept in private fields so unbind can detach their listeners
 * before dropping target. The activity reads the entered text through etPasswordOne and
 * etPasswordTwo.
 */
package cn.tormebex.navigation.ui.person.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class PasswordSetActivity_ViewBinding<T extends PasswordSetActivity> implements Unbinder {
  protected T target;

  private View view2131296748;

  private View view2131296953;

  @UiThread
  public PasswordSetActivity_ViewBinding(final T target, View source) {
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
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Unlike tv_back and tv_sure, tv_right gets no listener from this binding. It must be an
    // ImageView or castView throws.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.llTrailDetail = Utils.findRequiredViewAsType(source, R.id.ll_trail_detail, "field 'llTrailDetail'", LinearLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etPasswordOne = Utils.findRequiredViewAsType(source, R.id.et_password_one, "field 'etPasswordOne'", EditText.class);
    target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditText.class);
    // findRequiredView fails with IllegalStateException quoting this description if tv_sure is
    // absent, so the confirm view is mandatory in the layout.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the back button; the activity tells the two apart by p0.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.llTrailDetail = null;
    target.tvAccount = null;
    target.etPasswordOne = null;
    target.etPasswordTwo = null;
    target.tvSure = null;

    // Detaches the listeners so the anonymous objects capturing target no longer tie the views to
    // the activity.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;

    this.target = null;
  }
}
