/*
 * Fills a CancelReasonAdapter.ViewHolder's check image and reason text fields with views found by
 * id in the item view; unbind drops the stored holder first and then nulls both fields, so calling
 * it twice throws IllegalStateException.
 */
package com.belrivel.bellavan.adapter.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class CancelReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CancelReasonAdapter.ViewHolder target;

  @UiThread
  public CancelReasonAdapter$ViewHolder_ViewBinding(CancelReasonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view has another class, and
    // puts the quoted field name in that message.
    target.mIvCheckItem = Utils.findRequiredViewAsType(source, R.id.iv_check_item, "field 'mIvCheckItem'", ImageView.class);
    target.mTvReasonItem = Utils.findRequiredViewAsType(source, R.id.tv_reason_item, "field 'mTvReasonItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckItem = null;
    target.mTvReasonItem = null;
  }
}
