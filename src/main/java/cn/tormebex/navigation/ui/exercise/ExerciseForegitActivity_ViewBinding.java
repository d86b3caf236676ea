/*
 * Binds ExerciseForegitActivity's title bar, description, review and two clickable text views.
 * Clicks on ivLeft, tvAlipay and tvWechat all go to the one onViewClicked method, which receives
 * the clicked view. The three view fields hold those clickable views until unbind removes their
 * listeners, clears every bound field and drops target; a second unbind then throws.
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

public class ExerciseForegitActivity_ViewBinding<T extends ExerciseForegitActivity> implements Unbinder {
  protected T target;

  /**
   * Holds ivLeft so that unbind can remove its click listener.
   */
  private View view2131296886;

  /**
   * Holds tvAlipay so that unbind can remove its click listener.
   */
  private View view2131296745;

  /**
   * Holds tvWechat so that unbind can remove its click listener.
   */
  private View view2131296855;

  @UiThread
  public ExerciseForegitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    // tvAlipay and tvWechat share onViewClicked, and the listener passes the clicked view, so the
    // handler must check which one it got.
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
    target.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view2131296855 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvTitleName = null;
    target.ivRight = null;
    target.tvDescription = null;
    target.tvReview = null;
    target.tvAlipay = null;
    target.tvWechat = null;
    target.llRent = null;

    // The kept views lose their listeners before their fields are nulled, so they no longer reach
    // the activity through them.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;

    this.target = null;
  }
}
