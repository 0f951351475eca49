/*
 * Connects a BillingFragment.BaoyangViewHolder to the views of one inflated section layout and
 * later releases them. The constructor looks up eleven views by id inside the given source view,
 * casts each to its field's type and stores it on the holder. unbind clears the holder reference
 * first and then sets every one of those fields to null. A binding can be unbound once; a second
 * call throws.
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

public class BillingFragment$BaoyangViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private BillingFragment.BaoyangViewHolder target;

  @UiThread
  public BillingFragment$BaoyangViewHolder_ViewBinding(BillingFragment.BaoyangViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches only inside source and throws, naming the quoted field, when
    // the id is missing there or the view is not of the requested class.
    target.etBaoyangMileage = Utils.findRequiredViewAsType(source, R.id.et_baoyang_mileage, "field 'etBaoyangMileage'", EditText.class);
    target.etBaoyang = Utils.findRequiredViewAsType(source, R.id.et_baoyang, "field 'etBaoyang'", EditText.class);
    target.btBaoyangAdd = Utils.findRequiredViewAsType(source, R.id.bt_baoyang_add, "field 'btBaoyangAdd'", Button.class);
    target.etBaoyangPerson = Utils.findRequiredViewAsType(source, R.id.et_baoyang_person, "field 'etBaoyangPerson'", EditText.class);
    target.etBaoyangPrice = Utils.findRequiredViewAsType(source, R.id.et_baoyang_price, "field 'etBaoyangPrice'", EditText.class);
    target.etBaoyangPriceall = Utils.findRequiredViewAsType(source, R.id.et_baoyang_priceall, "field 'etBaoyangPriceall'", EditText.class);
    target.icBaoyangFace = Utils.findRequiredViewAsType(source, R.id.ic_baoyang_face, "field 'icBaoyangFace'", RoundImageView.class);
    target.ivBaoyangInside = Utils.findRequiredViewAsType(source, R.id.iv_baoyang_inside, "field 'ivBaoyangInside'", RoundImageView.class);
    target.baoyangRecycler = Utils.findRequiredViewAsType(source, R.id.baoyang_recycler, "field 'baoyangRecycler'", RecyclerView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.xinBaoyangMileage = Utils.findRequiredViewAsType(source, R.id.xin_baoyang_mileage, "field 'xinBaoyangMileage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingFragment.BaoyangViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind fail at the check
    // above.
    this.target = null;

    target.etBaoyangMileage = null;
    target.etBaoyang = null;
    target.btBaoyangAdd = null;
    target.etBaoyangPerson = null;
    target.etBaoyangPrice = null;
    target.etBaoyangPriceall = null;
    target.icBaoyangFace = null;
    target.ivBaoyangInside = null;
    target.baoyangRecycler = null;
    target.llPic = null;
    target.xinBaoyangMileage = null;
  }
}
