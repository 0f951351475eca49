/*
 * Looks up the activity's WebView from a root view, assigns it to the activity's field, and clears
 * it in unbind, which throws on a second call.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class WebShopActivity_ViewBinding implements Unbinder {
  private WebShopActivity target;

  @UiThread
  public WebShopActivity_ViewBinding(WebShopActivity target) {
    // The one-argument form binds against the window's decor view, which holds the whole content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebShopActivity_ViewBinding(WebShopActivity target, View source) {
    this.target = target;

    target.mActivityWebView = Utils.findRequiredViewAsType(source, R.id.activity_webview, "field 'mActivityWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityWebView = null;
  }
}
