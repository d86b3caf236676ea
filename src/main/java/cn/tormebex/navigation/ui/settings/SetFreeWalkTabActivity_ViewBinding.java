/*
 * Connects the settings screen's title bar and twenty-one check boxes to fields of a
 * SetFreeWalkTabActivity using Butter Knife, and routes their clicks to the activity. The
 * constructor looks up each view under the given root, casts it and stores it in the matching
 * activity field. For the back button and every check box it also attaches a listener that
 * forwards the click to target.onViewClicked. unbind reverses this by clearing the activity fields
 * and removing those listeners, and it may be called once per binding.
 */
package cn.tormebex.navigation.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SetFreeWalkTabActivity_ViewBinding<T extends SetFreeWalkTabActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null here marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Each *ClickedView field keeps the view that got a click listener, so unbind can detach that
   * listener after the matching activity field has been nulled.
   */
  private View tvBackClickedView;

  private View checkboxAllClickedView;

  private View checkbox6ClickedView;

  private View checkbox7ClickedView;

  private View checkbox8ClickedView;

  private View checkbox2ClickedView;

  private View checkbox9ClickedView;

  private View checkbox10ClickedView;

  private View checkbox11ClickedView;

  private View checkbox12ClickedView;

  private View checkbox13ClickedView;

  private View checkbox14ClickedView;

  private View checkbox15ClickedView;

  private View checkbox16ClickedView;

  private View checkbox17ClickedView;

  private View checkbox18ClickedView;

  private View checkbox19ClickedView;

  private View checkbox20ClickedView;

  private View checkbox1ClickedView;

  private View checkbox3ClickedView;

  private View checkbox4ClickedView;

  private View checkbox5ClickedView;

  /**
   * Runs on the UI thread with a root view that must already contain every id listed below. A
   * missing view or one of the wrong type throws part way through, leaving the fields and
   * listeners bound before it in place.
   */
  @UiThread
  public SetFreeWalkTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while it is cast, stored for unbind,
    // and given its listener.
    View view;
    // The text names the field and method so the exception thrown when R.id.tv_back is absent says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // The back button is cast to ImageView; a view of another class under this id throws rather
    // than being stored.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackClickedView = view;
    // The debouncing listener drops further clicks on any such debounced view until a re-enable
    // posted to the main thread runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, so onViewClicked must tell the buttons
        // apart by id.
        target.onViewClicked(clicked);
      }
    });
    // The title text, right icon and title bar are fetched and cast in one call and get no
    // listener, so they are only reachable from the activity, not clickable through this binding.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    // The "all" check box follows the same find, cast, remember and listen pattern as the back
    // button; its checked state is left for onViewClicked to handle.
    view = Utils.findRequiredView(source, R.id.checkboxAll, "field 'checkboxAll' and method 'onViewClicked'");
    target.checkboxAll = Utils.castView(view, R.id.checkboxAll, "field 'checkboxAll'", CheckBox.class);
    checkboxAllClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The numbered check boxes are bound in the order 6 to 8, 2, 9 to 20, then 1 and 3 to 5. The
    // order only matters when a lookup fails, since the boxes bound before the failure stay bound.
    view = Utils.findRequiredView(source, R.id.checkbox6, "field 'checkbox6' and method 'onViewClicked'");
    target.checkbox6 = Utils.castView(view, R.id.checkbox6, "field 'checkbox6'", CheckBox.class);
    checkbox6ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox7, "field 'checkbox7' and method 'onViewClicked'");
    target.checkbox7 = Utils.castView(view, R.id.checkbox7, "field 'checkbox7'", CheckBox.class);
    checkbox7ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox8, "field 'checkbox8' and method 'onViewClicked'");
    target.checkbox8 = Utils.castView(view, R.id.checkbox8, "field 'checkbox8'", CheckBox.class);
    checkbox8ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onViewClicked'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    checkbox2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox9, "field 'checkbox9' and method 'onViewClicked'");
    target.checkbox9 = Utils.castView(view, R.id.checkbox9, "field 'checkbox9'", CheckBox.class);
    checkbox9ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox10, "field 'checkbox10' and method 'onViewClicked'");
    target.checkbox10 = Utils.castView(view, R.id.checkbox10, "field 'checkbox10'", CheckBox.class);
    checkbox10ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox11, "field 'checkbox11' and method 'onViewClicked'");
    target.checkbox11 = Utils.castView(view, R.id.checkbox11, "field 'checkbox11'", CheckBox.class);
    checkbox11ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox12, "field 'checkbox12' and method 'onViewClicked'");
    target.checkbox12 = Utils.castView(view, R.id.checkbox12, "field 'checkbox12'", CheckBox.class);
    checkbox12ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox13, "field 'checkbox13' and method 'onViewClicked'");
    target.checkbox13 = Utils.castView(view, R.id.checkbox13, "field 'checkbox13'", CheckBox.class);
    checkbox13ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox14, "field 'checkbox14' and method 'onViewClicked'");
    target.checkbox14 = Utils.castView(view, R.id.checkbox14, "field 'checkbox14'", CheckBox.class);
    checkbox14ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox15, "field 'checkbox15' and method 'onViewClicked'");
    target.checkbox15 = Utils.castView(view, R.id.checkbox15, "field 'checkbox15'", CheckBox.class);
    checkbox15ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox16, "field 'checkbox16' and method 'onViewClicked'");
    target.checkbox16 = Utils.castView(view, R.id.checkbox16, "field 'checkbox16'", CheckBox.class);
    checkbox16ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox17, "field 'checkbox17' and method 'onViewClicked'");
    target.checkbox17 = Utils.castView(view, R.id.checkbox17, "field 'checkbox17'", CheckBox.class);
    checkbox17ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox18, "field 'checkbox18' and method 'onViewClicked'");
    target.checkbox18 = Utils.castView(view, R.id.checkbox18, "field 'checkbox18'", CheckBox.class);
    checkbox18ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox19, "field 'checkbox19' and method 'onViewClicked'");
    target.checkbox19 = Utils.castView(view, R.id.checkbox19, "field 'checkbox19'", CheckBox.class);
    checkbox19ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox20, "field 'checkbox20' and method 'onViewClicked'");
    target.checkbox20 = Utils.castView(view, R.id.checkbox20, "field 'checkbox20'", CheckBox.class);
    checkbox20ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Checkbox1 is bound here, after checkbox20; the order is not numeric.
    view = Utils.findRequiredView(source, R.id.checkbox1, "field 'checkbox1' and method 'onViewClicked'");
    target.checkbox1 = Utils.castView(view, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    checkbox1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox3, "field 'checkbox3' and method 'onViewClicked'");
    target.checkbox3 = Utils.castView(view, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    checkbox3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox4, "field 'checkbox4' and method 'onViewClicked'");
    target.checkbox4 = Utils.castView(view, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    checkbox4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox5, "field 'checkbox5' and method 'onViewClicked'");
    target.checkbox5 = Utils.castView(view, R.id.checkbox5, "field 'checkbox5'", CheckBox.class);
    checkbox5ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Like every listener here, this one holds the final target from the constructor, so it
      // keeps the activity reachable until unbind removes it.
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and the field clearing below use the same reference.
    T target = this.target;
    // A second unbind, or one after the binding was already released, fails here with
    // IllegalStateException before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are nulled first so the activity no longer holds views from the released
    // layout.
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.checkboxAll = null;
    target.checkbox6 = null;
    target.checkbox7 = null;
    target.checkbox8 = null;
    target.checkbox2 = null;
    target.checkbox9 = null;
    target.checkbox10 = null;
    target.checkbox11 = null;
    target.checkbox12 = null;
    target.checkbox13 = null;
    target.checkbox14 = null;
    target.checkbox15 = null;
    target.checkbox16 = null;
    target.checkbox17 = null;
    target.checkbox18 = null;
    target.checkbox19 = null;
    target.checkbox20 = null;
    target.checkbox1 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.checkbox5 = null;

    // Each listener is removed from the stored view and the reference dropped; this is why the
    // *ClickedView fields exist, since the target fields are already null at this point.
    tvBackClickedView.setOnClickListener(null);
    tvBackClickedView = null;
    checkboxAllClickedView.setOnClickListener(null);
    checkboxAllClickedView = null;
    checkbox6ClickedView.setOnClickListener(null);
    checkbox6ClickedView = null;
    checkbox7ClickedView.setOnClickListener(null);
    checkbox7ClickedView = null;
    checkbox8ClickedView.setOnClickListener(null);
    checkbox8ClickedView = null;
    checkbox2ClickedView.setOnClickListener(null);
    checkbox2ClickedView = null;
    checkbox9ClickedView.setOnClickListener(null);
    checkbox9ClickedView = null;
    checkbox10ClickedView.setOnClickListener(null);
    checkbox10ClickedView = null;
    checkbox11ClickedView.setOnClickListener(null);
    checkbox11ClickedView = null;
    checkbox12ClickedView.setOnClickListener(null);
    checkbox12ClickedView = null;
    checkbox13ClickedView.setOnClickListener(null);
    checkbox13ClickedView = null;
    checkbox14ClickedView.setOnClickListener(null);
    checkbox14ClickedView = null;
    checkbox15ClickedView.setOnClickListener(null);
    checkbox15ClickedView = null;
    checkbox16ClickedView.setOnClickListener(null);
    checkbox16ClickedView = null;
    checkbox17ClickedView.setOnClickListener(null);
    checkbox17ClickedView = null;
    checkbox18ClickedView.setOnClickListener(null);
    checkbox18ClickedView = null;
    checkbox19ClickedView.setOnClickListener(null);
    checkbox19ClickedView = null;
    checkbox20ClickedView.setOnClickListener(null);
    checkbox20ClickedView = null;
    checkbox1ClickedView.setOnClickListener(null);
    checkbox1ClickedView = null;
    checkbox3ClickedView.setOnClickListener(null);
    checkbox3ClickedView = null;
    checkbox4ClickedView.setOnClickListener(null);
    checkbox4ClickedView = null;
    checkbox5ClickedView.setOnClickListener(null);
    checkbox5ClickedView = null;

    // Clearing target last turns any further unbind call into the IllegalStateException above.
    this.target = null;
  }
}
