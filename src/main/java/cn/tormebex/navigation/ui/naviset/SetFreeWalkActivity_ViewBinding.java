/*
 * Binds the free walk settings screen into a SetFreeWalkActivity: a back icon, a title text, a
 * select-all CheckBox and twenty numbered CheckBoxes. Every bound control except the title sends
 * clicks to the target's single onViewClicked through debounced listeners, so that handler must
 * tell the controls apart by its View argument. Each clickable view is also kept in its own field,
 * so unbind can detach all twenty-two listeners after nulling the twenty-three target fields.
 * unbind runs only once.
 */
package cn.tormebex.navigation.ui.naviset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SetFreeWalkActivity_ViewBinding<T extends SetFreeWalkActivity> implements Unbinder {
  protected T target;

  /**
   * The view fields pair with controls by assignment, not by number order. checkboxAll goes to
   * view2131296928, while checkbox1 and checkbox2 take the lower view2131296925 and
   * view2131296926, so check the constructor when editing unbind.
   */
  private View view2131296748;

  private View view2131296928;

  private View view2131296925;

  private View view2131296926;

  private View view2131296929;

  private View view2131296930;

  private View view2131296931;

  private View view2131296932;

  private View view2131296933;

  private View view2131296934;

  private View view2131296935;

  private View view2131296936;

  private View view2131296937;

  private View view2131296938;

  private View view2131296939;

  private View view2131296940;

  private View view2131296941;

  private View view2131296942;

  private View view2131296943;

  private View view2131296944;

  private View view2131296945;

  private View view2131296946;

  /**
   * target is final so the anonymous listeners can call it. The constructor, marked for the main
   * thread, fails with IllegalStateException on the first missing or wrongly typed view, and the
   * quoted description names the field.
   */
  @UiThread
  public SetFreeWalkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // DebouncingOnClickListener drops further clicks until a runnable posted to the view
    // re-enables it. That flag is shared by all such listeners, so quick taps on two checkboxes
    // count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text is bound without a listener and so has no view field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkboxAll, "field 'checkboxAll' and method 'onViewClicked'");
    // castView requires a CheckBox here; the findRequiredView call above only checks that the id
    // exists.
    target.checkboxAll = Utils.castView(view, R.id.checkboxAll, "field 'checkboxAll'", CheckBox.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox1 is kept in view2131296925, which is below checkboxAll's field, so the pairing
    // cannot be inferred from the numbers.
    view = Utils.findRequiredView(source, R.id.checkbox1, "field 'checkbox1' and method 'onViewClicked'");
    target.checkbox1 = Utils.castView(view, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox2 pairs with view2131296926, and clicks arrive at onViewClicked with this CheckBox
    // as the argument.
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onViewClicked'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From checkbox3 on, the pairs run in step. checkbox3 uses view2131296929 and each following
    // box takes the next field, ending with checkbox20 and view2131296946.
    view = Utils.findRequiredView(source, R.id.checkbox3, "field 'checkbox3' and method 'onViewClicked'");
    target.checkbox3 = Utils.castView(view, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on checkbox4 toggles its checked state before onViewClicked runs, as CompoundButton
    // does for every box here.
    view = Utils.findRequiredView(source, R.id.checkbox4, "field 'checkbox4' and method 'onViewClicked'");
    target.checkbox4 = Utils.castView(view, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If checkbox5 is absent, binding throws here and the boxes after it are left unbound.
    view = Utils.findRequiredView(source, R.id.checkbox5, "field 'checkbox5' and method 'onViewClicked'");
    target.checkbox5 = Utils.castView(view, R.id.checkbox5, "field 'checkbox5'", CheckBox.class);
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox6 reuses the local view variable, so its listener stays reachable only through
    // view2131296932.
    view = Utils.findRequiredView(source, R.id.checkbox6, "field 'checkbox6' and method 'onViewClicked'");
    target.checkbox6 = Utils.castView(view, R.id.checkbox6, "field 'checkbox6'", CheckBox.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox7 is looked up once, and the same View serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.checkbox7, "field 'checkbox7' and method 'onViewClicked'");
    target.checkbox7 = Utils.castView(view, R.id.checkbox7, "field 'checkbox7'", CheckBox.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox8's quoted description names both the field and the method, the form used when a
    // view fills both roles.
    view = Utils.findRequiredView(source, R.id.checkbox8, "field 'checkbox8' and method 'onViewClicked'");
    target.checkbox8 = Utils.castView(view, R.id.checkbox8, "field 'checkbox8'", CheckBox.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox9 maps to view2131296935, which unbind detaches and nulls.
    view = Utils.findRequiredView(source, R.id.checkbox9, "field 'checkbox9' and method 'onViewClicked'");
    target.checkbox9 = Utils.castView(view, R.id.checkbox9, "field 'checkbox9'", CheckBox.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox10 must be a CheckBox or castView throws, even though findRequiredView above
    // accepted any View.
    view = Utils.findRequiredView(source, R.id.checkbox10, "field 'checkbox10' and method 'onViewClicked'");
    target.checkbox10 = Utils.castView(view, R.id.checkbox10, "field 'checkbox10'", CheckBox.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox11 shares onViewClicked with every other control, so the handler receives this
    // CheckBox itself to distinguish it.
    view = Utils.findRequiredView(source, R.id.checkbox11, "field 'checkbox11' and method 'onViewClicked'");
    target.checkbox11 = Utils.castView(view, R.id.checkbox11, "field 'checkbox11'", CheckBox.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on checkbox12 reach the handler only while the shared debounce flag is enabled.
    view = Utils.findRequiredView(source, R.id.checkbox12, "field 'checkbox12' and method 'onViewClicked'");
    target.checkbox12 = Utils.castView(view, R.id.checkbox12, "field 'checkbox12'", CheckBox.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox13 pairs with view2131296939, so renaming the field here needs the same change in
    // unbind.
    view = Utils.findRequiredView(source, R.id.checkbox13, "field 'checkbox13' and method 'onViewClicked'");
    target.checkbox13 = Utils.castView(view, R.id.checkbox13, "field 'checkbox13'", CheckBox.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox14's listener captures target rather than this binding, so it keeps calling the
    // activity until unbind removes it.
    view = Utils.findRequiredView(source, R.id.checkbox14, "field 'checkbox14' and method 'onViewClicked'");
    target.checkbox14 = Utils.castView(view, R.id.checkbox14, "field 'checkbox14'", CheckBox.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox15 follows the same order as the others: find, cast, store, listen. Storing the view
    // is what lets unbind reach the listener later.
    view = Utils.findRequiredView(source, R.id.checkbox15, "field 'checkbox15' and method 'onViewClicked'");
    target.checkbox15 = Utils.castView(view, R.id.checkbox15, "field 'checkbox15'", CheckBox.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A wrong-type view at checkbox16 fails in castView, and the error carries the 'field
    // checkbox16' description.
    view = Utils.findRequiredView(source, R.id.checkbox16, "field 'checkbox16' and method 'onViewClicked'");
    target.checkbox16 = Utils.castView(view, R.id.checkbox16, "field 'checkbox16'", CheckBox.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox17's listener calls onViewClicked on the same target as all the others, passing the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.checkbox17, "field 'checkbox17' and method 'onViewClicked'");
    target.checkbox17 = Utils.castView(view, R.id.checkbox17, "field 'checkbox17'", CheckBox.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox18 pairs with view2131296944, and its click passes the already toggled CheckBox to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.checkbox18, "field 'checkbox18' and method 'onViewClicked'");
    target.checkbox18 = Utils.castView(view, R.id.checkbox18, "field 'checkbox18'", CheckBox.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox19 is stored in view2131296945 so unbind can call setOnClickListener(null) on it.
    view = Utils.findRequiredView(source, R.id.checkbox19, "field 'checkbox19' and method 'onViewClicked'");
    target.checkbox19 = Utils.castView(view, R.id.checkbox19, "field 'checkbox19'", CheckBox.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox20 is the last box bound. A new box would need its own view field, a block like this
    // one and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.checkbox20, "field 'checkbox20' and method 'onViewClicked'");
    target.checkbox20 = Utils.castView(view, R.id.checkbox20, "field 'checkbox20'", CheckBox.class);
    view2131296946 = view;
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
    // A second unbind throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references; the listeners are removed
    // next.
    target.tvBack = null;
    target.tvTitleName = null;
    target.checkboxAll = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.checkbox5 = null;
    target.checkbox6 = null;
    target.checkbox7 = null;
    target.checkbox8 = null;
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

    // Each listener holds target, so clearing it stops the view tree from keeping the activity
    // reachable after unbind.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296946.setOnClickListener(null);
    view2131296946 = null;

    // Clearing target last is what makes the guard above reject a repeat call.
    this.target = null;
  }
}
