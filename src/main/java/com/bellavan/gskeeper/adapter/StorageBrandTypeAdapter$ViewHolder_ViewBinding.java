/*
 * Finds the one text view in a StorageBrandTypeAdapter row and assigns it to the holder, throwing
 * with the field name if the id is absent or has the wrong class. unbind releases it once; a
 * repeat call throws because the target is already cleared.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class StorageBrandTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StorageBrandTypeAdapter.ViewHolder target;

  @UiThread
  public StorageBrandTypeAdapter$ViewHolder_ViewBinding(StorageBrandTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textStorageBrandName = Utils.findRequiredViewAsType(source, R.id.text_storage_brand_name, "field 'textStorageBrandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageBrandTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStorageBrandName = null;
  }
}
