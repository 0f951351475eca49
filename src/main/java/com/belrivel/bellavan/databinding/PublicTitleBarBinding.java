/*
 * Gives typed access to the public_title_bar layout through three ImageView fields that are fixed
 * once built. Every static factory ends in ViewDataBinding, either inflateInternal to inflate the
 * layout or bind to wrap a view that already exists. Each call passes the public_title_bar layout
 * id. The overloads without a component fill in DataBindingUtil's default component and forward to
 * the overload that takes one. Callers get the abstract type, while the concrete object is built
 * by the framework for that layout id.
 */
package com.belrivel.bellavan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class PublicTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivUser;
    /**
     * All three views are assigned once here and are final, so a binding always refers to the same
     * views.
     */
    protected PublicTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLogo, ImageView ivRight, ImageView ivUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivRight = ivRight;
        this.ivUser = ivUser;
    }
    @NonNull
    public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot behave as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the framework returning the binding registered for public_title_bar.
        return (PublicTitleBarBinding)android.databinding.ViewDataBinding.<PublicTitleBarBinding>inflateInternal(inflater, com.belrivel.bellavan.R.layout.public_title_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
        // Root is null and attachToRoot is false, so the inflated view has no parent and the
        // caller must add it to a hierarchy.
        return (PublicTitleBarBinding)android.databinding.ViewDataBinding.<PublicTitleBarBinding>inflateInternal(inflater, com.belrivel.bellavan.R.layout.public_title_bar, null, false, bindingComponent);
    }
    public static PublicTitleBarBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating one, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublicTitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the component, view and layout id to ViewDataBinding.bind, which picks the binding
        // class for that layout.
        return (PublicTitleBarBinding)bind(bindingComponent, view, com.belrivel.bellavan.R.layout.public_title_bar);
    }
}
