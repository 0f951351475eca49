/*
 * ButterKnife binding for the fragment's six header views. The constructor looks each view up in
 * source by id, casts it to its declared type and assigns it straight to the fragment's field;
 * unbind reverses this. ButterKnife.bind in the fragment's onCreateView creates the binding, and
 * the fragment keeps it as its Unbinder.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class BillingDetailsFragment_ViewBinding implements Unbinder {
  private BillingDetailsFragment target;

  @UiThread
  public BillingDetailsFragment_ViewBinding(BillingDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has the wrong type, so
    // the layout and this field list must match.
    target.textCarNum = Utils.findRequiredViewAsType(source, R.id.text_car_num, "field 'textCarNum'", TextView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.textUserMobileVip = Utils.findRequiredViewAsType(source, R.id.text_user_mobile_vip, "field 'textUserMobileVip'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'textOrderTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingDetailsFragment target = this.target;
    // A second unbind call throws. target is cleared before the fields are nulled, so this binding
    // cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCarNum = null;
    target.textUserName = null;
    target.textUserMobileVip = null;
    target.textOrderTime = null;
    target.llContent = null;
    target.tvTotal = null;
  }
}
