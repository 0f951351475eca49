/*
 * Connects the ten view fields of MyOrderAdapter.ViewHolder to the children of an inflated order
 * row, and clears them again later. The constructor finds each child by resource id inside the row
 * view and checks its type. unbind then drops every reference, and it can run only once.
 */
package com.belrivel.bellavan.adapter.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, so a second unbind call can be
   * detected.
   */
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing from the row
    // layout or belongs to a view of another type. The quoted name is used only in that message.
    target.mLlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'mLlOrderStatus'", RelativeLayout.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name_item, "field 'mTvOrderName'", TextView.class);
    target.mTvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date_item, "field 'mTvOrderDate'", TextView.class);
    target.mTvOrderDistance = Utils.findRequiredViewAsType(source, R.id.tv_order_distance_item, "field 'mTvOrderDistance'", TextView.class);
    target.mTvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address_item, "field 'mTvOrderAddress'", TextView.class);
    target.mTvOrderCarType = Utils.findRequiredViewAsType(source, R.id.tv_order_car_type_item, "field 'mTvOrderCarType'", TextView.class);
    target.mTvOrderCarNum = Utils.findRequiredViewAsType(source, R.id.tv_order_car_num_item, "field 'mTvOrderCarNum'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding holds no reference to the holder once
    // unbinding starts.
    this.target = null;

    target.mLlOrderStatus = null;
    target.mTvOrderNum = null;
    target.mTvOrderStatus = null;
    target.mTvOrderName = null;
    target.mTvOrderDate = null;
    target.mTvOrderDistance = null;
    target.mTvOrderAddress = null;
    target.mTvOrderCarType = null;
    target.mTvOrderCarNum = null;
    target.mFlowLayout = null;
  }
}
