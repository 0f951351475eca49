/*
 * Binds and unbinds the view field of RecommendationMallActivity. The constructor looks up the
 * RecyclerView by id in the given view, or in the window's decor view, and stores it in the
 * activity; unbind clears the field again.
 */
package com.belrivel.bellavan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class RecommendationMallActivity_ViewBinding implements Unbinder {
  private RecommendationMallActivity target;

  @UiThread
  public RecommendationMallActivity_ViewBinding(RecommendationMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendationMallActivity_ViewBinding(RecommendationMallActivity target, View source) {
    this.target = target;

    target.mMaillRecycylerView = Utils.findRequiredViewAsType(source, R.id.mail_recycler_view, "field 'mMaillRecycylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationMallActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaillRecycylerView = null;
  }
}
