/*
 * Binds MallCarActivity's six view fields by finding each id under a source view and casting it to
 * the field's type, and clears the same fields again on unbind.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallCarActivity_ViewBinding implements Unbinder {
  private MallCarActivity target;

  @UiThread
  public MallCarActivity_ViewBinding(MallCarActivity target) {
    // The default source is the window's decor view, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCarActivity_ViewBinding(MallCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type; the quoted field name goes into that message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.fragCb = Utils.findRequiredViewAsType(source, R.id.frag_cb, "field 'fragCb'", CheckBox.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.payLinear = Utils.findRequiredViewAsType(source, R.id.pay_linear, "field 'payLinear'", LinearLayout.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.mNoShopDataRl = Utils.findRequiredViewAsType(source, R.id.no_shop_data_rl, "field 'mNoShopDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCarActivity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.fragCb = null;
    target.payTv = null;
    target.payLinear = null;
    target.totalTv = null;
    target.mNoShopDataRl = null;
  }
}
