/*
 * Fills the view fields of a SchoolRegionActivity from its layout root and clears them again in
 * unbind(). No click listeners are attached, so this binding holds no view references of its own,
 * only the target activity. Construction must come first, and unbind() may then be called once.
 */
package cn.tormebex.navigation.ui.region.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class SchoolRegionActivity_ViewBinding<T extends SchoolRegionActivity> implements Unbinder {
  /**
   * Becomes null after unbind(). That null is what makes a repeated unbind() throw an
   * IllegalStateException.
   */
  protected T target;

  @UiThread
  public SchoolRegionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'mViewPager'", ViewPager.class);
    target.addUserMessageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_user_message_linearlayout, "field 'addUserMessageLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only fields are nulled here, because the constructor registered nothing else.
    target.tvBack = null;
    target.tvRight = null;
    target.tvTitleName = null;
    target.rlFreeTitleBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.addUserMessageLinearlayout = null;

    this.target = null;
  }
}
