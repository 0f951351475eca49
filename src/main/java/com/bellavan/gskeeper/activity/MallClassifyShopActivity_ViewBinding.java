/*
 * Binds fifteen view fields of MallClassifyShopActivity, namely the back and search controls, the
 * five tab containers and their labels, the empty-state layout and the result list. It finds each
 * id under a source view and casts it to the field's type. unbind nulls the same fields so the
 * activity's views are no longer reachable through them.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallClassifyShopActivity_ViewBinding implements Unbinder {
  private MallClassifyShopActivity target;

  @UiThread
  public MallClassifyShopActivity_ViewBinding(MallClassifyShopActivity target) {
    // Without an explicit source, the window's decor view is searched, so the content layout must
    // already be inflated. Otherwise the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallClassifyShopActivity_ViewBinding(MallClassifyShopActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is of another class. The
    // quoted field name is placed in that exception's message.
    target.backSearch = Utils.findRequiredViewAsType(source, R.id.back_search, "field 'backSearch'", ImageView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", TextView.class);
    target.zongheLinear = Utils.findRequiredViewAsType(source, R.id.zonghe_linear, "field 'zongheLinear'", LinearLayout.class);
    target.xiaoliangLinear = Utils.findRequiredViewAsType(source, R.id.xiaoliang_linear, "field 'xiaoliangLinear'", LinearLayout.class);
    target.priceLinear = Utils.findRequiredViewAsType(source, R.id.price_linear, "field 'priceLinear'", LinearLayout.class);
    target.newLinear = Utils.findRequiredViewAsType(source, R.id.new_linear, "field 'newLinear'", LinearLayout.class);
    target.shaixuanLinear = Utils.findRequiredViewAsType(source, R.id.shaixuan_linear, "field 'shaixuanLinear'", LinearLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.zongheTv = Utils.findRequiredViewAsType(source, R.id.zonghe_tv, "field 'zongheTv'", TextView.class);
    target.xiaoliangTv = Utils.findRequiredViewAsType(source, R.id.xiaoliang_tv, "field 'xiaoliangTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.newTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'newTv'", TextView.class);
    target.shaixuanTv = Utils.findRequiredViewAsType(source, R.id.shaixuan_tv, "field 'shaixuanTv'", TextView.class);
    // The list field is filled last. The activity only uses it later, in initData, for its layout
    // manager and adapter.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallClassifyShopActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding object no longer points at the
    // activity after this call.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to one list must be
    // added to the other too.
    target.backSearch = null;
    target.contentEt = null;
    target.zongheLinear = null;
    target.xiaoliangLinear = null;
    target.priceLinear = null;
    target.newLinear = null;
    target.shaixuanLinear = null;
    target.noDataRl = null;
    target.llSearch = null;
    target.zongheTv = null;
    target.xiaoliangTv = null;
    target.priceTv = null;
    target.newTv = null;
    target.shaixuanTv = null;
    target.recycler = null;
  }
}
