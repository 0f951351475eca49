/*
 * Fills an AssureAdapter.ViewHolder's text and image fields with views found by id in the item
 * view, and unbind sets them back to null, which may happen once per binding.
 */
package com.belrivel.bellavan.adapter.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class AssureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssureAdapter.ViewHolder target;

  @UiThread
  public AssureAdapter$ViewHolder_ViewBinding(AssureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssureAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.iv01 = null;
  }
}
