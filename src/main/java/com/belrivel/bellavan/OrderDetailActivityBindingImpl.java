/*
 * Concrete binding for the order-detail screen: it maps 28 view slots, one of them an included
 * item_user_order_detail layout, and passes them to the base constructor. Its rebind cycle is
 * chained to the included binding: a full invalidation also invalidates the include, a pending
 * include counts as pending here, and each rebind here runs the include's pending bindings. The
 * layout has no variables, so the outer views themselves get no values from this class.
 */
package com.belrivel.bellavan;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class OrderDetailActivityBindingImpl extends OrderDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which holds the include of item_user_order_detail in
        // slot 1; the views with ids take slots 2 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Declares that slot 0 contains one include named item_user_order_detail, so mapBindings
        // builds that layout's own binding into the include's slot.
        sIncludes.setIncludes(0, 
            new String[] {"item_user_order_detail"},
            new int[] {1},
            new int[] {R.layout.item_user_order_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completeLayout, 2);
        sViewsWithIds.put(R.id.ll_01, 3);
        sViewsWithIds.put(R.id.iv_star_01, 4);
        sViewsWithIds.put(R.id.iv_star_02, 5);
        sViewsWithIds.put(R.id.iv_star_03, 6);
        sViewsWithIds.put(R.id.iv_star_04, 7);
        sViewsWithIds.put(R.id.iv_star_05, 8);
        sViewsWithIds.put(R.id.tv_13, 9);
        sViewsWithIds.put(R.id.recycle, 10);
        sViewsWithIds.put(R.id.ll_02, 11);
        sViewsWithIds.put(R.id.recycle2, 12);
        sViewsWithIds.put(R.id.tv_01, 13);
        sViewsWithIds.put(R.id.tv_02, 14);
        sViewsWithIds.put(R.id.tv_03, 15);
        sViewsWithIds.put(R.id.tv_04, 16);
        sViewsWithIds.put(R.id.tv_05, 17);
        sViewsWithIds.put(R.id.tv_06, 18);
        sViewsWithIds.put(R.id.tv_07, 19);
        sViewsWithIds.put(R.id.tv_08, 20);
        sViewsWithIds.put(R.id.tv_09, 21);
        sViewsWithIds.put(R.id.tv_10, 22);
        sViewsWithIds.put(R.id.tv_11, 23);
        sViewsWithIds.put(R.id.tv_12, 24);
        sViewsWithIds.put(R.id.tv_bao, 25);
        sViewsWithIds.put(R.id.bt_01, 26);
        sViewsWithIds.put(R.id.bt_02, 27);
    }
    /**
     * Bit 0x1 marks a change reported by the detail binding. Bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 matches the IncludedLayouts size: slots 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's alphabetical parameter order, not slot order: the
     * include from slot 1 is fourth, and tv_13 from slot 9 comes after tv_12 from slot 24.
     */
    private OrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the detail binding, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belrivel.bellavan.ItemUserOrderDetailBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.belrivel.bellavan.util.MRecyclerView) bindings[10]
            , (com.belrivel.bellavan.util.MRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, for this binding and the include, right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 mark is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the include alone still
        // counts; flags of 0 here with a dirty include return true.
        if (detailBinding.hasPendingBindings()) {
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
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the include, is the only one handled; any other id returns false and asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailBinding((com.belrivel.bellavan.ItemUserOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailBinding(com.belrivel.bellavan.ItemUserOrderDetailBinding DetailBinding, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole include, sets a flag; returning true lets the
            // base class request a rebind.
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
        // Runs the include's pending bindings as part of this rebind, after this binding's own
        // flags are cleared.
        executeBindingsOn(detailBinding);
    }
}
