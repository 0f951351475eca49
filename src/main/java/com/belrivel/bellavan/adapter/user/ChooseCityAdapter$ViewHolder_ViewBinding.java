/*
 * Attaches a ChooseCityAdapter row's header text view and nested RecyclerView to its holder's
 * fields, looking each up by id in the row's root view, and nulls them again on unbind, which
 * throws if called twice.
 */
package com.belrivel.bellavan.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class ChooseCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCityAdapter.ViewHolder target;

  @UiThread
  public ChooseCityAdapter$ViewHolder_ViewBinding(ChooseCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    // If the id is missing or the view is not a RecyclerView, this fails with an exception naming
    // the field.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.recycle = null;
  }
}
