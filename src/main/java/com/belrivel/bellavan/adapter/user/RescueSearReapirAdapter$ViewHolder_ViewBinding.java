/*
 * Looks up the nine views of an item_rescue row by id and stores them in the matching fields of a
 * RescueSearReapirAdapter.ViewHolder. Every field is filled in the constructor, so the holder's
 * views are ready once it returns. unbind nulls each field and throws if it is called a second
 * time.
 */
package com.belrivel.bellavan.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class RescueSearReapirAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null shows the bindings have been cleared.
   */
  private RescueSearReapirAdapter.ViewHolder target;

  @UiThread
  public RescueSearReapirAdapter$ViewHolder_ViewBinding(RescueSearReapirAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or its view has
    // another type, so the row layout must provide all nine ids, including the ones this adapter
    // never writes.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    target.icshi = Utils.findRequiredViewAsType(source, R.id.ic_shi, "field 'icshi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RescueSearReapirAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of clearing the fields again.
    this.target = null;

    target.tv01 = null;
    target.iv01 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.recycle = null;
    target.ll01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.icshi = null;
  }
}
