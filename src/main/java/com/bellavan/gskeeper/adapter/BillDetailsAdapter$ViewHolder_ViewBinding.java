/*
 * Fills the five view fields of a BillDetailsAdapter row holder from its item view, and clears
 * them again on unbind. The constructor looks up each id in source and casts the view to the
 * field's type. unbind drops the holder reference first, so a second unbind call throws.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.gskeeper.view.AmountView;
import com.belrivel.bellavan.R;

public class BillDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillDetailsAdapter.ViewHolder target;

  @UiThread
  public BillDetailsAdapter$ViewHolder_ViewBinding(BillDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDetailGoodName = Utils.findRequiredViewAsType(source, R.id.tv_detail_good_name, "field 'tvDetailGoodName'", TextView.class);
    target.tvDetailModles = Utils.findRequiredViewAsType(source, R.id.tv_detail_modles, "field 'tvDetailModles'", TextView.class);
    // action0 must resolve to an AmountView; otherwise the lookup throws with the field name in
    // its message.
    target.action0 = Utils.findRequiredViewAsType(source, R.id.action0, "field 'action0'", AmountView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.ivColse = Utils.findRequiredViewAsType(source, R.id.iv_colse, "field 'ivColse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so each instance supports only one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailGoodName = null;
    target.tvDetailModles = null;
    target.action0 = null;
    target.etDetail = null;
    target.ivColse = null;
  }
}
