/*
 * Attaches the place-name text view of a NearbyPlaceAdapter row to its holder, looking it up by id
 * in the row's root view, and nulls it on unbind, which throws if called twice.
 */
package com.belrivel.bellavan.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class NearbyPlaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearbyPlaceAdapter.ViewHolder target;

  @UiThread
  public NearbyPlaceAdapter$ViewHolder_ViewBinding(NearbyPlaceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing or the view is not a TextView, this fails with an exception naming the
    // field.
    target.mTvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'mTvPlaceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyPlaceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlaceName = null;
  }
}
