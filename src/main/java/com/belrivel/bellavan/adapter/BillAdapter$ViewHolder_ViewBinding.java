/*
 * Looks up the six views of a BillAdapter row by id in the inflated source view and stores them in
 * the holder's fields, and unbind drops those references again. Every lookup is the required kind,
 * so a layout that lacks one of these ids fails at bind time instead of leaving a null field.
 */
package com.belrivel.bellavan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class BillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillAdapter.ViewHolder target;

  @UiThread
  public BillAdapter$ViewHolder_ViewBinding(BillAdapter.ViewHolder target, View source) {
    // The target is kept so unbind can reach the same holder later, and it also serves as the
    // already-released flag.
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvWithdrawStatue = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_statue, "field 'mTvWithdrawStatue'", TextView.class);
    target.mTvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'mTvWithdrawMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so any later unbind call throws instead of
    // repeating the work.
    this.target = null;

    target.mIvIcon = null;
    target.mTvUser = null;
    target.mTvLabel = null;
    target.mTvTime = null;
    target.mTvWithdrawStatue = null;
    target.mTvWithdrawMoney = null;
  }
}
