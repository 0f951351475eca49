/*
 * Binds the six views of ShopSearchActivity by id into its fields and clears them again on unbind.
 * The one-argument constructor uses the activity's window decor view as the root to search from.
 * Each lookup fails with an exception, naming the field, when a view is missing or has the wrong
 * type.
 */
package com.bellavan.gskeeper.activity;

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

public class ShopSearchActivity_ViewBinding implements Unbinder {
    private ShopSearchActivity target;

    @UiThread
    public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
        // The decor view is the top of the activity's window, so every view set by setContentView
        // can be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
        this.target = target;

        // Field names are passed only to make the error message point at the failing field.
        target.mNodataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'mNodataRl'", RelativeLayout.class);
        target.mNoTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'mNoTv'", TextView.class);
        target.llshow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llshow'", LinearLayout.class);
        target.backSearch = Utils.findRequiredViewAsType(source, R.id.back_search, "field 'backSearch'", ImageView.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopSearchActivity target = this.target;
        // A second unbind throws rather than running silently, because target was already set to
        // null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mNodataRl = null;
        target.mNoTv = null;
        target.llshow = null;
        target.backSearch = null;
        target.contentEt = null;
        target.recycler = null;
    }
}
