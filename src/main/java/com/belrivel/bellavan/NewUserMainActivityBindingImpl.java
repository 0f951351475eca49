/*
 * Concrete binding for activity_new_user_main; its only dynamic part is the included title bar.
 * The static tables tell mapBindings where each view goes in a six-slot array: slot 0 is the root
 * CoordinatorLayout, slot 1 the app bar that holds the include, slot 2 the included binding, and
 * slots 3 to 5 the views with ids. Flag 0x2 marks a full invalidate, and 0x1 marks a change
 * reported by the title binding. The invalidate, pending-binding, lifecycle-owner and execute
 * steps are each passed on to titleBinding, so the two bindings refresh together.
 */
package com.belrivel.bellavan;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class NewUserMainActivityBindingImpl extends NewUserMainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the six slots of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the view that holds the include (the app bar); the binding of the included
        // public_title_bar layout is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"public_title_bar"},
            new int[] {2},
            new int[] {R.layout.public_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.buttonPanelLayout, 4);
        sViewsWithIds.put(R.id.buttom_menu, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public NewUserMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewUserMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title binding, which arrives as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (com.amap.api.maps.MapView) bindings[3]
            , (com.belrivel.bellavan.databinding.PublicTitleBarBinding) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from the 0x1 bit that
                // onChangeTitleBinding sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full invalidate here also redraws the title bar.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included title binding still has
        // flags set.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; any other id falls through and returns
                // false.
                return onChangeTitleBinding((com.belrivel.bellavan.databinding.PublicTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.belrivel.bellavan.databinding.PublicTitleBarBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Only a change of the whole object (BR._all) marks this binding dirty and returns
            // true; any other field id returns false, so no rebind is requested for it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared, but the only work done is running any pending bindings of the
        // included title bar.
        executeBindingsOn(titleBinding);
    }
}
