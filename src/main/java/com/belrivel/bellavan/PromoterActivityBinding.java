/*
 * Gives typed access to the eight views of the activity_promoter layout and the ways to create a
 * binding for it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both with R.layout.activity_promoter. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor sets each final
 * field once, from views a concrete subclass has already found.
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
 * Binding for activity_promoter, the promoter (referee) card: back button, photo, name, phone, position,
 * promoter code, the referee number and the time it was set.
 */
public abstract class PromoterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView refereeNoText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's order; a
   * subclass must match each view to its parameter, for example codeText second although it sits
   * sixth in the layout.
   */
  protected PromoterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView codeText, ImageView headIv, TextView mobileText,
      TextView nameText, TextView positionText, TextView refereeNoText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.codeText = codeText;
    this.headIv = headIv;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.positionText = positionText;
    this.refereeNoText = refereeNoText;
    this.timeText = timeText;
  }

  @NonNull
  public static PromoterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; the binding still wraps the layout's own
    // root view.
    return ViewDataBinding.<PromoterActivityBinding>inflateInternal(inflater, R.layout.activity_promoter, root, attachToRoot, component);
  }

  @NonNull
  public static PromoterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<PromoterActivityBinding>inflateInternal(inflater, R.layout.activity_promoter, null, false, component);
  }

  public static PromoterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_promoter instead of inflating a new one.
    return (PromoterActivityBinding)bind(component, view, R.layout.activity_promoter);
  }
}
