/*
 * Gives typed handles to the views of the item_user_order_detail layout, plus the same family of
 * static factories as the order item binding. It has the fourteen views of ItemUserOrderBinding
 * plus alImageView, bt03, iv01, iv02, payLayout, rl01, rl02 and weixinImage, for twenty-two in
 * total. It does not extend ItemUserOrderBinding, so code written against one type cannot take the
 * other. The inflate methods build from R.layout.item_user_order_detail. The bind methods wrap an
 * existing root from that layout. A concrete subclass supplies the views.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemUserOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView OrderPrice;

  @NonNull
  public final TextView addressText;

  /**
   * Typed as RecyclerView, so the layout must place a RecyclerView under R.id.afl_cotent or the
   * subclass's cast fails.
   */
  @NonNull
  public final RecyclerView aflCotent;

  @NonNull
  public final ImageView alImageView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The only Button among the fields; the other clickable areas are typed as layouts or
   * ImageViews.
   */
  @NonNull
  public final Button bt03;

  @NonNull
  public final TextView carIdText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView fixNameText;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  /**
   * Held as a plain View because no specific class is needed for it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final TextView statusListenText;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final ImageView weixinImage;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass all twenty-two in
   * exactly this order. Two adjacent parameters of the same type, such as iv01 and iv02, would
   * compile if swapped but would point at the wrong views.
   */
  protected ItemUserOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView OrderPrice, TextView addressText, RecyclerView aflCotent, ImageView alImageView,
      LinearLayout bottomLayout, Button bt03, TextView carIdText, TextView carTypeText,
      TextView fixNameText, ImageView iv01, ImageView iv02, View line1, TextView orderId,
      TextView orderStatus, TextView orderTimeText, LinearLayout payLayout,
      LinearLayout priceLayout, RelativeLayout rl01, RelativeLayout rl02, TextView statusListenText,
      LinearLayout typeLayout, ImageView weixinImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OrderPrice = OrderPrice;
    this.addressText = addressText;
    this.aflCotent = aflCotent;
    this.alImageView = alImageView;
    this.bottomLayout = bottomLayout;
    this.bt03 = bt03;
    this.carIdText = carIdText;
    this.carTypeText = carTypeText;
    this.fixNameText = fixNameText;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.line1 = line1;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.orderTimeText = orderTimeText;
    this.payLayout = payLayout;
    this.priceLayout = priceLayout;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.statusListenText = statusListenText;
    this.typeLayout = typeLayout;
    this.weixinImage = weixinImage;
  }

  @NonNull
  public static ItemUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever inflateInternal builds for this layout id, cast to this type.
    return (ItemUserOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree that the caller must add to a parent itself.
    return (ItemUserOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_order_detail, null, false, component);
  }

  public static ItemUserOrderDetailBinding bind(@NonNull View view) {
    // view should be the root of an item_user_order_detail tree, since that layout id is what the
    // base bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserOrderDetailBinding)bind(component, view, R.layout.item_user_order_detail);
  }
}
