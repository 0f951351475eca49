/*
 * Follows the same binding pattern for MallMyCouponFragment. The constructor fills its list,
 * empty-state container and empty-state text fields from the given view. unbind nulls them once
 * and throws IllegalStateException on a repeat call.
 */
package com.bellavan.gskeeper.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallMyCouponFragment_ViewBinding implements Unbinder {
  private MallMyCouponFragment target;

  @UiThread
  public MallMyCouponFragment_ViewBinding(MallMyCouponFragment target, View source) {
    this.target = target;

    // Each id must exist in the view with a compatible type; otherwise the lookup fails, naming
    // the quoted field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noRl = Utils.findRequiredViewAsType(source, R.id.no_rl, "field 'noRl'", RelativeLayout.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallMyCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.noRl = null;
    target.noTv = null;
  }
}
