/*
 * Concrete binding for item_user_order. It finds all views in one pass and hands them to the
 * parent constructor. A static table maps each view id to a slot in the array that mapBindings
 * fills, and the constructor casts each slot to the type the parent expects. The layout declares
 * no variables or observed fields, so the only state tracked is a dirty flag. invalidateAll sets
 * the flag and executeBindings clears it.
 */
package com.belrivel.bellavan;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemUserOrderBindingImpl extends ItemUserOrderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1. The array size 15 given to
        // mapBindings is the root plus these 14 entries. Example: R.id.OrderPrice maps to 11, so
        // bindings[11] becomes the OrderPrice field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeLayout, 1);
        sViewsWithIds.put(R.id.orderId, 2);
        sViewsWithIds.put(R.id.orderStatus, 3);
        sViewsWithIds.put(R.id.fixNameText, 4);
        sViewsWithIds.put(R.id.orderTimeText, 5);
        sViewsWithIds.put(R.id.addressText, 6);
        sViewsWithIds.put(R.id.carTypeText, 7);
        sViewsWithIds.put(R.id.carIdText, 8);
        sViewsWithIds.put(R.id.afl_cotent, 9);
        sViewsWithIds.put(R.id.priceLayout, 10);
        sViewsWithIds.put(R.id.OrderPrice, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
        sViewsWithIds.put(R.id.statusListenText, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemUserOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Arguments follow the parent constructor's
        // parameter order, not slot order. For example, the first argument is bindings[11]
        // (OrderPrice) and the last is bindings[1] (typeLayout). Reordering the table or the
        // parameters without the other breaks the casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, then setRootTag records this
        // binding on root so later lookups from that view find this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initialiser has already set every flag bit. This call narrows that to bit 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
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
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Guarded by synchronized(this) on every read and write in this class.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
