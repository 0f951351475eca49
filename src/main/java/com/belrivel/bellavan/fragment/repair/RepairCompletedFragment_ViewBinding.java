/*
 * Fills the four view fields of RepairCompletedFragment from the inflated layout when constructed,
 * and sets them to null again when unbind is called.
 */
package com.belrivel.bellavan.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belrivel.bellavan.R;

public class RepairCompletedFragment_ViewBinding implements Unbinder {
  private RepairCompletedFragment target;

  @UiThread
  public RepairCompletedFragment_ViewBinding(RepairCompletedFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the found view is not of the given class, naming the field in
    // the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairCompletedFragment target = this.target;
    // Guards against unbinding twice, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.llNoContent = null;
  }
}
