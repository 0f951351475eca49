/*
 * Assigns two of the activity's view fields from a given root view in the constructor and nulls
 * them again in unbind, so those fields must stay non-private and in this package.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

/**
 * Binds the views of MallDiscountActivity (each lookup throws if its id is missing or has another type).
 */
public class MallDiscountActivity_ViewBinding implements Unbinder {
  private MallDiscountActivity target;

  @UiThread
  public MallDiscountActivity_ViewBinding(MallDiscountActivity target, View source) {
    this.target = target;

    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallDiscountActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of imgIv or recycler in the activity meets null.
    target.imgIv = null;
    target.recycler = null;
  }
}
