/*
 * Connects PaySuccessActivity's look-details text, back-home text and recycler to views found by
 * id, and clears them on unbind. The one-argument constructor searches the window's decor view,
 * and the two-argument form searches a given root.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field if the id is missing or the view has another
    // type.
    target.lookDetailsTv = Utils.findRequiredViewAsType(source, R.id.look_details_tv, "field 'lookDetailsTv'", TextView.class);
    target.backHomeTv = Utils.findRequiredViewAsType(source, R.id.back_home_tv, "field 'backHomeTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Guards against a second unbind: target is set to null just below, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookDetailsTv = null;
    target.backHomeTv = null;
    target.recycler = null;
  }
}
