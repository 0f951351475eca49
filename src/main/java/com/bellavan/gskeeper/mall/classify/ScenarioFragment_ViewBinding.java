/*
 * Binds ScenarioFragment's two grids by id and clears them on unbind. Each lookup requires a
 * RecyclerView with that id, and a second unbind throws.
 */
package com.bellavan.gskeeper.mall.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class ScenarioFragment_ViewBinding implements Unbinder {
  private ScenarioFragment target;

  @UiThread
  public ScenarioFragment_ViewBinding(ScenarioFragment target, View source) {
    this.target = target;

    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenarioFragment target = this.target;
    // target was dropped on the first call, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler1 = null;
    target.recycler2 = null;
  }
}
