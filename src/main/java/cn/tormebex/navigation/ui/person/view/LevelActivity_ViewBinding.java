/*
 * Binds LevelActivity to its layout by looking up every required view under source, casting it to
 * the declared widget type and storing it in the activity's fields. Eight of the views also get a
 * debouncing click listener that forwards to onViewClicked. Each clickable view is mirrored in a
 * private View field so unbind can detach its listener later. unbind reverses all of this once: it
 * nulls the activity's fields, clears the eight listeners and then drops target.
 */
package cn.tormebex.navigation.ui.person.view;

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

public class LevelActivity_ViewBinding<T extends LevelActivity> implements Unbinder {
  protected T target;

  /**
   * These private View fields hold the clickable views only for unbind. One of them,
   * view2131296885, is the sole reference kept for the iv_level_content view, which has no field
   * on the activity.
   */
  private View view2131296748;

  private View view2131296882;

  private View view2131296540;

  private View view2131296881;

  private View view2131296959;

  private View view2131296960;

  private View view2131296817;

  private View view2131296885;

  @UiThread
  public LevelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView plus castView rather than findRequiredViewAsType, because the untyped
    // view is needed for the listener and the private field as well as for the typed activity
    // field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked, so the activity has to
        // branch on p0. The debouncing base class ignores a repeat tap that arrives before its
        // re-enable post runs.
        target.onViewClicked(p0);
      }
    });
    // Plain lookups such as this one throw IllegalStateException with the quoted description if
    // the id is missing or the view is not of the requested class, so the layout must contain all
    // of them.
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.tvLevelContent = Utils.findRequiredViewAsType(source, R.id.tv_level_content, "field 'tvLevelContent'", TextView.class);
    target.tvLevelDescription = Utils.findRequiredViewAsType(source, R.id.tv_level_description, "field 'tvLevelDescription'", TextView.class);
    target.tvStepNum = Utils.findRequiredViewAsType(source, R.id.tv_step_num, "field 'tvStepNum'", TextView.class);
    target.tvPoiNum = Utils.findRequiredViewAsType(source, R.id.tv_poi_num, "field 'tvPoiNum'", TextView.class);
    target.tvSeizeNum = Utils.findRequiredViewAsType(source, R.id.tv_seize_num, "field 'tvSeizeNum'", TextView.class);
    target.tvInvitationNum = Utils.findRequiredViewAsType(source, R.id.tv_invitation_num, "field 'tvInvitationNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_step, "field 'llStep' and method 'onViewClicked'");
    target.llStep = Utils.castView(view, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_poi, "field 'llPoi' and method 'onViewClicked'");
    target.llPoi = Utils.castView(view, R.id.ll_poi, "field 'llPoi'", LinearLayout.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seize, "field 'llSeize' and method 'onViewClicked'");
    target.llSeize = Utils.castView(view, R.id.ll_seize, "field 'llSeize'", LinearLayout.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation, "field 'llInvitation' and method 'onViewClicked'");
    target.llInvitation = Utils.castView(view, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // tvRight is cast to ImageView, so the layout's tv_right view has to be an ImageView; castView
    // throws otherwise.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click is wired for iv_level_content. No activity field receives this view, which is
    // why its description names the method alone.
    view = Utils.findRequiredView(source, R.id.iv_level_content, "method 'onViewClicked'");
    view2131296885 = view;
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
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.rlFreeTitleBar = null;
    target.tvLevelContent = null;
    target.tvLevelDescription = null;
    target.tvStepNum = null;
    target.tvPoiNum = null;
    target.tvSeizeNum = null;
    target.tvInvitationNum = null;
    target.tvShareNum = null;
    target.textView = null;
    target.tvBonus = null;
    target.llStep = null;
    target.llPoi = null;
    target.llSeize = null;
    target.llInvitation = null;
    target.llShare = null;
    target.tvTitleName = null;
    target.tvRight = null;

    // Clearing each listener removes the anonymous object that captures target, so views that
    // outlive the activity stop keeping it reachable. The private fields are then nulled too.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;

    // Nulling target last lets the check above detect a repeated unbind.
    this.target = null;
  }
}
