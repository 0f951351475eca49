/*
 * Connects ProductParameterAdapter.ViewHolder to its row layout. The constructor finds the title
 * and detail text views inside the inflated row and stores them in the holder's fields, and unbind
 * later clears them. The holder's own constructor starts this through ButterKnife.bind.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductParameterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductParameterAdapter.ViewHolder target;

  @UiThread
  public ProductParameterAdapter$ViewHolder_ViewBinding(ProductParameterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textDetail = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.text_detail, "field 'textDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductParameterAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textDetail = null;
  }
}
