/*
 * Resolves the user name, bill type, bill time and price text views of a BillMouthAdapter row
 * holder from its item view, and clears them on unbind. Each lookup fails with the field name when
 * the id is missing or the view is not a TextView. A second unbind throws because the target is
 * nulled first.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class BillMouthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillMouthAdapter.ViewHolder target;

  @UiThread
  public BillMouthAdapter$ViewHolder_ViewBinding(BillMouthAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillMouthAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvBillType = null;
    target.tvBillTime = null;
    target.tvPrice = null;
  }
}
