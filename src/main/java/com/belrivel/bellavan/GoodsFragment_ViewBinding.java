/*
 * Connects the view fields of GoodsFragment to the views of a layout, then disconnects them. The
 * constructor looks up each view by resource id inside source and writes it into a field of
 * target. unbind later sets those same fields to null and forgets target. The constructor must run
 * before the fragment reads any of these fields. unbind works once per instance: a second call
 * finds target already null and throws.
 */
package com.belrivel.bellavan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.gskeeper.widget.MyScrollView;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until the first unbind,
   * and unbind uses its null state to detect a repeated call.
   */
  private GoodsFragment target;

  /**
   * Runs on the UI thread, as the annotation requires. Each Utils.findRequiredViewAsType call
   * searches source for the id and throws if the view is missing or not of the given class. The
   * quoted string names the field in that error. So a layout that lacks any of these ids makes
   * construction fail instead of leaving a field null.
   */
  @UiThread
  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.nowPriceTv1 = Utils.findRequiredViewAsType(source, R.id.now_price_tv1, "field 'nowPriceTv1'", TextView.class);
    target.oldPriceTv1 = Utils.findRequiredViewAsType(source, R.id.old_price_tv1, "field 'oldPriceTv1'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.normalLinear = Utils.findRequiredViewAsType(source, R.id.normal_linear, "field 'normalLinear'", LinearLayout.class);
    target.bigPic = Utils.findRequiredViewAsType(source, R.id.big_pic, "field 'bigPic'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.carLinear = Utils.findRequiredViewAsType(source, R.id.car_linear, "field 'carLinear'", LinearLayout.class);
    target.collectionLinear = Utils.findRequiredViewAsType(source, R.id.collection_linear, "field 'collectionLinear'", LinearLayout.class);
    target.addCarLinear = Utils.findRequiredViewAsType(source, R.id.add_car_linear, "field 'addCarLinear'", LinearLayout.class);
    target.buyLinear = Utils.findRequiredViewAsType(source, R.id.buy_linear, "field 'buyLinear'", LinearLayout.class);
    target.bottomLinear = Utils.findRequiredViewAsType(source, R.id.bottom_linear, "field 'bottomLinear'", LinearLayout.class);
    target.serviceLinear = Utils.findRequiredViewAsType(source, R.id.service_linear, "field 'serviceLinear'", LinearLayout.class);
    target.guigeLinear = Utils.findRequiredViewAsType(source, R.id.guige_linear, "field 'guigeLinear'", LinearLayout.class);
    target.goodsLinear = Utils.findRequiredViewAsType(source, R.id.goods_linear, "field 'goodsLinear'", LinearLayout.class);
    target.productShopLinear = Utils.findRequiredViewAsType(source, R.id.product_shop_linear, "field 'productShopLinear'", LinearLayout.class);
    target.topRel = Utils.findRequiredViewAsType(source, R.id.top_rel, "field 'topRel'", RelativeLayout.class);
    // The cast target is MyScrollView, so the layout must use that class for R.id.scrollView; a
    // plain ScrollView under that id would fail the type check here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // Unlike its neighbours, this lookup has no type check, so ticketView is held as a plain View
    // and any view class with this id is accepted.
    target.ticketView = Utils.findRequiredView(source, R.id.ticket_view, "field 'ticketView'");
    target.ticketTv = Utils.findRequiredViewAsType(source, R.id.ticket_tv, "field 'ticketTv'", TextView.class);
    target.ticketLinear = Utils.findRequiredViewAsType(source, R.id.ticket_linear, "field 'ticketLinear'", LinearLayout.class);
    target.mCollectionImage = Utils.findRequiredViewAsType(source, R.id.collection_image, "field 'mCollectionImage'", ImageView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_rl, "field 'noDataRl'", RelativeLayout.class);
    target.itemAccessNumText = Utils.findRequiredViewAsType(source, R.id.itemAccessNumText, "field 'itemAccessNumText'", TextView.class);
    target.mx_linear = Utils.findRequiredViewAsType(source, R.id.mx_linear, "field 'mx_linear'", LinearLayout.class);
    target.mxPrice = Utils.findRequiredViewAsType(source, R.id.mxPrice, "field 'mxPrice'", TextView.class);
    target.mxLinePrice = Utils.findRequiredViewAsType(source, R.id.mxLinePrice, "field 'mxLinePrice'", TextView.class);
    target.mxTitle = Utils.findRequiredViewAsType(source, R.id.mxTitle, "field 'mxTitle'", TextView.class);
    target.mxDayText = Utils.findRequiredViewAsType(source, R.id.mxDayText, "field 'mxDayText'", TextView.class);
    target.mxhourText = Utils.findRequiredViewAsType(source, R.id.mxhourText, "field 'mxhourText'", TextView.class);
    target.mxMinText = Utils.findRequiredViewAsType(source, R.id.mxMinText, "field 'mxMinText'", TextView.class);
    target.mxSecondText = Utils.findRequiredViewAsType(source, R.id.mxSecondText, "field 'mxSecondText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local so the field can be cleared first while the fragment's view
    // fields are still reachable.
    GoodsFragment target = this.target;
    // A second unbind on the same instance throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the fragment stops holding the views once its view hierarchy is
    // gone. Code in the fragment that reads these fields after unbind gets null.
    target.viewPager = null;
    target.nowPriceTv1 = null;
    target.oldPriceTv1 = null;
    target.shopName = null;
    target.normalLinear = null;
    target.bigPic = null;
    target.webView = null;
    target.carLinear = null;
    target.collectionLinear = null;
    target.addCarLinear = null;
    target.buyLinear = null;
    target.bottomLinear = null;
    target.serviceLinear = null;
    target.guigeLinear = null;
    target.goodsLinear = null;
    target.productShopLinear = null;
    target.topRel = null;
    target.scrollView = null;
    target.ticketView = null;
    target.ticketTv = null;
    target.ticketLinear = null;
    target.mCollectionImage = null;
    target.noDataRl = null;
    target.itemAccessNumText = null;
    target.mx_linear = null;
    target.mxPrice = null;
    target.mxLinePrice = null;
    target.mxTitle = null;
    target.mxDayText = null;
    target.mxhourText = null;
    target.mxMinText = null;
    target.mxSecondText = null;
  }
}
