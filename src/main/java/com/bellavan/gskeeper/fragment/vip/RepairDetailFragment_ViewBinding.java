/*
 * Binds RepairDetailFragment's recycler field to the view with id recycler and clears it again on
 * unbind. After unbind, the binding keeps no reference to the fragment.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

public class RepairDetailFragment_ViewBinding implements Unbinder {
  private RepairDetailFragment target;

  @UiThread
  public RepairDetailFragment_ViewBinding(RepairDetailFragment target, View source) {
    this.target = target;

    // Throws an exception if the layout lacks this id or the view is not a LuRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", LuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailFragment target = this.target;
    // A repeated unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
