/*
 * Provides typed handles for the five views with ids in activity_ms_login, plus the static inflate
 * and bind overloads for that layout. Each overload without a component forwards to the deprecated
 * one, supplying DataBindingUtil's default component, and that overload passes the layout id to
 * ViewDataBinding. The fields are final and filled once by the protected constructor. Screens that
 * swap the two tabs' contents do so inside flLogin, which is typed as FrameLayout.
 */
package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for activity_ms_login: back, the two login tabs (code / password), the page container and the login button.
 */
public abstract class SmsLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPasswordTab;

  @NonNull
  public final TextView tvSmsTab;

  /**
   * Parameters are in alphabetical order of field name: btLogin, flLogin, ivBack, tvPasswordTab,
   * tvSmsTab. The subclass's casts must follow this order, not the order of the layout.
   */
  protected SmsLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, FrameLayout flLogin, ImageView ivBack, TextView tvPasswordTab, TextView tvSmsTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.flLogin = flLogin;
    this.ivBack = ivBack;
    this.tvPasswordTab = tvPasswordTab;
    this.tvSmsTab = tvSmsTab;
  }

  @NonNull
  public static SmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so later changes to it through
    // DataBindingUtil take effect for later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true puts the new tree into root; false uses root only to resolve layout
    // parameters.
    return ViewDataBinding.<SmsLoginActivityBinding>inflateInternal(inflater, R.layout.activity_ms_login, root, attachToRoot, component);
  }

  @NonNull
  public static SmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<SmsLoginActivityBinding>inflateInternal(inflater, R.layout.activity_ms_login, null, false, component);
  }

  public static SmsLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_ms_login.
    return (SmsLoginActivityBinding)bind(component, view, R.layout.activity_ms_login);
  }
}
