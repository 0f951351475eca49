/*
 * Concrete binding for item_user_order_detail. It fills all twenty-two view fields from a single
 * mapBindings pass over the root. A static table assigns each view id a slot, and the constructor
 * casts slots into the parent's parameter order. With no variables or observed fields, its binding
 * cycle is only a dirty flag. invalidateAll sets the flag, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.belrivel.bellavan;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemUserOrderDetailBindingImpl extends ItemUserOrderDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids run from 1 to 22 and mapBindings gets an array size of 23.
        // Ids such as R.id.bt_03 and R.id.rl_02 differ from the field names; the slots connect
        // them. Example: R.id.bt_03 maps to 22, and bindings[22] is cast to Button for bt03.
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
        sViewsWithIds.put(R.id.payLayout, 15);
        sViewsWithIds.put(R.id.rl_02, 16);
        sViewsWithIds.put(R.id.weixinImage, 17);
        sViewsWithIds.put(R.id.iv_02, 18);
        sViewsWithIds.put(R.id.rl_01, 19);
        sViewsWithIds.put(R.id.alImageView, 20);
        sViewsWithIds.put(R.id.iv_01, 21);
        sViewsWithIds.put(R.id.bt_03, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemUserOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameters, so slots jump around.
        // alImageView takes slot 20 and bt03 takes slot 22. A table entry changed without updating
        // its cast here would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            );
        // The root LinearLayout from slot 0 has its tag cleared. setRootTag then records this
        // binding on root so it can be found from that view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. It replaces the all-ones initial flag value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings has reset the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports success without storing variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed-field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock, which ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only inside synchronized(this) in this class.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
