/*
 * Looks up the title text view and the nested RecyclerView of a StorageFirstBrandTypeAdapter row
 * and assigns them to the holder. It throws with the field name if either id is absent or has the
 * wrong class. unbind drops the target reference before nulling both fields, so the binding can be
 * released only once.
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

public class StorageFirstBrandTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StorageFirstBrandTypeAdapter.ViewHolder target;

  @UiThread
  public StorageFirstBrandTypeAdapter$ViewHolder_ViewBinding(
      StorageFirstBrandTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lRecycleViewBrandType = Utils.findRequiredViewAsType(source, R.id.l_recycle_view_brand_type, "field 'lRecycleViewBrandType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageFirstBrandTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lRecycleViewBrandType = null;
  }
}
