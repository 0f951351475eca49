/*
 * Binds MallShopFragment's three view fields from a root view and clears them again on unbind.
 * Each lookup requires a view of the stated type with that id. unbind nulls the fields and drops
 * the target, so a second unbind throws.
 */
package com.bellavan.gskeeper.mall.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallShopFragment_ViewBinding implements Unbinder {
  private MallShopFragment target;

  @UiThread
  public MallShopFragment_ViewBinding(MallShopFragment target, View source) {
    this.target = target;

    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_, "field 'listView'", ListView.class);
    target.fenleiImage = Utils.findRequiredViewAsType(source, R.id.fenlei_image, "field 'fenleiImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopFragment target = this.target;
    // Because target was set to null on the first call, a second unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecycler = null;
    target.listView = null;
    target.fenleiImage = null;
  }
}
