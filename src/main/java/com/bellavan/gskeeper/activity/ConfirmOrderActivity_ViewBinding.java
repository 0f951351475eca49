/*
 * Connects ConfirmOrderActivity's ten view fields to the views in its layout and releases them
 * again through unbind. The one-argument constructor searches the activity window's decor view.
 * Each findRequiredViewAsType call throws with the field's name when the id is absent or the view
 * has another type. unbind takes the held activity, clears the reference, then nulls every field,
 * so a second call fails the null check.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.morenTv = Utils.findRequiredViewAsType(source, R.id.moren_tv, "field 'morenTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.addrLinear = Utils.findRequiredViewAsType(source, R.id.addr_linear, "field 'addrLinear'", LinearLayout.class);
    // The field named recycler is a ListView bound to the list id, so code that uses it must treat
    // it as a ListView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'recycler'", ListView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.bottomLinear = Utils.findRequiredViewAsType(source, R.id.bottom_linear, "field 'bottomLinear'", LinearLayout.class);
    target.mAdressDetails = Utils.findRequiredViewAsType(source, R.id.adress_details, "field 'mAdressDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means unbind can run only once per binding.
    this.target = null;

    target.personTv = null;
    target.telTv = null;
    target.morenTv = null;
    target.addrTv = null;
    target.addrLinear = null;
    target.recycler = null;
    target.priceTv = null;
    target.payTv = null;
    target.bottomLinear = null;
    target.mAdressDetails = null;
  }
}
