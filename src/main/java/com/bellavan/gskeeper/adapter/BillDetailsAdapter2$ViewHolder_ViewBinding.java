/*
 * Attaches the name, model, price and quantity text views of a BillDetailsAdapter2 row holder by
 * id. It fails with the field name if any view is absent or is not a TextView. unbind releases the
 * holder and nulls the four fields, and throws if the bindings were already cleared.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class BillDetailsAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private BillDetailsAdapter2.ViewHolder target;

  @UiThread
  public BillDetailsAdapter2$ViewHolder_ViewBinding(BillDetailsAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDetailGoodName = Utils.findRequiredViewAsType(source, R.id.tv_detail_good_name, "field 'tvDetailGoodName'", TextView.class);
    target.tvDetailModles = Utils.findRequiredViewAsType(source, R.id.tv_detail_modles, "field 'tvDetailModles'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_number, "field 'tvDetailNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so the null check above
    // catches any repeat call.
    this.target = null;

    target.tvDetailGoodName = null;
    target.tvDetailModles = null;
    target.tvPrice = null;
    target.tvDetailNumber = null;
  }
}
