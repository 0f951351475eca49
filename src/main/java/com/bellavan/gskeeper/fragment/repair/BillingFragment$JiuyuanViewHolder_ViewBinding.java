/*
 * Wires each view field of BillingFragment.JiuyuanViewHolder to a view looked up by id in a given
 * source view, and undoes that on unbind. Construction performs seventeen typed lookups in one
 * pass and keeps the holder as target. unbind takes target, drops the stored reference and then
 * nulls all seventeen fields so the holder no longer points at the views. Calling unbind a second
 * time raises IllegalStateException instead of clearing again.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class BillingFragment$JiuyuanViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private BillingFragment.JiuyuanViewHolder target;

  /**
   * Marked for the main thread, where view lookups are made.
   */
  @UiThread
  public BillingFragment$JiuyuanViewHolder_ViewBinding(BillingFragment.JiuyuanViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is confined to source, so an id reused in other layouts, such as ll_pic,
    // resolves to the copy inside this section's view; a missing id or a view of another class
    // throws with the quoted field name in the message.
    target.tvJiuyuanLocation = Utils.findRequiredViewAsType(source, R.id.tv_jiuyuan_location, "field 'tvJiuyuanLocation'", TextView.class);
    target.etJiuyuanAddress = Utils.findRequiredViewAsType(source, R.id.et_jiuyuan_address, "field 'etJiuyuanAddress'", EditText.class);
    target.btJiuyuanTime = Utils.findRequiredViewAsType(source, R.id.bt_jiuyuan_time, "field 'btJiuyuanTime'", Button.class);
    target.etJiuyuanMileage = Utils.findRequiredViewAsType(source, R.id.et_jiuyuan_mileage, "field 'etJiuyuanMileage'", EditText.class);
    target.etJiuyuan = Utils.findRequiredViewAsType(source, R.id.et_jiuyuan, "field 'etJiuyuan'", EditText.class);
    target.btJiuyuanAdd = Utils.findRequiredViewAsType(source, R.id.bt_jiuyuan_add, "field 'btJiuyuanAdd'", Button.class);
    target.etJiuyuanPerson = Utils.findRequiredViewAsType(source, R.id.et_jiuyuan_person, "field 'etJiuyuanPerson'", EditText.class);
    target.etJiuyuanPrice = Utils.findRequiredViewAsType(source, R.id.et_jiuyuan_price, "field 'etJiuyuanPrice'", EditText.class);
    target.etJiuyuanPriceall = Utils.findRequiredViewAsType(source, R.id.et_jiuyuan_priceall, "field 'etJiuyuanPriceall'", EditText.class);
    // The two photo slots are typed as RoundImageView, so the layout must declare that class at
    // these ids or the cast check fails.
    target.icJiuyuanFace = Utils.findRequiredViewAsType(source, R.id.ic_jiuyuan_face, "field 'icJiuyuanFace'", RoundImageView.class);
    target.ivJiuyuanInside = Utils.findRequiredViewAsType(source, R.id.iv_jiuyuan_inside, "field 'ivJiuyuanInside'", RoundImageView.class);
    target.jiuyuanRecycler = Utils.findRequiredViewAsType(source, R.id.jiuyuan_recycler, "field 'jiuyuanRecycler'", RecyclerView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.xinJiuyuanLocation = Utils.findRequiredViewAsType(source, R.id.xin_jiuyuan_location, "field 'xinJiuyuanLocation'", TextView.class);
    target.xinJiuyuanAddress = Utils.findRequiredViewAsType(source, R.id.xin_jiuyuan_address, "field 'xinJiuyuanAddress'", TextView.class);
    target.xinJiuyuanTime = Utils.findRequiredViewAsType(source, R.id.xin_jiuyuan_time, "field 'xinJiuyuanTime'", TextView.class);
    target.xinJiuyuanMileage = Utils.findRequiredViewAsType(source, R.id.xin_jiuyuan_mileage, "field 'xinJiuyuanMileage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingFragment.JiuyuanViewHolder target = this.target;
    // The check runs before anything changes, so a second call fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiuyuanLocation = null;
    target.etJiuyuanAddress = null;
    target.btJiuyuanTime = null;
    target.etJiuyuanMileage = null;
    target.etJiuyuan = null;
    target.btJiuyuanAdd = null;
    target.etJiuyuanPerson = null;
    target.etJiuyuanPrice = null;
    target.etJiuyuanPriceall = null;
    target.icJiuyuanFace = null;
    target.ivJiuyuanInside = null;
    target.jiuyuanRecycler = null;
    target.llPic = null;
    target.xinJiuyuanLocation = null;
    target.xinJiuyuanAddress = null;
    target.xinJiuyuanTime = null;
    target.xinJiuyuanMileage = null;
  }
}
