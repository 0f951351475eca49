/*
 * Connects RepairAdapter.ViewHolder to an item_repair row. The constructor looks up eleven views
 * by id in the row, checks each one against its expected type and assigns it to the matching
 * holder field; unbind clears all eleven. A lookup fails, using the field name in the description
 * string, if the view is absent or has another type.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class RepairAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairAdapter.ViewHolder target;

  @UiThread
  public RepairAdapter$ViewHolder_ViewBinding(RepairAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivDescription must be a RoundImageView rather than a plain ImageView, so the layout has to
    // use that widget for this id.
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", RoundImageView.class);
    target.tvNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'tvNumberPlate'", TextView.class);
    target.ivXiu = Utils.findRequiredViewAsType(source, R.id.iv_xiu, "field 'ivXiu'", ImageView.class);
    target.ivYang = Utils.findRequiredViewAsType(source, R.id.iv_yang, "field 'ivYang'", ImageView.class);
    target.ivJiu = Utils.findRequiredViewAsType(source, R.id.iv_jiu, "field 'ivJiu'", ImageView.class);
    target.ivRen = Utils.findRequiredViewAsType(source, R.id.iv_ren, "field 'ivRen'", ImageView.class);
    target.llNumberPlate = Utils.findRequiredViewAsType(source, R.id.ll_number_plate, "field 'llNumberPlate'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail before it touches the holder.
    this.target = null;

    target.ivDescription = null;
    target.tvNumberPlate = null;
    target.ivXiu = null;
    target.ivYang = null;
    target.ivJiu = null;
    target.ivRen = null;
    target.llNumberPlate = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMoney = null;
    target.tvTime = null;
  }
}
