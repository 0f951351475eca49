/*
 * Connects MallCarFragment's cart views at construction and disconnects them in unbind. The
 * constructor fills six fields of the fragment from the given root view, and unbind nulls the same
 * six, so the fragment stops holding those views. Each binding object serves one pass and can be
 * unbound once.
 */
package com.bellavan.gskeeper.mall;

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

/**
 * Binds the views of MallCarFragment (each lookup throws if its id is missing or has another type).
 */
public class MallCarFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: it is non-null from construction until the first unbind.
   */
  private MallCarFragment target;

  @UiThread
  public MallCarFragment_ViewBinding(MallCarFragment target, View source) {
    this.target = target;

    // source is the fragment's root view; every lookup below searches its subtree.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.fragCb = Utils.findRequiredViewAsType(source, R.id.frag_cb, "field 'fragCb'", CheckBox.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.payLinear = Utils.findRequiredViewAsType(source, R.id.pay_linear, "field 'payLinear'", LinearLayout.class);
    target.mNoShopDataRl = Utils.findRequiredViewAsType(source, R.id.no_shop_data_rl, "field 'mNoShopDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCarFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.recycler = null;
    target.fragCb = null;
    target.totalTv = null;
    target.payTv = null;
    target.payLinear = null;
    target.mNoShopDataRl = null;
  }
}
