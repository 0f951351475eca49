package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for login_by_phone. No view in the layout carries an id, so only the root is held.
 */
public abstract class LoginByPhoneActivityBinding extends ViewDataBinding {
  protected LoginByPhoneActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginByPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginByPhoneActivityBinding>inflateInternal(inflater, R.layout.login_by_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LoginByPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginByPhoneActivityBinding>inflateInternal(inflater, R.layout.login_by_phone, null, false, component);
  }

  public static LoginByPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginByPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginByPhoneActivityBinding)bind(component, view, R.layout.login_by_phone);
  }
}
