/*
 * Declares typed view handles for the item_qg layout and the static ways to get them: inflate
 * builds a new tree from that layout, and bind wraps a view that was already inflated from it.
 * Each overload without a component forwards to the deprecated one, passing DataBindingUtil's
 * default component, and that overload hands the layout id to ViewDataBinding. The three view
 * fields are final and set once by the protected constructor, which the binding subclass calls
 * with views it has already located.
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
import android.widget.TextView;

/**
 * Binding for one sale-period tab, layout item_qg. The root is what gets the weight; rootLayout
 * is the clickable, coloured part.
 */
public abstract class QGItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Parameters come in alphabetical order of field name, and a subclass's casts must follow that
   * order. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected QGItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle, LinearLayout rootLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }

  @NonNull
  public static QGItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QGItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the new
    // tree is added to root.
    return ViewDataBinding.<QGItemBinding>inflateInternal(inflater, R.layout.item_qg, root, attachToRoot, component);
  }

  @NonNull
  public static QGItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QGItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied, so the caller supplies layout
    // parameters when adding the view.
    return ViewDataBinding.<QGItemBinding>inflateInternal(inflater, R.layout.item_qg, null, false, component);
  }

  public static QGItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QGItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the cast assumes
    // the view came from item_qg.
    return (QGItemBinding)bind(component, view, R.layout.item_qg);
  }
}
