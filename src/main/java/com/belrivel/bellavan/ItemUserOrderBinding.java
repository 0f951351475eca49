/*
 * Gives typed handles to the views of the item_user_order layout, plus static factories that
 * create a binding for it. The inflate methods build a new view tree from R.layout.item_user_order
 * through ViewDataBinding.inflateInternal. The bind methods wrap a view that was already inflated
 * from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every view reference through
 * the protected constructor.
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

public abstract class ItemUserOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView OrderPrice;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RecyclerView aflCotent;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView carIdText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView fixNameText;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView statusListenText;

  @NonNull
  public final LinearLayout typeLayout;

  protected ItemUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView OrderPrice, TextView addressText, RecyclerView aflCotent,
      LinearLayout bottomLayout, TextView carIdText, TextView carTypeText, TextView fixNameText,
      View line1, TextView orderId, TextView orderStatus, TextView orderTimeText,
      LinearLayout priceLayout, TextView statusListenText, LinearLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OrderPrice = OrderPrice;
    this.addressText = addressText;
    this.aflCotent = aflCotent;
    this.bottomLayout = bottomLayout;
    this.carIdText = carIdText;
    this.carTypeText = carTypeText;
    this.fixNameText = fixNameText;
    this.line1 = line1;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.orderTimeText = orderTimeText;
    this.priceLayout = priceLayout;
    this.statusListenText = statusListenText;
    this.typeLayout = typeLayout;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the tree stays detached.
   */
  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class produces an
    // item_user_order tree whatever the caller passes.
    return (ItemUserOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_order, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload, which passes a null parent and false, so the returned
   * binding's root has no parent.
   */
  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_order, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_user_order layout, because the base bind
   * is given that layout id to match against.
   */
  public static ItemUserOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserOrderBinding)bind(component, view, R.layout.item_user_order);
  }
}
