/*
 * Fills SmsLoginActivityBinding's five view fields from an inflated activity_ms_login tree. The
 * static map ties each snake_case view id to a slot, mapBindings gathers the root and those views
 * into a six-slot array, and the private constructor casts the slots into the parent's camelCase
 * fields. One long of dirty flags under this object's lock connects invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.belrivel.bellavan;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SmsLoginActivityBindingImpl extends SmsLoginActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 5 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_sms_tab, 2);
        sViewsWithIds.put(R.id.tv_password_tab, 3);
        sViewsWithIds.put(R.id.fl_login, 4);
        sViewsWithIds.put(R.id.bt_login, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SmsLoginActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmsLoginActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in the parent's field order: 5 (bt_login) as Button, 4 (fl_login) as
        // FrameLayout, 1 (iv_back) as ImageView, 3 (tv_password_tab) and 2 (tv_sms_tab) as
        // TextViews. The two tabs share a type, so swapping slots 2 and 3 would bind the wrong tab
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root came from slot 0, so its plain tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is placed after all assignments because it schedules a rebind against this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; requestRebind then schedules executeBindings.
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
            // Zeroing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
