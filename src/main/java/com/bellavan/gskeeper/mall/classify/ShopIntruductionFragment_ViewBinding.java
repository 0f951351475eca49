/*
 * Wires the seven TextViews of a shop introduction fragment's layout into that fragment's fields
 * and later clears them. The constructor looks each view up by id in the given root view and
 * stores it on the target. unbind releases the target and nulls the same seven fields, so each
 * binding is meant to be created once and unbound once.
 */
package com.bellavan.gskeeper.mall.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class ShopIntruductionFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private ShopIntruductionFragment target;

  @UiThread
  public ShopIntruductionFragment_ViewBinding(ShopIntruductionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // source or the view is not a TextView, so a layout lacking any of these seven ids cannot be
    // bound.
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introductionTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.mobleTv = Utils.findRequiredViewAsType(source, R.id.moble_tv, "field 'mobleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIntruductionFragment target = this.target;
    // A second unbind lands here and throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introductionTv = null;
    target.nameTv = null;
    target.personTv = null;
    target.telTv = null;
    target.mobleTv = null;
    target.timeTv = null;
    target.addrTv = null;
  }
}
