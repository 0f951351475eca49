/*
 * Fills the nine view fields of TestAdapter.ViewHolder from a row view and clears them again on
 * unbind. Each field is looked up by its resource id and checked against the declared view class,
 * including the custom RoundImageView for the picture. The constructor runs once per holder.
 * unbind may then run once, after which the binding keeps no reference to the holder.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class TestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestAdapter.ViewHolder target;

  @UiThread
  public TestAdapter$ViewHolder_ViewBinding(TestAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw with the quoted
    // field name in its message. item_vip_list must therefore hold all nine views with these
    // classes.
    target.imageVipPic = Utils.findRequiredViewAsType(source, R.id.image_vip_pic, "field 'imageVipPic'", RoundImageView.class);
    target.textVipPlateNmber = Utils.findRequiredViewAsType(source, R.id.text_vip_plate_nmber, "field 'textVipPlateNmber'", TextView.class);
    target.imageGaoVip = Utils.findRequiredViewAsType(source, R.id.image_gao_vip, "field 'imageGaoVip'", ImageView.class);
    target.textVipTelphone = Utils.findRequiredViewAsType(source, R.id.text_vip_telphone, "field 'textVipTelphone'", TextView.class);
    target.textVipName = Utils.findRequiredViewAsType(source, R.id.text_vip_name, "field 'textVipName'", TextView.class);
    target.textVipTimeOfYear = Utils.findRequiredViewAsType(source, R.id.text_vip_time_of_year, "field 'textVipTimeOfYear'", TextView.class);
    target.textVipKeepContract = Utils.findRequiredViewAsType(source, R.id.text_vip_keep_contract, "field 'textVipKeepContract'", TextView.class);
    // Bound as LinearLayout, so the view with this id must be a LinearLayout or one of its
    // subclasses.
    target.linerVipItemView = Utils.findRequiredViewAsType(source, R.id.liner_vip_item_view, "field 'linerVipItemView'", LinearLayout.class);
    target.btnVipDel = Utils.findRequiredViewAsType(source, R.id.btn_vip_del, "field 'btnVipDel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views the holder kept, so the holder's fields must not be
    // used after unbind.
    target.imageVipPic = null;
    target.textVipPlateNmber = null;
    target.imageGaoVip = null;
    target.textVipTelphone = null;
    target.textVipName = null;
    target.textVipTimeOfYear = null;
    target.textVipKeepContract = null;
    target.linerVipItemView = null;
    target.btnVipDel = null;
  }
}
