/*
 * Binds MallGoodsCollectionActivity's swipe list from the layout into its field, and clears that
 * field again on unbind.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MallGoodsCollectionActivity_ViewBinding implements Unbinder {
  private MallGoodsCollectionActivity target;

  @UiThread
  public MallGoodsCollectionActivity_ViewBinding(MallGoodsCollectionActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsCollectionActivity_ViewBinding(MallGoodsCollectionActivity target, View source) {
    this.target = target;

    // Fails with an exception if item_recycler is missing or is not a SwipeRecyclerView.
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'mSwipeMenuRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsCollectionActivity target = this.target;
    // target is cleared below, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeMenuRecyclerView = null;
  }
}
