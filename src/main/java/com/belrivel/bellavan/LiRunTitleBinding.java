/*
 * Inflates and attaches bindings for layout adapter_lirun_title. No view in it has an id, so
 * callers work with the root alone. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those call inflateInternal or
 * ViewDataBinding.bind with that layout id.
 */
package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for adapter_lirun_title. No view in the layout carries an id, so only the root is held.
 */
public abstract class LiRunTitleBinding extends ViewDataBinding {
  protected LiRunTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiRunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only lends its
    // layout params, and a null root lends none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiRunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiRunTitleBinding>inflateInternal(inflater, R.layout.adapter_lirun_title, root, attachToRoot, component);
  }

  @NonNull
  public static LiRunTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiRunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<LiRunTitleBinding>inflateInternal(inflater, R.layout.adapter_lirun_title, null, false, component);
  }

  public static LiRunTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiRunTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from adapter_lirun_title casts to this type.
    return (LiRunTitleBinding)bind(component, view, R.layout.adapter_lirun_title);
  }
}
