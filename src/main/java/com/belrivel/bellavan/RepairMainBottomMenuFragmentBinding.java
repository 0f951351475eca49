/*
 * Exposes four LinearLayout handles from repair_main_bottom_menu and offers static inflate and
 * bind entry points for that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding. The binding returned is the one the base class builds for that id. The four
 * fields are final and assigned once in the protected constructor, so they are ready as soon as
 * inflate or bind returns.
 */
package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for repair_main_bottom_menu, the repair shop's row of shortcuts.
 */
public abstract class RepairMainBottomMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBellavanMall;

  @NonNull
  public final LinearLayout llBellavanYindao;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout tuijianLayout;

  /**
   * Parameters follow alphabetical field order, and the subclass passes its slots 2, 3, 1 and 4 in
   * that order. A new field must go in the same place in both the parameter list and the
   * subclass's argument list.
   */
  protected RepairMainBottomMenuFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBellavanMall, LinearLayout llBellavanYindao,
      LinearLayout llMyOrder, LinearLayout tuijianLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBellavanMall = llBellavanMall;
    this.llBellavanYindao = llBellavanYindao;
    this.llMyOrder = llMyOrder;
    this.tuijianLayout = tuijianLayout;
  }

  @NonNull
  public static RepairMainBottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a component set later through DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairMainBottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root and root's layout rules apply; with false, root
    // only shapes the layout parameters.
    return ViewDataBinding.<RepairMainBottomMenuFragmentBinding>inflateInternal(inflater, R.layout.repair_main_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RepairMainBottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairMainBottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root stands alone until the caller adds it to
    // a container.
    return ViewDataBinding.<RepairMainBottomMenuFragmentBinding>inflateInternal(inflater, R.layout.repair_main_bottom_menu, null, false, component);
  }

  public static RepairMainBottomMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairMainBottomMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from repair_main_bottom_menu.
    return (RepairMainBottomMenuFragmentBinding)bind(component, view, R.layout.repair_main_bottom_menu);
  }
}
