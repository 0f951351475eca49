/*
 * Finds the single brand-name text view in a StorageBrandNameAdapter row and stores it in the
 * holder, throwing with the field name if the id is missing or the view has another class. unbind
 * nulls that field and throws if it is called a second time.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class StorageBrandNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StorageBrandNameAdapter.ViewHolder target;

  @UiThread
  public StorageBrandNameAdapter$ViewHolder_ViewBinding(StorageBrandNameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textStorageBrandName = Utils.findRequiredViewAsType(source, R.id.text_storage_brand_name, "field 'textStorageBrandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageBrandNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStorageBrandName = null;
  }
}
