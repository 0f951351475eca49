/*
 * Attaches the five views of a StorageChooseAdapter row to the holder fields and releases them on
 * unbind. Each lookup checks that the id exists in the row layout and that the view has the
 * expected class, and otherwise throws with the field name. unbind copies the target, clears it,
 * then nulls every holder field.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class StorageChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StorageChooseAdapter.ViewHolder target;

  @UiThread
  public StorageChooseAdapter$ViewHolder_ViewBinding(StorageChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageVipPic = Utils.findRequiredViewAsType(source, R.id.image_vip_pic, "field 'imageVipPic'", RoundImageView.class);
    target.textVipPlateNmber = Utils.findRequiredViewAsType(source, R.id.text_vip_plate_nmber, "field 'textVipPlateNmber'", TextView.class);
    target.textVipTelphone = Utils.findRequiredViewAsType(source, R.id.text_vip_telphone, "field 'textVipTelphone'", TextView.class);
    target.textVipName = Utils.findRequiredViewAsType(source, R.id.text_vip_name, "field 'textVipName'", TextView.class);
    target.textStorageNum = Utils.findRequiredViewAsType(source, R.id.text_storage_num, "field 'textStorageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageChooseAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so releasing the same row twice fails
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVipPic = null;
    target.textVipPlateNmber = null;
    target.textVipTelphone = null;
    target.textVipName = null;
    target.textStorageNum = null;
  }
}
