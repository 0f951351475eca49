/*
 * Fills a ConfirmOrderItemAdapter row holder's title, nested list and total fields from the row
 * view, and unbind clears them again. The holder's constructor creates it through
 * ButterKnife.bind.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class ConfirmOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderItemAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderItemAdapter$ViewHolder_ViewBinding(ConfirmOrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared to null on the first call before the
    // fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recycler = null;
    target.totalTv = null;
  }
}
