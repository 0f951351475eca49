/*
 * Binds RepairFragment's annotated view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id under source and casts it to the field's type, and fails
 * if a view is missing or has another type. unbind nulls the same twelve fields.
 * RepairFragment.onCreateView creates this binding through ButterKnife.bind and onDestroyView
 * calls unbind, so one binding covers one view lifecycle.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

public class RepairFragment_ViewBinding implements Unbinder {
  private RepairFragment target;

  /**
   * Must run on the UI thread. The description strings appear only in the error raised for a
   * missing or mistyped view.
   */
  @UiThread
  public RepairFragment_ViewBinding(RepairFragment target, View source) {
    this.target = target;

    target.textVipInfom = Utils.findRequiredViewAsType(source, R.id.text_vip_infom, "field 'textVipInfom'", TextView.class);
    target.textStorageIn = Utils.findRequiredViewAsType(source, R.id.text_storage_in, "field 'textStorageIn'", TextView.class);
    target.imageSearchVip = Utils.findRequiredViewAsType(source, R.id.image_search_vip, "field 'imageSearchVip'", ImageView.class);
    target.editVipTitleSearch = Utils.findRequiredViewAsType(source, R.id.edit_vip_title_search, "field 'editVipTitleSearch'", EditText.class);
    target.textVipAutoSort = Utils.findRequiredViewAsType(source, R.id.text_vip_auto_sort, "field 'textVipAutoSort'", TextView.class);
    target.textVipAutoScreen = Utils.findRequiredViewAsType(source, R.id.text_vip_auto_screen, "field 'textVipAutoScreen'", TextView.class);
    target.relateVipSort = Utils.findRequiredViewAsType(source, R.id.relate_vip_sort, "field 'relateVipSort'", RelativeLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.l_recycle_view_storage, "field 'mRecyclerView'", LuRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.linerStorage = Utils.findRequiredViewAsType(source, R.id.liner_storage, "field 'linerStorage'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFragment target = this.target;
    // A second unbind on the same binding throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from holding views of a destroyed layout.
    target.textVipInfom = null;
    target.textStorageIn = null;
    target.imageSearchVip = null;
    target.editVipTitleSearch = null;
    target.textVipAutoSort = null;
    target.textVipAutoScreen = null;
    target.relateVipSort = null;
    target.llHeader = null;
    target.mRecyclerView = null;
    target.tvNoData = null;
    target.linerStorage = null;
    target.mSwipeRefreshLayout = null;
  }
}
