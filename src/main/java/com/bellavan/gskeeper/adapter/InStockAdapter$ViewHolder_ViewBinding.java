/*
 * Connects the seven views of one InStockAdapter row holder to the inflated item and releases them
 * again. The constructor resolves each field by id through a required, typed lookup, so a missing
 * view or a view of another type fails when the row is created rather than when it is first used.
 * unbind drops the holder reference and nulls every field.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class InStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InStockAdapter.ViewHolder target;

  @UiThread
  public InStockAdapter$ViewHolder_ViewBinding(InStockAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageVipPic = Utils.findRequiredViewAsType(source, R.id.image_vip_pic, "field 'imageVipPic'", RoundImageView.class);
    target.textVipPlateNmber = Utils.findRequiredViewAsType(source, R.id.text_vip_plate_nmber, "field 'textVipPlateNmber'", TextView.class);
    target.textVipTelphone = Utils.findRequiredViewAsType(source, R.id.text_vip_telphone, "field 'textVipTelphone'", TextView.class);
    target.textVipName = Utils.findRequiredViewAsType(source, R.id.text_vip_name, "field 'textVipName'", TextView.class);
    target.textInStockWarning = Utils.findRequiredViewAsType(source, R.id.text_in_stock_warning, "field 'textInStockWarning'", TextView.class);
    target.textVipTimeOfYear = Utils.findRequiredViewAsType(source, R.id.text_vip_time_of_year, "field 'textVipTimeOfYear'", TextView.class);
    target.textVipKeepContract = Utils.findRequiredViewAsType(source, R.id.text_vip_keep_contract, "field 'textVipKeepContract'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InStockAdapter.ViewHolder target = this.target;
    // The holder reference is cleared before the fields, so a repeated unbind throws here instead
    // of passing silently; each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVipPic = null;
    target.textVipPlateNmber = null;
    target.textVipTelphone = null;
    target.textVipName = null;
    target.textInStockWarning = null;
    target.textVipTimeOfYear = null;
    target.textVipKeepContract = null;
  }
}
