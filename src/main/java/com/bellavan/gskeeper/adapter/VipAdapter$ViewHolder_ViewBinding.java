/*
 * Binds the ten view fields of a VipAdapter.ViewHolder to the children of an inflated row by
 * resource id, and later clears them again. The constructor looks each view up with a required,
 * typed lookup, so a missing id or a view of the wrong class fails at bind time, and the message
 * quotes the field named in each call. unbind can run only once per binding: it drops the holder
 * reference, then nulls every field it set.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class VipAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays non-null from construction until the first unbind call, which is
   * how a repeated unbind is detected.
   */
  private VipAdapter.ViewHolder target;

  @UiThread
  public VipAdapter$ViewHolder_ViewBinding(VipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks its class, so every field is non-null once the
    // constructor returns.
    target.imageVipPic = Utils.findRequiredViewAsType(source, R.id.image_vip_pic, "field 'imageVipPic'", RoundImageView.class);
    target.textVipPlateNmber = Utils.findRequiredViewAsType(source, R.id.text_vip_plate_nmber, "field 'textVipPlateNmber'", TextView.class);
    target.imageGaoVip = Utils.findRequiredViewAsType(source, R.id.image_gao_vip, "field 'imageGaoVip'", ImageView.class);
    target.textVipTelphone = Utils.findRequiredViewAsType(source, R.id.text_vip_telphone, "field 'textVipTelphone'", TextView.class);
    target.textVipName = Utils.findRequiredViewAsType(source, R.id.text_vip_name, "field 'textVipName'", TextView.class);
    target.textVipTimeOfYear = Utils.findRequiredViewAsType(source, R.id.text_vip_time_of_year, "field 'textVipTimeOfYear'", TextView.class);
    target.llTimeOfYear = Utils.findRequiredViewAsType(source, R.id.ll_time_of_year, "field 'llTimeOfYear'", LinearLayout.class);
    target.textVipKeepContract = Utils.findRequiredViewAsType(source, R.id.text_vip_keep_contract, "field 'textVipKeepContract'", TextView.class);
    target.linerVipItemView = Utils.findRequiredViewAsType(source, R.id.liner_vip_item_view, "field 'linerVipItemView'", LinearLayout.class);
    target.btnVipDel = Utils.findRequiredViewAsType(source, R.id.btn_vip_del, "field 'btnVipDel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second call throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the binding no longer points at the
    // holder, even though the local copy is still used below.
    this.target = null;

    target.imageVipPic = null;
    target.textVipPlateNmber = null;
    target.imageGaoVip = null;
    target.textVipTelphone = null;
    target.textVipName = null;
    target.textVipTimeOfYear = null;
    target.llTimeOfYear = null;
    target.textVipKeepContract = null;
    target.linerVipItemView = null;
    target.btnVipDel = null;
  }
}
