/*
 * Binds the seventeen view fields of InStorageFragment from an inflated layout and clears them on
 * unbind. It looks up the same fourteen ids as the InStorageFragmentTwo binding, with
 * edit_shop_nian_du taken as an EditText. It also binds three more views: a second RecyclerView,
 * an ImageView and a LinearLayout. After unbind the binding no longer holds its target, so a
 * second call throws.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.gskeeper.view.AmountView;
import com.winterpei.R;

public class InStorageFragment_ViewBinding implements Unbinder {
  private InStorageFragment target;

  @UiThread
  public InStorageFragment_ViewBinding(InStorageFragment target, View source) {
    this.target = target;

    // A missing view, or a view of another type, makes findRequiredViewAsType throw, so the layout
    // must hold all seventeen ids.
    target.action0 = Utils.findRequiredViewAsType(source, R.id.action0, "field 'action0'", AmountView.class);
    target.textShopType = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.text_shop_type, "field 'textShopType'", TextView.class);
    target.textShopNianDu = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.text_shop_nian_du, "field 'textShopNianDu'", TextView.class);
    // Cast to EditText here, while the other binding takes this id as a TextView.
    target.editShopNianDu = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.edit_shop_nian_du, "field 'editShopNianDu'", EditText.class);
    target.textShopName = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.text_shop_name, "field 'textShopName'", TextView.class);
    target.editShopName = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    target.textShopByMoney = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.text_shop_by_money, "field 'textShopByMoney'", TextView.class);
    target.editShopByMoney = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.edit_shop_by_money, "field 'editShopByMoney'", EditText.class);
    target.textShopOutMoney = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.text_shop_out_money, "field 'textShopOutMoney'", TextView.class);
    target.editShopOutMoney = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.edit_shop_out_money, "field 'editShopOutMoney'", EditText.class);
    target.amontUpWarning = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.amont_up_warning, "field 'amontUpWarning'", AmountView.class);
    target.amontDownWarning = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.amont_down_warning, "field 'amontDownWarning'", AmountView.class);
    target.imageViewStoragePic = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.recycler_pic, "field 'imageViewStoragePic'", RecyclerView.class);
    target.textUpAllData = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.text_up_all_data, "field 'textUpAllData'", Button.class);
    // These three bindings exist only in this class, so the layout used by InStorageFragment must
    // also contain recycler, img_choose_pic and ll_choose_img.
    target.recycler = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgChoosePic = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.img_choose_pic, "field 'imgChoosePic'", ImageView.class);
    target.llChooseImg = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.ll_choose_img, "field 'llChooseImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InStorageFragment target = this.target;
    // Clearing target before the fields are nulled makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action0 = null;
    target.textShopType = null;
    target.textShopNianDu = null;
    target.editShopNianDu = null;
    target.textShopName = null;
    target.editShopName = null;
    target.textShopByMoney = null;
    target.editShopByMoney = null;
    target.textShopOutMoney = null;
    target.editShopOutMoney = null;
    target.amontUpWarning = null;
    target.amontDownWarning = null;
    target.imageViewStoragePic = null;
    target.textUpAllData = null;
    // The three extra views are cleared along with the fourteen shared ones.
    target.recycler = null;
    target.imgChoosePic = null;
    target.llChooseImg = null;
  }
}
