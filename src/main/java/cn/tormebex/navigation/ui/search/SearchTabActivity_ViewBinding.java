/*
 * Connects a SearchTabActivity's fields to the views in its layout and routes clicks on two of
 * them to the target's onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each view by id under source and casts it to the field's type; Utils reports the quoted field
 * description if the view is missing or of the wrong type. unbind clears the fields and listeners
 * and may run only once per binding.
 */
package cn.tormebex.navigation.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SearchTabActivity_ViewBinding<T extends SearchTabActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the left button so unbind can remove its click listener.
   */
  private View view2131296465;

  /**
   * Holds the voice-search image view so unbind can remove its click listener.
   */
  private View view2131296358;

  @UiThread
  public SearchTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", ImageView.class);
    view2131296465 = view;
    // Both listeners forward the clicked view itself, so onViewClicked must tell the two buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inputEdittext = Utils.findRequiredViewAsType(source, R.id.input_edittext, "field 'inputEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.destination_search_sound, "field 'destinationSearchSound' and method 'onViewClicked'");
    target.destinationSearchSound = Utils.castView(view, R.id.destination_search_sound, "field 'destinationSearchSound'", ImageView.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftButton = null;
    target.inputEdittext = null;
    target.destinationSearchSound = null;
    target.lvSearch = null;
    target.lvHistory = null;

    // Dropping the listeners removes the views' references to the anonymous classes that hold
    // target.
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;

    this.target = null;
  }
}
