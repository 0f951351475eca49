/*
 * Wires the two views of one GuigeAdapter row holder to the inflated row and detaches them again.
 * The constructor looks each view up by id with a required, typed lookup, and unbind clears both
 * references.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class GuigeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuigeAdapter.ViewHolder target;

  @UiThread
  public GuigeAdapter$ViewHolder_ViewBinding(GuigeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fenlei = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'fenlei'", TextView.class);
    target.TypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'TypeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuigeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenlei = null;
    target.TypeRecyclerView = null;
  }
}
