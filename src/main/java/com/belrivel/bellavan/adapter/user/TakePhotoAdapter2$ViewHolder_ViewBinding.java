/*
 * Finds the ImageView iv_01 in a photo row, stores it in TakePhotoAdapter2.ViewHolder, and nulls
 * it on unbind, throwing if unbind runs a second time.
 */
package com.belrivel.bellavan.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class TakePhotoAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private TakePhotoAdapter2.ViewHolder target;

  @UiThread
  public TakePhotoAdapter2$ViewHolder_ViewBinding(TakePhotoAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming iv01 if iv_01 is absent or is not an ImageView.
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv01 = null;
  }
}
