/*
 * Finds the title and snippet text views in a search-result row and stores them on the holder.
 * unbind nulls the same two fields. Because the holder reference is cleared on the first call, a
 * second unbind on the same instance throws IllegalStateException.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MapLocalSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapLocalSearchAdapter.ViewHolder target;

  @UiThread
  public MapLocalSearchAdapter$ViewHolder_ViewBinding(MapLocalSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the row layout lacks one of these ids or it holds another view type, construction fails
    // and names the holder field.
    target.tvMapTitle = Utils.findRequiredViewAsType(source, R.id.tv_map_title, "field 'tvMapTitle'", TextView.class);
    target.tvMapSnippet = Utils.findRequiredViewAsType(source, R.id.tv_map_snippet, "field 'tvMapSnippet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocalSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMapTitle = null;
    target.tvMapSnippet = null;
  }
}
