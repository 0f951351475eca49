/*
 * Connects a search fragment's five view fields to the views in its inflated layout and later
 * clears them. The constructor fills every field through required lookups, and unbind nulls the
 * same fields once. The binder keeps the target only between those two calls.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belrivel.bellavan.R;

public class SearchVipFragment_ViewBinding implements Unbinder {
  private SearchVipFragment target;

  @UiThread
  public SearchVipFragment_ViewBinding(SearchVipFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the layout must contain all five views.
    target.imageSearchVip = Utils.findRequiredViewAsType(source, R.id.image_search_vip, "field 'imageSearchVip'", ImageView.class);
    target.editVipTitleSearch = Utils.findRequiredViewAsType(source, R.id.edit_vip_title_search, "field 'editVipTitleSearch'", EditText.class);
    target.imageSearchVipDel = Utils.findRequiredViewAsType(source, R.id.image_search_vip_del, "field 'imageSearchVipDel'", ImageView.class);
    target.lRecycleSearch = Utils.findRequiredViewAsType(source, R.id.l_recycle_search, "field 'lRecycleSearch'", LRecyclerView.class);
    target.imageViewSearchNotData = Utils.findRequiredViewAsType(source, R.id.image_view_search_not_data, "field 'imageViewSearchNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVipFragment target = this.target;
    // A second unbind call throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSearchVip = null;
    target.editVipTitleSearch = null;
    target.imageSearchVipDel = null;
    target.lRecycleSearch = null;
    target.imageViewSearchNotData = null;
  }
}
