/*
 * Gives typed access to the repair_title_bar layout: a logo ImageView, a user ImageView and a
 * ToggleButton, each final once built. The inflate overloads call ViewDataBinding.inflateInternal
 * and the bind overloads call ViewDataBinding.bind, always with the repair_title_bar layout id.
 * When a caller gives no component, the short overloads supply DataBindingUtil's default component
 * and forward to the longer form. Callers see only this abstract type, and the framework creates
 * the matching concrete binding.
 */
package com.belrivel.bellavan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

public abstract class RepairTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRepairLogo;
    @NonNull
    public final ImageView ivRepairUser;
    @NonNull
    public final ToggleButton tbRepairRight;
    /**
     * The three views are stored once and can't be reassigned, so the binding stays tied to the
     * views found at creation.
     */
    protected RepairTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRepairLogo, ImageView ivRepairUser, ToggleButton tbRepairRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRepairLogo = ivRepairLogo;
        this.ivRepairUser = ivRepairUser;
        this.tbRepairRight = tbRepairRight;
    }
    @NonNull
    public static RepairTitleBarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RepairTitleBarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only as long as the framework maps repair_title_bar to this binding type.
        return (RepairTitleBarBinding)android.databinding.ViewDataBinding.<RepairTitleBarBinding>inflateInternal(inflater, com.belrivel.bellavan.R.layout.repair_title_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepairTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and forwards to the two-argument form.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RepairTitleBarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
        // Inflates with a null root and attachToRoot false, so the caller gets a detached view to
        // attach later.
        return (RepairTitleBarBinding)android.databinding.ViewDataBinding.<RepairTitleBarBinding>inflateInternal(inflater, com.belrivel.bellavan.R.layout.repair_title_bar, null, false, bindingComponent);
    }
    public static RepairTitleBarBinding bind(@NonNull View view) {
        // For a view that was inflated elsewhere; forwards with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RepairTitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind chooses the binding from the layout id, and the result is cast to
        // this type.
        return (RepairTitleBarBinding)bind(bindingComponent, view, com.belrivel.bellavan.R.layout.repair_title_bar);
    }
}
