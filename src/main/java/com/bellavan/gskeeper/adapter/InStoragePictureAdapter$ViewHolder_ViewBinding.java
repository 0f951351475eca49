/*
 * Connects the two views of one InStoragePictureAdapter row, the picture and its delete icon, to
 * the holder fields, and clears them again on unbind.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class InStoragePictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InStoragePictureAdapter.ViewHolder target;

  @UiThread
  public InStoragePictureAdapter$ViewHolder_ViewBinding(InStoragePictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups fail with an exception naming the field if the row layout lacks the id or holds
    // another view type there.
    target.imgChoosePic = Utils.findRequiredViewAsType(source, R.id.img_choose_pic, "field 'imgChoosePic'", RoundImageView.class);
    target.imageVipFaceDel = Utils.findRequiredViewAsType(source, R.id.image_vip_face_del, "field 'imageVipFaceDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InStoragePictureAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChoosePic = null;
    target.imageVipFaceDel = null;
  }
}
