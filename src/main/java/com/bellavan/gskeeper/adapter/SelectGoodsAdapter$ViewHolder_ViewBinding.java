/*
 * Connects SelectGoodsAdapter.ViewHolder to its row, which uses the same ids as the car type row.
 * The constructor finds the name text view and the clickable LinearLayout and stores them in the
 * holder, and unbind sets both fields to null. A lookup fails, naming the field, if the view is
 * missing or has another type.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class SelectGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsAdapter.ViewHolder target;

  @UiThread
  public SelectGoodsAdapter$ViewHolder_ViewBinding(SelectGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textSelectCarName = Utils.findRequiredViewAsType(source, R.id.text_select_car_name, "field 'textSelectCarName'", TextView.class);
    target.linerSelectView = Utils.findRequiredViewAsType(source, R.id.liner_select_view, "field 'linerSelectView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectCarName = null;
    target.linerSelectView = null;
  }
}
