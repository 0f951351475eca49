/*
 * Binds the seven view fields of NearbyPlaceActivity to their layout ids for ButterKnife and
 * clears them again on unbind. The constructor looks each view up by id. A single unbind call
 * nulls the target and every field.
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

public class NearbyPlaceActivity_ViewBinding implements Unbinder {
    private NearbyPlaceActivity target;

    @UiThread
    public NearbyPlaceActivity_ViewBinding(NearbyPlaceActivity target) {
        // Binds against the activity's whole window, so it must run after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NearbyPlaceActivity_ViewBinding(NearbyPlaceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class; the quoted field name appears in that error.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mLlSearchCity = Utils.findRequiredViewAsType(source, R.id.ll_search_city, "field 'mLlSearchCity'", LinearLayout.class);
        target.mTvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'mTvPlaceName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyPlaceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the check above makes any second
        // unbind throw instead of passing silently.
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mRlTitle = null;
        target.mLlSearchCity = null;
        target.mTvPlaceName = null;
        target.mRecyclerView = null;
    }
}
