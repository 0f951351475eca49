/*
 * Binds the nine view fields of BillingFragment.RepairViewHolder to views found by id in a source
 * view and releases them in unbind. The constructor stores the holder as target, then fills each
 * field with a typed lookup. unbind clears target and nulls the same nine fields, throwing if
 * target was already cleared.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class BillingFragment$RepairViewHolder_ViewBinding implements Unbinder {
  private BillingFragment.RepairViewHolder target;

  @UiThread
  public BillingFragment$RepairViewHolder_ViewBinding(BillingFragment.RepairViewHolder target,
      View source) {
    this.target = target;

    // A lookup that finds no view with the id inside source, or a view of another class, throws an
    // exception that names the quoted field.
    target.etRepair = Utils.findRequiredViewAsType(source, R.id.et_repair, "field 'etRepair'", EditText.class);
    target.btRepairAdd = Utils.findRequiredViewAsType(source, R.id.bt_repair_add, "field 'btRepairAdd'", Button.class);
    target.etRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'etRepairPerson'", EditText.class);
    target.etRepairPrice = Utils.findRequiredViewAsType(source, R.id.et_repair_price, "field 'etRepairPrice'", EditText.class);
    target.etRepairPriceall = Utils.findRequiredViewAsType(source, R.id.et_repair_priceall, "field 'etRepairPriceall'", EditText.class);
    target.roundViewFacePic = Utils.findRequiredViewAsType(source, R.id.round_view_face_pic, "field 'roundViewFacePic'", RoundImageView.class);
    target.roundViewInsidePic = Utils.findRequiredViewAsType(source, R.id.round_view_inside_pic, "field 'roundViewInsidePic'", RoundImageView.class);
    target.repairRecycler = Utils.findRequiredViewAsType(source, R.id.repair_recycler, "field 'repairRecycler'", RecyclerView.class);
    // ll_pic is resolved within this section's own source view, so the same id in the other
    // section layouts does not interfere.
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingFragment.RepairViewHolder target = this.target;
    // A null target means unbind already ran; the exception stops a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRepair = null;
    target.btRepairAdd = null;
    target.etRepairPerson = null;
    target.etRepairPrice = null;
    target.etRepairPriceall = null;
    target.roundViewFacePic = null;
    target.roundViewInsidePic = null;
    target.repairRecycler = null;
    target.llPic = null;
  }
}
