/*
 * Binds StorageFragment's nine annotated view fields to views in the inflated layout and clears
 * them again. It covers the same ids as StorageFragmentTow's binding plus text_storage_in. The
 * constructor assigns each looked-up view to the fragment's field, and unbind sets every one of
 * them back to null. An instance can be unbound only once.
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

public class StorageFragment_ViewBinding implements Unbinder {
  private StorageFragment target;

  @UiThread
  public StorageFragment_ViewBinding(StorageFragment target, View source) {
    this.target = target;

    target.liner_storage = Utils.findRequiredViewAsType(source, R.id.liner_storage, "field 'liner_storage'", RelativeLayout.class);
    // The one binding not present in StorageFragmentTow; the lookup throws if the layout lacks
    // this TextView.
    target.text_storage_in = Utils.findRequiredViewAsType(source, R.id.text_storage_in, "field 'text_storage_in'", TextView.class);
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
    StorageFragment target = this.target;
    // Calling unbind twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields, text_storage_in included, are nulled so the fragment does not keep its
    // destroyed views.
    target.liner_storage = null;
    target.text_storage_in = null;
    target.l_recycle_view_storage = null;
    target.text_vip_auto_screen = null;
    target.text_vip_auto_sort = null;
    target.relate_vip_sort = null;
    target.tvNoData = null;
    target.mSwipeRefreshLayout = null;
    target.editVipTitleSearch = null;
  }
}
