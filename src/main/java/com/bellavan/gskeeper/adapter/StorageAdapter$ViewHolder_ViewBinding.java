/*
 * Connects a StorageAdapter.ViewHolder to the views inside its row layout, and later disconnects
 * them. The constructor looks up eight views by resource id in the source view. It checks each
 * against the expected widget class and stores it in the matching holder field. unbind clears
 * those fields again. The target reference doubles as the live flag, so a binding can be released
 * only once.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class StorageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StorageAdapter.ViewHolder target;

  @UiThread
  public StorageAdapter$ViewHolder_ViewBinding(StorageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another class. A layout mismatch therefore shows up when the holder is bound, not
    // as a later null field.
    target.imageVipPic = Utils.findRequiredViewAsType(source, R.id.image_vip_pic, "field 'imageVipPic'", RoundImageView.class);
    target.textVipPlateNmber = Utils.findRequiredViewAsType(source, R.id.text_vip_plate_nmber, "field 'textVipPlateNmber'", TextView.class);
    target.textVipTelphone = Utils.findRequiredViewAsType(source, R.id.text_vip_telphone, "field 'textVipTelphone'", TextView.class);
    target.textVipName = Utils.findRequiredViewAsType(source, R.id.text_vip_name, "field 'textVipName'", TextView.class);
    target.text_storage_num = Utils.findRequiredViewAsType(source, R.id.text_storage_num, "field 'text_storage_num'", TextView.class);
    target.linerVipItemView = Utils.findRequiredViewAsType(source, R.id.liner_vip_item_view, "field 'linerVipItemView'", LinearLayout.class);
    target.btnStorageInventory = Utils.findRequiredViewAsType(source, R.id.btn_storage_inventory, "field 'btnStorageInventory'", Button.class);
    target.btnStorageDel = Utils.findRequiredViewAsType(source, R.id.btn_storage_del, "field 'btnStorageDel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields is what makes a repeated unbind detectable, and it
    // throws rather than passing silently. After this the holder no longer references its row
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVipPic = null;
    target.textVipPlateNmber = null;
    target.textVipTelphone = null;
    target.textVipName = null;
    target.text_storage_num = null;
    target.linerVipItemView = null;
    target.btnStorageInventory = null;
    target.btnStorageDel = null;
  }
}
