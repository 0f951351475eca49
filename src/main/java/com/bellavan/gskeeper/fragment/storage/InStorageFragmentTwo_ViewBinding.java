/*
 * Connects the fourteen view fields of InStorageFragmentTwo to views in an inflated layout and
 * releases them again. The constructor looks up each id in source and assigns the view to the
 * matching field, and unbind nulls the same fields. The binding holds its target until unbind,
 * which may run only once.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.gskeeper.view.AmountView;
import com.winterpei.R;

public class InStorageFragmentTwo_ViewBinding implements Unbinder {
  private InStorageFragmentTwo target;

  @UiThread
  public InStorageFragmentTwo_ViewBinding(InStorageFragmentTwo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or has another type, so the
    // layout must contain all fourteen views; the string names the field in that error.
    target.action0 = Utils.findRequiredViewAsType(source, R.id.action0, "field 'action0'", AmountView.class);
    target.textShopType = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.text_shop_type, "field 'textShopType'", TextView.class);
    target.textShopNianDu = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.text_shop_nian_du, "field 'textShopNianDu'", TextView.class);
    // edit_shop_nian_du is bound as a TextView here, matching the field type, while the
    // InStorageFragment binding casts the same id to EditText.
    target.editShopNianDu = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.edit_shop_nian_du, "field 'editShopNianDu'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    InStorageFragmentTwo target = this.target;
    // Clearing target first makes a second unbind call fail with an exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor, so the fragment keeps no reference to a view after
    // its view is destroyed.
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
  }
}
