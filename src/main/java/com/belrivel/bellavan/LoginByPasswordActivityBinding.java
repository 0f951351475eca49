/*
 * Gives typed access to the two input fields of the login_by_password layout and the ways to
 * create that access. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.login_by_password, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, which a concrete subclass calls with the views it has already located.
 */
package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Binding for login_by_password: the account (phone number) and the password.
 */
public abstract class LoginByPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch; the two views
   * arrive already found in the inflated tree.
   */
  protected LoginByPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
  }

  @NonNull
  public static LoginByPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the returned binding still wraps the
    // page's own root view, not root.
    return ViewDataBinding.<LoginByPasswordActivityBinding>inflateInternal(inflater, R.layout.login_by_password, root, attachToRoot, component);
  }

  @NonNull
  public static LoginByPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller has to add getRoot() to a container itself.
    return ViewDataBinding.<LoginByPasswordActivityBinding>inflateInternal(inflater, R.layout.login_by_password, null, false, component);
  }

  public static LoginByPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginByPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginByPasswordActivityBinding)bind(component, view, R.layout.login_by_password);
  }
}
