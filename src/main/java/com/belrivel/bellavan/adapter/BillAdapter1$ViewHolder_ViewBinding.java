/*
 * Connects the seven views of a BillAdapter1 row to the holder's fields, including the avatar
 * image and a LinearLayout container, and clears them on unbind. Each lookup is by id within the
 * inflated row and is cast to the declared widget type. A missing id fails during construction.
 */
package com.belrivel.bellavan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class BillAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private BillAdapter1.ViewHolder target;

  @UiThread
  public BillAdapter1$ViewHolder_ViewBinding(BillAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    // ll01 is bound as a LinearLayout, so the row layout must use that class or a subclass for
    // this id, or the typed lookup fails.
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is released first, so a repeat call sees null and throws.
    this.target = null;

    target.iv01 = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.ll01 = null;
    target.tv04 = null;
    target.tv05 = null;
  }
}
