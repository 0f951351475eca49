/*
 * Builds RescueMenuFragmentBinding from an inflated new_user_main_rescue_menu tree. The static map
 * assigns slots 1 to 11 to view ids, mapBindings fills a twelve-slot array with those views and
 * the root, and the private constructor casts each slot into the parent's parameter list. A single
 * long of dirty flags under this object's lock is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings. Nothing is observed, so rebinding leaves the
 * views as they are.
 */
package com.belrivel.bellavan;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RescueMenuFragmentBindingImpl extends RescueMenuFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 11 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchCityLayout, 1);
        sViewsWithIds.put(R.id.llCity, 2);
        sViewsWithIds.put(R.id.llLocation, 3);
        sViewsWithIds.put(R.id.rescueButton, 4);
        sViewsWithIds.put(R.id.searchFixCarButton, 5);
        sViewsWithIds.put(R.id.userOrderLayout, 6);
        sViewsWithIds.put(R.id.shopLayout, 7);
        sViewsWithIds.put(R.id.tuijianLayout, 8);
        sViewsWithIds.put(R.id.yindaoLayout, 9);
        sViewsWithIds.put(R.id.noData, 10);
        sViewsWithIds.put(R.id.recycleView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RescueMenuFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids. The highest slot in the map is 11, so 12 is the
        // smallest size that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RescueMenuFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters rather than the slots: llCity 2,
        // llLocation 3, noData 10, recycleView 11, rescueButton 4, searchCityLayout 1,
        // searchFixCarButton 5, shopLayout 7, tuijianLayout 8, userOrderLayout 6, yindaoLayout 9.
        // A wrong index between two LinearLayout slots, such as 6 and 7, would not throw; it would
        // quietly swap shopLayout and userOrderLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root is taken from slot 0, which mapBindings always fills, and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must follow every assignment above, because it schedules a rebind that reads this
        // binding's state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any non-zero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The value is captured and reset under the lock shared with invalidateAll, so a
            // concurrent invalidation is either consumed here or survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
