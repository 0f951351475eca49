/*
 * Finds the recycler and no-data views in the given root and assigns them to the fragment's
 * fields. unbind nulls both fields and clears its target, so a second call throws
 * IllegalStateException.
 */
package com.bellavan.gskeeper.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallOderFragment_ViewBinding implements Unbinder {
  private MallOderFragment target;

  @UiThread
  public MallOderFragment_ViewBinding(MallOderFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.order_no_data_rl, "field 'mNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mNodata = null;
  }
}
