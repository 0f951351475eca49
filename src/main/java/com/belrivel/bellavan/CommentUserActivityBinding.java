/*
 * Exposes the back icon, title text, StarsView, list and comment button of layout
 * activity_comment_user, and inflates or attaches bindings for that layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those call inflateInternal or ViewDataBinding.bind with the layout id. The five view
 * fields are assigned once in the constructor.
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
import android.widget.ListView;
import android.widget.TextView;

import com.belrivel.bellavan.wedget.StarsView;

/**
 * Binding for activity_comment_user: the title row, the star row, the keyword list and the submit
 * button.
 */
public abstract class CommentUserActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView list;

  @NonNull
  public final StarsView starsView;

  @NonNull
  public final TextView titleText;

  protected CommentUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComment, ImageView ivBack, ListView list, StarsView starsView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.ivBack = ivBack;
    this.list = list;
    this.starsView = starsView;
    this.titleText = titleText;
  }

  @NonNull
  public static CommentUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for the layout params of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentUserActivityBinding>inflateInternal(inflater, R.layout.activity_comment_user, root, attachToRoot, component);
  }

  @NonNull
  public static CommentUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the result is a detached view without layout params from a
    // parent.
    return ViewDataBinding.<CommentUserActivityBinding>inflateInternal(inflater, R.layout.activity_comment_user, null, false, component);
  }

  public static CommentUserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_comment_user.
    return (CommentUserActivityBinding)bind(component, view, R.layout.activity_comment_user);
  }
}
