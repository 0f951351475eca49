/*
 * Gives typed access to the five views of the activity_qg layout and the ways to create a binding
 * for it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.activity_qg. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The constructor sets each final view field once.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Binding for activity_qg: back button, the tab row of sale periods, the countdown and the goods list.
 */
public abstract class QGActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView timeRunText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must match each
   * located view to its parameter.
   */
  protected QGActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ListView listView, LinearLayout menuLayout, TextView timeRunText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.listView = listView;
    this.menuLayout = menuLayout;
    this.timeRunText = timeRunText;
    this.timeText = timeText;
  }

  @NonNull
  public static QGActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QGActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; the returned binding still wraps the
    // layout's own root.
    return ViewDataBinding.<QGActivityBinding>inflateInternal(inflater, R.layout.activity_qg, root, attachToRoot, component);
  }

  @NonNull
  public static QGActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QGActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<QGActivityBinding>inflateInternal(inflater, R.layout.activity_qg, null, false, component);
  }

  public static QGActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QGActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_qg instead of inflating a new one.
    return (QGActivityBinding)bind(component, view, R.layout.activity_qg);
  }
}
