/*
 * Holds the views of the activity_order_details layout as final public fields: two buttons, five
 * star images, several layouts, two MRecyclerView lists, the text views and an included
 * ItemUserOrderDetailBinding. The constructor takes every view in a fixed argument order and
 * stores each one, registering the included detail binding as a child right after it is assigned.
 * The static inflate and bind overloads go through the data-binding library with
 * R.layout.activity_order_details, using the default component when none is passed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivel.bellavan.util.MRecyclerView;

public abstract class OrderDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button bt01;

  @NonNull
  public final Button bt02;

  @NonNull
  public final LinearLayout completeLayout;

  /**
   * A child binding, not a view: the views inside the included item layout are reached through it.
   */
  @NonNull
  public final ItemUserOrderDetailBinding detailBinding;

  @NonNull
  public final ImageView ivStar01;

  @NonNull
  public final ImageView ivStar02;

  @NonNull
  public final ImageView ivStar03;

  @NonNull
  public final ImageView ivStar04;

  @NonNull
  public final ImageView ivStar05;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final MRecyclerView recycle;

  @NonNull
  public final MRecyclerView recycle2;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tvBao;

  /**
   * The arguments are passed by position, so this order must match what the subclass supplies;
   * swapping two parameters of the same type, such as tv01 and tv02, would still compile but would
   * store the wrong views.
   */
  protected OrderDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt01, Button bt02, LinearLayout completeLayout, ItemUserOrderDetailBinding detailBinding,
      ImageView ivStar01, ImageView ivStar02, ImageView ivStar03, ImageView ivStar04,
      ImageView ivStar05, LinearLayout ll01, LinearLayout ll02, MRecyclerView recycle,
      MRecyclerView recycle2, TextView tv01, TextView tv02, TextView tv03, TextView tv04,
      TextView tv05, TextView tv06, TextView tv07, TextView tv08, TextView tv09, TextView tv10,
      TextView tv11, TextView tv12, TextView tv13, TextView tvBao) {
    // _localFieldCount goes to the base class unchanged; this class does not read it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bt01 = bt01;
    this.bt02 = bt02;
    this.completeLayout = completeLayout;
    this.detailBinding = detailBinding;
    // Links the included binding to this one as its parent; it comes right after the assignment
    // because it is passed the field value.
    setContainedBinding(this.detailBinding);
    this.ivStar01 = ivStar01;
    this.ivStar02 = ivStar02;
    this.ivStar03 = ivStar03;
    this.ivStar04 = ivStar04;
    this.ivStar05 = ivStar05;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.recycle = recycle;
    this.recycle2 = recycle2;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tvBao = tvBao;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated form, both using
    // R.layout.activity_order_details.
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, by way of the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a tree with no parent, which the caller must
    // attach.
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static OrderDetailActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by R.layout.activity_order_details, and the result is cast down to
    // this type.
    return (OrderDetailActivityBinding)bind(component, view, R.layout.activity_order_details);
  }
}
