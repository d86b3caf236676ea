/*
 * Connects LevelTabActivity's annotated fields and its onViewClicked handler to the inflated
 * layout when ButterKnife.bind runs. The constructor looks each id up under source, casts it to
 * the field's type and stores it in the activity. The five clickable views also get a debouncing
 * listener that forwards to onViewClicked, and they are kept in private fields so unbind can
 * detach them. unbind reverses all of this and may be called only once.
 */
package cn.tormebex.navigation.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

/**
 * The type parameter lets any subclass of LevelTabActivity be bound by the same code.
 */
public class LevelTabActivity_ViewBinding<T extends LevelTabActivity> implements Unbinder {
  /**
   * The activity being filled; unbind nulls it, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * These five private view fields hold the clickable views only so their listeners can be removed
   * in unbind, after the target's fields have already been nulled.
   */
  private View view2131296748;

  private View view2131296453;

  private View view2131296540;

  private View view2131296519;

  private View view2131296513;

  @UiThread
  public LevelTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // re-enabled on the main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only the lookup and cast, done together in one call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvLevelDescription = Utils.findRequiredViewAsType(source, R.id.tv_level_description, "field 'tvLevelDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_score_description, "field 'ivScoreDescription' and method 'onViewClicked'");
    target.ivScoreDescription = Utils.castView(view, R.id.iv_score_description, "field 'ivScoreDescription'", ImageView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStepNum = Utils.findRequiredViewAsType(source, R.id.tv_step_num, "field 'tvStepNum'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.tvPoiNum = Utils.findRequiredViewAsType(source, R.id.tv_poi_num, "field 'tvPoiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_poi, "field 'llPoi' and method 'onViewClicked'");
    target.llPoi = Utils.castView(view, R.id.ll_poi, "field 'llPoi'", LinearLayout.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.llSeize = Utils.findRequiredViewAsType(source, R.id.ll_seize, "field 'llSeize'", LinearLayout.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_friend, "field 'llFriend' and method 'onViewClicked'");
    target.llFriend = Utils.castView(view, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddedFriend = Utils.findRequiredViewAsType(source, R.id.tv_added_friend, "field 'tvAddedFriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_added_friend, "field 'llAddedFriend' and method 'onViewClicked'");
    target.llAddedFriend = Utils.castView(view, R.id.ll_added_friend, "field 'llAddedFriend'", LinearLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field references are cleared so the activity no longer holds its view tree after
    // unbinding.
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.rlFreeTitleBar = null;
    target.tvLevel = null;
    target.tvScore = null;
    target.tvLevelDescription = null;
    target.ivScoreDescription = null;
    target.tvStepNum = null;
    target.textView = null;
    target.llStep = null;
    target.tvPoiNum = null;
    target.llPoi = null;
    target.tvDayNum = null;
    target.llSeize = null;
    target.tvFriend = null;
    target.llFriend = null;
    target.tvAddedFriend = null;
    target.llAddedFriend = null;

    // Listeners are removed through the stored views because the matching target fields were
    // nulled above.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;

    // Clearing target last marks the binding as used up for the check at the top.
    this.target = null;
  }
}
