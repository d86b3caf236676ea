/*
 * Binds a message-type settings layout to its activity: three CheckBox fields, the back view and
 * the title bar views. Each checkbox and the back view get debounced click listeners that call
 * target.onViewClicked with the clicked view, so one method handles checkbox clicks and back
 * presses alike. unbind, valid once, nulls the seven target fields, removes the four listeners,
 * and clears target.
 */
package cn.tormebex.navigation.ui.map.view;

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

public class MessageTypeActivity_ViewBinding<T extends MessageTypeActivity> implements Unbinder {
  protected T target;

  private View view2131296924;

  private View view2131296925;

  private View view2131296926;

  private View view2131296748;

  @UiThread
  public MessageTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each checkbox is found once, cast to CheckBox, and used as both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.checkbox0, "field 'checkbox0' and method 'onViewClicked'");
    target.checkbox0 = Utils.castView(view, R.id.checkbox0, "field 'checkbox0'", CheckBox.class);
    view2131296924 = view;
    // A CheckBox toggles its checked state in performClick before the click listener runs, so
    // onViewClicked sees the new state. A click the debouncing guard drops still toggles the box
    // but never reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox1, "field 'checkbox1' and method 'onViewClicked'");
    target.checkbox1 = Utils.castView(view, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onViewClicked'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound like the checkboxes, and it is also a target field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text, right icon and title bar container are only stored; this binding routes no
    // clicks from them.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkbox0 = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;

    // The four listeners are removed and their fields nulled, so neither the views nor the binding
    // keep target reachable.
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
