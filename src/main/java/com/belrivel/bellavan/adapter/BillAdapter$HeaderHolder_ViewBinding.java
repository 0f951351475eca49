/*
 * Wires a BillAdapter header holder to its three text views, then clears them again. The
 * constructor looks up each view by id inside the source view and casts it, and fails if any id is
 * missing. Unbind nulls the fields and works only once per binding object.
 */
package com.belrivel.bellavan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class BillAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private BillAdapter.HeaderHolder target;

  @UiThread
  public BillAdapter$HeaderHolder_ViewBinding(BillAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAdapter.HeaderHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvIncome = null;
    target.mTvCost = null;
  }
}
