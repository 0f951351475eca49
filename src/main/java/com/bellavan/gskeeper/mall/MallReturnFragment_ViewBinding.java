/*
 * Fills MallReturnFragment's single recycler field from the given root view at construction and
 * nulls it in unbind. This lets the fragment drop its reference to the view, and each binding can
 * be unbound only once.
 */
package com.bellavan.gskeeper.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

/**
 * Binds the views of MallReturnFragment (each lookup throws if its id is missing or has another type).
 */
public class MallReturnFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind checks it and then clears it.
   */
  private MallReturnFragment target;

  @UiThread
  public MallReturnFragment_ViewBinding(MallReturnFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallReturnFragment target = this.target;
    // Unbinding a second time throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
