/*
 * Connects MallMyFragment's annotated fields to views in an inflated layout and disconnects them
 * again. The constructor looks up each id in the source view, checks its type, and assigns it to
 * the matching fragment field. unbind nulls those same fields and the stored fragment reference,
 * and it can be called only once per binding.
 */
package com.bellavan.gskeeper.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MallMyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which marks the binding as
   * cleared.
   */
  private MallMyFragment target;

  @UiThread
  public MallMyFragment_ViewBinding(MallMyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted field name is used in that error message.
    target.settingsIv = Utils.findRequiredViewAsType(source, R.id.settings_iv, "field 'settingsIv'", ImageView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
    target.payLinear1 = Utils.findRequiredViewAsType(source, R.id.pay_linear1, "field 'payLinear1'", LinearLayout.class);
    target.payLinear2 = Utils.findRequiredViewAsType(source, R.id.pay_linear2, "field 'payLinear2'", LinearLayout.class);
    target.payLinear3 = Utils.findRequiredViewAsType(source, R.id.pay_linear3, "field 'payLinear3'", LinearLayout.class);
    target.payLinear4 = Utils.findRequiredViewAsType(source, R.id.pay_linear4, "field 'payLinear4'", LinearLayout.class);
    target.payLinear5 = Utils.findRequiredViewAsType(source, R.id.pay_linear5, "field 'payLinear5'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.dianpuLinear = Utils.findRequiredViewAsType(source, R.id.dianpu_linear, "field 'dianpuLinear'", LinearLayout.class);
    target.youhuiLienar = Utils.findRequiredViewAsType(source, R.id.youhui_lienar, "field 'youhuiLienar'", LinearLayout.class);
    target.addrLinear = Utils.findRequiredViewAsType(source, R.id.addr_linear, "field 'addrLinear'", LinearLayout.class);
    target.personLinear = Utils.findRequiredViewAsType(source, R.id.person_linear, "field 'personLinear'", LinearLayout.class);
    target.mShopCollection = Utils.findRequiredViewAsType(source, R.id.shop_collection, "field 'mShopCollection'", LinearLayout.class);
    // The id payment_to_be_made feeds the fukuanCount field, so the field and id names differ
    // here.
    target.fukuanCount = Utils.findRequiredViewAsType(source, R.id.payment_to_be_made, "field 'fukuanCount'", TextView.class);
    target.wanchengCount = Utils.findRequiredViewAsType(source, R.id.wancheng_count, "field 'wanchengCount'", TextView.class);
    target.fahuoCount = Utils.findRequiredViewAsType(source, R.id.fahuo_count, "field 'fahuoCount'", TextView.class);
    target.shouhuoCount = Utils.findRequiredViewAsType(source, R.id.shouhuo_count, "field 'shouhuoCount'", TextView.class);
    target.tuihuoCount = Utils.findRequiredViewAsType(source, R.id.tuihuo_count, "field 'tuihuoCount'", TextView.class);
    target.caigouImage = Utils.findRequiredViewAsType(source, R.id.mine_caigou_image, "field 'caigouImage'", ImageView.class);
    target.caigouText = Utils.findRequiredViewAsType(source, R.id.mine_caigou, "field 'caigouText'", TextView.class);
    target.caigouLinear = Utils.findRequiredViewAsType(source, R.id.caigou_linear, "field 'caigouLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallMyFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that if a later line fails, the binding still counts as cleared.
    this.target = null;

    // Each field set in the constructor is reset to null here, so keep this list in step with the
    // constructor when adding or removing a bound view.
    target.settingsIv = null;
    target.iconIv = null;
    target.nameTv = null;
    target.allTv = null;
    target.payLinear1 = null;
    target.payLinear2 = null;
    target.payLinear3 = null;
    target.payLinear4 = null;
    target.payLinear5 = null;
    target.recycler = null;
    target.dianpuLinear = null;
    target.youhuiLienar = null;
    target.addrLinear = null;
    target.personLinear = null;
    target.mShopCollection = null;
    target.fukuanCount = null;
    target.wanchengCount = null;
    target.fahuoCount = null;
    target.shouhuoCount = null;
    target.tuihuoCount = null;
    target.caigouImage = null;
    target.caigouText = null;
    target.caigouLinear = null;
  }
}
