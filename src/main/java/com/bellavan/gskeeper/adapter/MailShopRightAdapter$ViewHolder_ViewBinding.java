/*
 * Looks up the category label and the nested grid list inside an inflated row and stores them on
 * the holder. unbind hands those references back by nulling them. Each instance can be unbound
 * once, and only after its constructor has filled the fields.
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

public class MailShopRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MailShopRightAdapter.ViewHolder target;

  @UiThread
  public MailShopRightAdapter$ViewHolder_ViewBinding(MailShopRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the holder field in the exception raised when the row layout
    // lacks this id or holds a different view type.
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.fenleiRecyclerView = Utils.findRequiredViewAsType(source, R.id.fenlei_recycler_view, "field 'fenleiRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailShopRightAdapter.ViewHolder target = this.target;
    // The holder reference doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenlei = null;
    target.fenleiRecyclerView = null;
  }
}
