/*
 * Connects the six view fields of InventoryStorageFragment to its layout and releases them. The
 * constructor looks up each id in the inflated view and assigns it with the expected type. unbind
 * nulls all six after checking that the binding is still live. The fragment binds in onCreateView
 * and unbinds in onDestroyView.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class InventoryStorageFragment_ViewBinding implements Unbinder {
  private InventoryStorageFragment target;

  @UiThread
  public InventoryStorageFragment_ViewBinding(InventoryStorageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message
    // carries the quoted field name. A layout change therefore fails at bind time rather than at
    // first use.
    target.textStockName = Utils.findRequiredViewAsType(source, R.id.text_stock_name, "field 'textStockName'", TextView.class);
    target.textStockType = Utils.findRequiredViewAsType(source, R.id.text_stock_type, "field 'textStockType'", TextView.class);
    target.textStockNumber = Utils.findRequiredViewAsType(source, R.id.text_stock_number, "field 'textStockNumber'", TextView.class);
    target.editStockNumber = Utils.findRequiredViewAsType(source, R.id.edit_stock_number, "field 'editStockNumber'", EditText.class);
    target.editRemakes = Utils.findRequiredViewAsType(source, R.id.edit_remakes, "field 'editRemakes'", EditText.class);
    target.textUpData = Utils.findRequiredViewAsType(source, R.id.text_up_data, "field 'textUpData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryStorageFragment target = this.target;
    // Clearing target first makes a repeated unbind throw, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After onDestroyView the fragment no longer holds the destroyed views. Code touching these
    // fields after that point sees null.
    target.textStockName = null;
    target.textStockType = null;
    target.textStockNumber = null;
    target.editStockNumber = null;
    target.editRemakes = null;
    target.textUpData = null;
  }
}
