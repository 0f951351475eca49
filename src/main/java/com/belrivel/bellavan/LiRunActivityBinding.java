/*
 * Gives typed handles to four views of the activity_slirun layout, plus static factories that
 * inflate or bind that layout. Every factory is fixed to R.layout.activity_slirun even though the
 * class name differs from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the four views through the
 * protected constructor.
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
import android.widget.TextView;

public abstract class LiRunActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView allMoney;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout liRunLayout;

  @NonNull
  public final TextView txBtn;

  protected LiRunActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allMoney, ImageView backIv, LinearLayout liRunLayout, TextView txBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMoney = allMoney;
    this.backIv = backIv;
    this.liRunLayout = liRunLayout;
    this.txBtn = txBtn;
  }

  @NonNull
  public static LiRunActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiRunActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiRunActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slirun, root, attachToRoot, component);
  }

  @NonNull
  public static LiRunActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiRunActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiRunActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slirun, null, false, component);
  }

  public static LiRunActivityBinding bind(@NonNull View view) {
    // view should be the root of an activity_slirun tree, since that is the layout id the base
    // bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiRunActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiRunActivityBinding)bind(component, view, R.layout.activity_slirun);
  }
}
