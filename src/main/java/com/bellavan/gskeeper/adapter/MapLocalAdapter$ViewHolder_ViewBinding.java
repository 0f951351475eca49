/*
 * Finds the marker icon, title and snippet views in a location row and stores them on the holder.
 * unbind nulls the same three fields. A second unbind on one instance throws, because the holder
 * reference is cleared on the first call.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MapLocalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapLocalAdapter.ViewHolder target;

  @UiThread
  public MapLocalAdapter$ViewHolder_ViewBinding(MapLocalAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the row layout lacks one of these ids or it has another type, construction fails with an
    // exception naming the holder field.
    target.ivLocal = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    target.tvMapTitle = Utils.findRequiredViewAsType(source, R.id.tv_map_title, "field 'tvMapTitle'", TextView.class);
    target.tvMapSnippet = Utils.findRequiredViewAsType(source, R.id.tv_map_snippet, "field 'tvMapSnippet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocalAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran once, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocal = null;
    target.tvMapTitle = null;
    target.tvMapSnippet = null;
  }
}
