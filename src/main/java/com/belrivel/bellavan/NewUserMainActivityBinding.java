/*
 * Binding for the activity_new_user_main layout. It holds the app bar, the bottom menu frame, the
 * scrolling button panel and the map view, plus an included public_title_bar binding. Its static
 * inflate and bind overloads pass that layout id to the data-binding library and use the default
 * component when none is given. titleBinding is a child binding, not a plain view, so the
 * constructor registers it with setContainedBinding and rebinds of the child are tied to this
 * binding.
 */
package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.MapView;
import com.belrivel.bellavan.databinding.PublicTitleBarBinding;

public abstract class NewUserMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout buttomMenu;

  @NonNull
  public final NestedScrollView buttonPanelLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final PublicTitleBarBinding titleBinding;

  /**
   * The subclass passes the views by position, so these parameters must keep this order; moving
   * one would put a view into the wrong field without a compile error whenever the types still
   * match.
   */
  protected NewUserMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout buttomMenu, NestedScrollView buttonPanelLayout,
      MapView mapView, PublicTitleBarBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttomMenu = buttomMenu;
    this.buttonPanelLayout = buttonPanelLayout;
    this.mapView = mapView;
    this.titleBinding = titleBinding;
    // Must come after the assignment above, since it is passed the field and the field is null
    // before then.
    setContainedBinding(this.titleBinding);
  }

  @NonNull
  public static NewUserMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root and attachToRoot flag are passed through
    // unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; when
    // it is false, root only supplies layout parameters.
    return ViewDataBinding.<NewUserMainActivityBinding>inflateInternal(inflater, R.layout.activity_new_user_main, root, attachToRoot, component);
  }

  @NonNull
  public static NewUserMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent until the caller
    // adds it.
    return ViewDataBinding.<NewUserMainActivityBinding>inflateInternal(inflater, R.layout.activity_new_user_main, null, false, component);
  }

  public static NewUserMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewUserMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by R.layout.activity_new_user_main, and the result is cast down to
    // this type.
    return (NewUserMainActivityBinding)bind(component, view, R.layout.activity_new_user_main);
  }
}
