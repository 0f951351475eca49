/*
 * Connects the fragment's view fields to the views with the matching ids in its inflated layout,
 * and sets them back to null on unbind.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

public class StorageFragmentThree_ViewBinding implements Unbinder {
    private StorageFragmentThree target;

    @UiThread
    public StorageFragmentThree_ViewBinding(StorageFragmentThree target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.liner_storage = Utils.findRequiredViewAsType(source, R.id.liner_storage, "field 'liner_storage'", RelativeLayout.class);
        target.l_recycle_view_storage = Utils.findRequiredViewAsType(source, R.id.l_recycle_view_storage, "field 'l_recycle_view_storage'", LuRecyclerView.class);
        target.text_vip_auto_screen = Utils.findRequiredViewAsType(source, R.id.text_vip_auto_screen, "field 'text_vip_auto_screen'", TextView.class);
        target.text_vip_auto_sort = Utils.findRequiredViewAsType(source, R.id.text_vip_auto_sort, "field 'text_vip_auto_sort'", TextView.class);
        target.relate_vip_sort = Utils.findRequiredViewAsType(source, R.id.relate_vip_sort, "field 'relate_vip_sort'", RelativeLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.editVipTitleSearch = Utils.findRequiredViewAsType(source, R.id.edit_vip_title_search, "field 'editVipTitleSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageFragmentThree target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views that belong to a destroyed
        // layout.
        target.liner_storage = null;
        target.l_recycle_view_storage = null;
        target.text_vip_auto_screen = null;
        target.text_vip_auto_sort = null;
        target.relate_vip_sort = null;
        target.tvNoData = null;
        target.mSwipeRefreshLayout = null;
        target.editVipTitleSearch = null;
    }
}
