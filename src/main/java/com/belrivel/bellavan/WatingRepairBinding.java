/*
 * Declares six typed view handles for activity_waiting_repair and the static ways to get a binding
 * for that layout: inflate for a new tree, bind for a view already inflated from it. Each overload
 * without a component forwards to the deprecated one with DataBindingUtil's default component, and
 * that overload passes the layout id to ViewDataBinding. The fields are final and set once in the
 * protected constructor. recycle uses the support-library RecyclerView.
 */
package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for activity_waiting_repair (the class name keeps the layout's own spelling of "Wating").
 */
public abstract class WatingRepairBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView descTv;

  /**
   * Typed as android.support.v7.widget.RecyclerView, so the view in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView waitTime;

  /**
   * Six view parameters in alphabetical order of field name, from addressText to waitTime. A
   * subclass must pass its cast views in exactly this order.
   */
  protected WatingRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, LinearLayout closeLayout, TextView descTv, RecyclerView recycle,
      TextView titleName, TextView waitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.closeLayout = closeLayout;
    this.descTv = descTv;
    this.recycle = recycle;
    this.titleName = titleName;
    this.waitTime = waitTime;
  }

  @NonNull
  public static WatingRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call rather than cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatingRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root for layout parameters.
    return ViewDataBinding.<WatingRepairBinding>inflateInternal(inflater, R.layout.activity_waiting_repair, root, attachToRoot, component);
  }

  @NonNull
  public static WatingRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatingRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout_ attributes wait until
    // the caller adds it to a container.
    return ViewDataBinding.<WatingRepairBinding>inflateInternal(inflater, R.layout.activity_waiting_repair, null, false, component);
  }

  public static WatingRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatingRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast holds only for views inflated from
    // activity_waiting_repair.
    return (WatingRepairBinding)bind(component, view, R.layout.activity_waiting_repair);
  }
}
