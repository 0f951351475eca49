/*
 * Implements ButterKnife's Unbinder for OrderRejectedActivity. The constructor assigns each
 * @BindView field of the activity from a view looked up by id under a root view, and unbind
 * releases them all. ButterKnife.bind(activity) resolves this class by name and uses the
 * one-argument constructor. Its lookups must therefore match the ids and types declared in
 * OrderRejectedActivity and present in activity_order_rejected. The activity reference is held in
 * target until unbind drops it.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class OrderRejectedActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private OrderRejectedActivity target;

    @UiThread
    public OrderRejectedActivity_ViewBinding(OrderRejectedActivity target) {
        // Uses the window's decor view as the lookup root, so every id must be in the content set
        // by setContentView before binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderRejectedActivity_ViewBinding(OrderRejectedActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the expected class, and the
        // quoted field name goes into that error message. So once this constructor returns, every
        // bound field of the activity holds a non-null view of the declared type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.ivStar01 = Utils.findRequiredViewAsType(source, R.id.iv_star_01, "field 'ivStar01'", ImageView.class);
        target.ivStar02 = Utils.findRequiredViewAsType(source, R.id.iv_star_02, "field 'ivStar02'", ImageView.class);
        target.ivStar03 = Utils.findRequiredViewAsType(source, R.id.iv_star_03, "field 'ivStar03'", ImageView.class);
        target.ivStar04 = Utils.findRequiredViewAsType(source, R.id.iv_star_04, "field 'ivStar04'", ImageView.class);
        target.ivStar05 = Utils.findRequiredViewAsType(source, R.id.iv_star_05, "field 'ivStar05'", ImageView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", TextView.class);
        target.tvDouble = Utils.findRequiredViewAsType(source, R.id.tv_double, "field 'tvDouble'", TextView.class);
        target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv07'", TextView.class);
        target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv08'", TextView.class);
        target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv09'", TextView.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv13'", TextView.class);
        target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is cleared before the fields, so a second unbind hits the null check and
        // throws IllegalStateException. Every field assigned in the constructor is nulled below,
        // so the activity no longer holds those views.
        OrderRejectedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.rlTitle = null;
        target.tv01 = null;
        target.ivStar01 = null;
        target.ivStar02 = null;
        target.ivStar03 = null;
        target.ivStar04 = null;
        target.ivStar05 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.tv04 = null;
        target.recycle = null;
        target.tv06 = null;
        target.tvDouble = null;
        target.tv07 = null;
        target.tv08 = null;
        target.tv09 = null;
        target.tv13 = null;
        target.ll01 = null;
    }
}
