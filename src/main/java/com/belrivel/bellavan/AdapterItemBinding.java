/*
 * Exposes the image, price and title views of layout adapter_item_qg and creates or attaches
 * bindings for it. Every inflate overload ends in inflateInternal with that layout id, and bind
 * ends in ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's
 * default component. The three view fields are set once in the constructor and are marked
 * non-null.
 */
package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for one row of the flash-sale list, layout adapter_item_qg.
 */
public abstract class AdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  protected AdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemBinding>inflateInternal(inflater, R.layout.adapter_item_qg, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout params from a
    // parent.
    return ViewDataBinding.<AdapterItemBinding>inflateInternal(inflater, R.layout.adapter_item_qg, null, false, component);
  }

  public static AdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_item_qg.
    return (AdapterItemBinding)bind(component, view, R.layout.adapter_item_qg);
  }
}
