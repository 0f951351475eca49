/*
 * Finds the fragment's RecyclerView and LinearLayout by id in the inflated view, stores them in
 * its fields, and clears them again on unbind. findRequiredViewAsType throws when an id is missing
 * or has the wrong type, so a layout mismatch fails at bind time.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class SelectGoodsFragment_ViewBinding implements Unbinder {
  private SelectGoodsFragment target;

  @UiThread
  public SelectGoodsFragment_ViewBinding(SelectGoodsFragment target, View source) {
    this.target = target;

    target.lRecycleSelectGoods = Utils.findRequiredViewAsType(source, R.id.l_recycle_select_goods, "field 'lRecycleSelectGoods'", RecyclerView.class);
    target.linerSelect = Utils.findRequiredViewAsType(source, R.id.liner_select, "field 'linerSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecycleSelectGoods = null;
    target.linerSelect = null;
  }
}
