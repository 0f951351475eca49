/*
 * Binds the label and input field of one InStorageAdapter row holder to the inflated item by id
 * and type, and releases both on unbind. unbind throws if the bindings were already cleared.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class InStorageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InStorageAdapter.ViewHolder target;

  @UiThread
  public InStorageAdapter$ViewHolder_ViewBinding(InStorageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textShopNianDu = Utils.findRequiredViewAsType(source, R.id.text_shop_nian_du, "field 'textShopNianDu'", TextView.class);
    // The view with this id must be an EditText or the typed lookup fails when the row is created.
    target.editShopNianDu = Utils.findRequiredViewAsType(source, R.id.edit_shop_nian_du, "field 'editShopNianDu'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InStorageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textShopNianDu = null;
    target.editShopNianDu = null;
  }
}
