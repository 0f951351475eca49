/*
 * Binds the fragment's recycler field to the view with id recycler in the inflated layout, and
 * clears the field again on unbind.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

public class MaintenanceDetailFragment_ViewBinding implements Unbinder {
  private MaintenanceDetailFragment target;

  @UiThread
  public MaintenanceDetailFragment_ViewBinding(MaintenanceDetailFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks that view or the view is not a LuRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", LuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceDetailFragment target = this.target;
    // target is nulled on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
