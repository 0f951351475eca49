/*
 * Gives typed access to the phone field, the code field and the send button of the login_by_phone
 * layout, and to the ways to inflate or bind it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.login_by_phone. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor sets each final view field once.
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
import android.widget.EditText;

/**
 * Binding for login_by_phone: the phone number, the SMS code and the button that sends it.
 */
public abstract class LoginByPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so a subclass
   * must pass each view to its matching parameter.
   */
  protected LoginByPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSendCode, EditText etCode, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendCode = btSendCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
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
    // With attachToRoot true the page is added to root, as MsLoginActivity does with its flLogin
    // container; the binding still wraps the page's own root.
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
    // No parent and attachToRoot false: the caller has to add getRoot() to a container.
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
