/*
 * Binds StorageFragmentTow's eight annotated view fields to views in the inflated layout and
 * clears them again. The constructor looks up each id in the source view and assigns it to the
 * fragment's field. unbind, reached through the Unbinder the fragment keeps, sets each of those
 * fields back to null. After unbind the object cannot be used again.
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

public class StorageFragmentTow_ViewBinding implements Unbinder {
  private StorageFragmentTow target;

  @UiThread
  public StorageFragmentTow_ViewBinding(StorageFragmentTow target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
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
    StorageFragmentTow target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call is caught by the
    // check above.
    this.target = null;

    // Clearing the fields stops the fragment from holding its old views after its view is
    // destroyed.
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
