/*
 * Fills BillMonthFragment's view fields with views found by id in the inflated layout, and clears
 * them again. The constructor looks up each view as required and with its expected type, so a
 * missing or wrongly typed view fails at bind time. unbind nulls every field the constructor set,
 * and the fragment calls it from onDestroyView. Calling it twice throws IllegalStateException.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

public class BillMonthFragment_ViewBinding implements Unbinder {
    private BillMonthFragment target;

    @UiThread
    public BillMonthFragment_ViewBinding(BillMonthFragment target, View source) {
        this.target = target;

        // Each lookup names its field in the message, so a failure points to the view that is
        // missing or mistyped.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", LuRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillMonthFragment target = this.target;
        // target works as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so a second unbind fails at the check above even if
        // clearing a field went wrong.
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.tvTime = null;
        target.tvPrice = null;
        target.llContent = null;

    }

}
