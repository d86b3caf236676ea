/*
 * Connects a RentSendVerifyActivity to its layout in two steps. First, eleven views, from the
 * title bar to the code field, the send-code text and the two containers, are stored in activity
 * fields. Then eleven further views, identified by literal numeric ids, get click listeners that
 * call onViewClicked(View). The listener views are kept only in this object's private fields,
 * whose names repeat their ids, so that unbind() can clear each listener. After construction,
 * unbind() may be called once: it nulls the activity fields, removes all eleven listeners and
 * releases the target.
 */
package cn.tormebex.navigation.ui.rent.view;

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

public class RentSendVerifyActivity_ViewBinding<T extends RentSendVerifyActivity> implements Unbinder {
  /**
   * Becomes null at the end of unbind(), and that null is the already-cleared marker.
   */
  protected T target;

  /**
   * Each of these fields holds the view found for the numeric id in its name. They are declared in
   * the same order in which the constructor binds them and unbind() releases them.
   */
  private View view2131231205;

  private View view2131231328;

  private View view2131231295;

  private View view2131231103;

  private View view2131231250;

  private View view2131230824;

  private View view2131231303;

  private View view2131230932;

  private View view2131231326;

  private View view2131230997;

  private View view2131230994;

  @UiThread
  public RentSendVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identify_code, "field 'etIdentifyCode'", EditText.class);
    // tv_send_code is only stored, and this binding attaches no listener to it.
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    target.linGetVerify = Utils.findRequiredViewAsType(source, R.id.lin_get_verify, "field 'linGetVerify'", LinearLayout.class);
    target.tvGlassAddress = Utils.findRequiredViewAsType(source, R.id.tv_glassAddress, "field 'tvGlassAddress'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    // The field lookups end here, and every view from here on is bound only for its click
    // listener.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    // The id is a literal number rather than an R.id constant. The lookup therefore succeeds only
    // while a view in source carries exactly this id value.
    view = Utils.findRequiredView(source, 2131231205, "method 'onViewClicked'");
    view2131231205 = view;
    // All eleven listeners forward the clicked view to the same handler. onViewClicked can tell
    // them apart only through that view, for example its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231328, "method 'onViewClicked'");
    view2131231328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231295, "method 'onViewClicked'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231103, "method 'onViewClicked'");
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231250, "method 'onViewClicked'");
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the lookups above. The view is found by its numeric id, remembered in the
    // matching field and given a forwarding listener.
    view = Utils.findRequiredView(source, 2131230824, "method 'onViewClicked'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231303, "method 'onViewClicked'");
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230932, "method 'onViewClicked'");
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231326, "method 'onViewClicked'");
    view2131231326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230997, "method 'onViewClicked'");
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the eleven listener views, and its reference is cleared last in
    // unbind().
    view = Utils.findRequiredView(source, 2131230994, "method 'onViewClicked'");
    view2131230994 = view;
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
    // A second call finds target null and throws, because the fields below are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the eleven stored fields so the activity stops referencing the views.
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.etIdentifyCode = null;
    target.tvSendCode = null;
    target.linGetVerify = null;
    target.tvGlassAddress = null;
    target.tvSure = null;
    target.llOne = null;
    target.llLogin = null;

    // Removes each listener before dropping its view, in binding order, so no view keeps the
    // captured activity reachable.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231328.setOnClickListener(null);
    view2131231328 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131231326.setOnClickListener(null);
    view2131231326 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;

    // Releasing the target last means a later unbind() fails the check at its start.
    this.target = null;
  }
}
