/*
 * Fills the three text-view fields of a ChooseBankCardAdapter row holder by id from its item view
 * and nulls them on unbind. A missing id, or a view of another type, fails during construction.
 * Unbind releases the holder once and throws on any later call.
 */
package com.belrivel.bellavan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class ChooseBankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseBankCardAdapter.ViewHolder target;

  @UiThread
  public ChooseBankCardAdapter$ViewHolder_ViewBinding(ChooseBankCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBankCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target doubles as the released flag that the check above reads.
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
  }
}
