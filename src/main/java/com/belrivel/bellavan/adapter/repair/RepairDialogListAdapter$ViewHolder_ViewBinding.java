/*
 * Looks up the row's text view and stores it on the holder; unbind later drops that reference
 * again.
 */
package com.belrivel.bellavan.adapter.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class RepairDialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairDialogListAdapter.ViewHolder target;

  @UiThread
  public RepairDialogListAdapter$ViewHolder_ViewBinding(RepairDialogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_repair_list_item, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDialogListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
