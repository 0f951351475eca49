/*
 * Fills an InitiatePaymentAdapter.ViewHolder's two text views and its LinearLayout with views
 * found by id in the item view; unbind drops the stored holder, then nulls all three fields, so
 * calling it twice throws IllegalStateException.
 */
package com.belrivel.bellavan.adapter.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class InitiatePaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InitiatePaymentAdapter.ViewHolder target;

  @UiThread
  public InitiatePaymentAdapter$ViewHolder_ViewBinding(InitiatePaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiatePaymentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.ll01 = null;
  }
}
