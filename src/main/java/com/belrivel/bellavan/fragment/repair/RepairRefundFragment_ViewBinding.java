/*
 * Connects RepairRefundFragment to its list and placeholder views and disconnects them again. The
 * constructor fills the four fields, and unbind nulls them and may run only once.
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

public class RepairRefundFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that is how repeated unbinding is detected.
   */
  private RepairRefundFragment target;

  @UiThread
  public RepairRefundFragment_ViewBinding(RepairRefundFragment target, View source) {
    this.target = target;

    // Each lookup is required, so the constructor throws if the id is absent or the view is not of
    // the named class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRefundFragment target = this.target;
    // Throws on a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detached before the fields are cleared through the local copy.
    this.target = null;

    target.mRecyclerView = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.llNoContent = null;
  }
}
