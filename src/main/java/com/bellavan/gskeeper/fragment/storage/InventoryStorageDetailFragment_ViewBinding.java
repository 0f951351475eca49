/*
 * Connects InventoryStorageDetailFragment's recycler field to its layout and releases it. The
 * constructor finds R.id.recycler in the inflated view and assigns it, throwing if the view is
 * absent or not a LuRecyclerView. unbind sets the field back to null. The fragment creates this
 * binding in onCreateView and unbinds in onDestroyView.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

public class InventoryStorageDetailFragment_ViewBinding implements Unbinder {
  private InventoryStorageDetailFragment target;

  @UiThread
  public InventoryStorageDetailFragment_ViewBinding(InventoryStorageDetailFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", LuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryStorageDetailFragment target = this.target;
    // Clearing target first means a second unbind fails here, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
