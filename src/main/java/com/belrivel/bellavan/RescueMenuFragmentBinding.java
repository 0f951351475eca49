/*
 * Holds typed handles for eleven views of new_user_main_rescue_menu and provides the static
 * inflate and bind overloads for that layout. Each overload without a component forwards to the
 * deprecated one with DataBindingUtil's default component, and that overload passes the layout id
 * to ViewDataBinding to build or look up the binding. The fields mix TextViews, Buttons,
 * LinearLayouts and one LRecyclerView from the jdsjlzx recyclerview library. Each field is final
 * and set once in the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binding for new_user_main_rescue_menu, the driver's panel under the map: location row, shortcut
 * buttons and the nearby-garage list.
 */
public abstract class RescueMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView llCity;

  @NonNull
  public final TextView llLocation;

  @NonNull
  public final TextView noData;

  /**
   * Typed as LRecyclerView, so the view in the layout must be that class or a subclass, or the
   * subclass's cast fails at construction.
   */
  @NonNull
  public final LRecyclerView recycleView;

  @NonNull
  public final Button rescueButton;

  @NonNull
  public final LinearLayout searchCityLayout;

  @NonNull
  public final Button searchFixCarButton;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final LinearLayout tuijianLayout;

  @NonNull
  public final LinearLayout userOrderLayout;

  @NonNull
  public final LinearLayout yindaoLayout;

  /**
   * Eleven view parameters in alphabetical order of field name. The subclass must pass its slots
   * in this same order, for example llCity's slot first and yindaoLayout's slot last.
   */
  protected RescueMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llCity, TextView llLocation, TextView noData, LRecyclerView recycleView,
      Button rescueButton, LinearLayout searchCityLayout, Button searchFixCarButton,
      LinearLayout shopLayout, LinearLayout tuijianLayout, LinearLayout userOrderLayout,
      LinearLayout yindaoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCity = llCity;
    this.llLocation = llLocation;
    this.noData = noData;
    this.recycleView = recycleView;
    this.rescueButton = rescueButton;
    this.searchCityLayout = searchCityLayout;
    this.searchFixCarButton = searchFixCarButton;
    this.shopLayout = shopLayout;
    this.tuijianLayout = tuijianLayout;
    this.userOrderLayout = userOrderLayout;
    this.yindaoLayout = yindaoLayout;
  }

  @NonNull
  public static RescueMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call rather than stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RescueMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root for layout
    // parameters.
    return ViewDataBinding.<RescueMenuFragmentBinding>inflateInternal(inflater, R.layout.new_user_main_rescue_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RescueMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RescueMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container and gives it
    // layout parameters.
    return ViewDataBinding.<RescueMenuFragmentBinding>inflateInternal(inflater, R.layout.new_user_main_rescue_menu, null, false, component);
  }

  public static RescueMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RescueMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for views inflated from
    // new_user_main_rescue_menu.
    return (RescueMenuFragmentBinding)bind(component, view, R.layout.new_user_main_rescue_menu);
  }
}
