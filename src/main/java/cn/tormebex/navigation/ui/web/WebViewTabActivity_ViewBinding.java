/*
 * Binds the views of WebViewTabActivity into its fields and sends clicks on the back and right
 * image views to its onViewClicked method. The constructor must run after the activity's layout
 * exists, because each lookup is required. unbind reverses every step and may run only once.
 */
package cn.tormebex.navigation.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class WebViewTabActivity_ViewBinding<T extends WebViewTabActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view itself, so that unbind can detach its listener after the target's
   * fields have been nulled.
   */
  private View tvBackView;

  private View tvRightView;

  @UiThread
  public WebViewTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;

    // findRequiredView fails if the id is absent from source; the description string is used in
    // that failure's message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Both buttons forward to the same onViewClicked, so the activity must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llWebView = Utils.findRequiredViewAsType(source, R.id.ll_webView, "field 'llWebView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.webView = null;
    target.llWebView = null;

    // Removing the listeners drops the anonymous classes that hold target, so the activity is no
    // longer reachable through these views.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    this.target = null;
  }
}
