/*
 * Attaches the text and image views of a CanceReasonAdapter row to its holder's fields, looking
 * each one up by id in the row's root view, and detaches them again on unbind, which may run only
 * once.
 */
package com.belrivel.bellavan.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class CanceReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanceReasonAdapter.ViewHolder target;

  @UiThread
  public CanceReasonAdapter$ViewHolder_ViewBinding(CanceReasonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing or the view has another type, this fails at once with an exception that
    // names the field.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanceReasonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.iv01 = null;
  }
}
