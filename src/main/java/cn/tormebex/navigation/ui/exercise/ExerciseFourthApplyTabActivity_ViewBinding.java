/*
 * Connects ExerciseFourthApplyTabActivity's annotated fields and its onViewClicked handler to
 * views found under the source view, and undoes both in unbind. The constructor looks up each
 * required view, assigns the target's fields, and attaches to et_vision, tv_back and tv_submit a
 * debouncing listener that forwards to target.onViewClicked. Those three clickable views are kept
 * in fields so unbind can detach their listeners later.
 */
package cn.tormebex.navigation.ui.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class ExerciseFourthApplyTabActivity_ViewBinding<T extends ExerciseFourthApplyTabActivity> implements Unbinder {
  /**
   * The activity being bound; it is set to null at the end of unbind, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Clickable views are held only so that unbind can remove the listeners attached to them.
   */
  private View view2131296748;

  private View view2131296836;

  private View view2131296385;

  @UiThread
  public ExerciseFourthApplyTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused in turn for each view that gets a click listener.
    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    // et_vision is both a field and a click target, so it is looked up once, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.et_vision, "field 'etVision' and method 'onViewClicked'");
    target.etVision = Utils.castView(view, R.id.et_vision, "field 'etVision'", TextView.class);
    view2131296385 = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTelPhone = Utils.findRequiredViewAsType(source, R.id.et_telPhone, "field 'etTelPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131296836 = view;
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
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.etName = null;
    target.etAge = null;
    target.etVision = null;
    target.etTelPhone = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target and would keep the activity reachable from its view.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;

    this.target = null;
  }
}
