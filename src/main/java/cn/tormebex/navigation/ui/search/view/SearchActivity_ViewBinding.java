/*
 * Binds a SearchActivity's footer, two ListViewForScrollView lists, its input EditText and two
 * clickable images, keeping the clickable ones so their listeners can be removed later. Clicks on
 * left_button and destination_search_sound both go to target.onViewClicked through debouncing
 * listeners. The constructor runs the lookups in order, and unbind, allowed once, reverses them.
 */
package cn.tormebex.navigation.ui.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.customview.ListViewForScrollView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds left_button for unbind, which clears its listener and then this reference.
   */
  private View view2131296465;

  /**
   * Holds destination_search_sound for the same cleanup in unbind.
   */
  private View view2131296358;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // llFootView here is only stored in a field; no listener is attached, so unbind has nothing to
    // remove from it.
    target.llFootView = Utils.findRequiredViewAsType(source, R.id.ll_footView, "field 'llFootView'", LinearLayout.class);
    target.tvFootView = Utils.findRequiredViewAsType(source, R.id.tv_footView, "field 'tvFootView'", TextView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListViewForScrollView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListViewForScrollView.class);
    // left_button is looked up as a plain View so the same reference can be cast into leftButton
    // and kept in view2131296465.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", ImageView.class);
    view2131296465 = view;
    // Both listeners call the single onViewClicked, which receives the clicked View to decide what
    // to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputEdittext = Utils.findRequiredViewAsType(source, R.id.input_edittext, "field 'inputEdittext'", EditText.class);
    // Binding stops with IllegalStateException if destination_search_sound is missing or not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.destination_search_sound, "field 'destinationSearchSound' and method 'onViewClicked'");
    target.destinationSearchSound = Utils.castView(view, R.id.destination_search_sound, "field 'destinationSearchSound'", ImageView.class);
    view2131296358 = view;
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
    // Throws on a second unbind because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llFootView = null;
    target.tvFootView = null;
    target.lvHistory = null;
    target.lvSearch = null;
    target.leftButton = null;
    target.inputEdittext = null;
    target.destinationSearchSound = null;

    // Listeners are cleared through the kept references before those references are nulled; the
    // order matters because nothing else here points at the views.
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;

    this.target = null;
  }
}
