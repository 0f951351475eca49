/*
 * Connects MallSelectDetailsActivity's view fields to views looked up by id, and wires three radio
 * buttons to the activity's onRadioButtonClick. The constructor fills every field and attaches the
 * listeners. unbind nulls the fields, detaches those listeners and forbids a second call. The
 * three button views are also kept in this object so their listeners can be removed later.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallSelectDetailsActivity_ViewBinding implements Unbinder {
  private MallSelectDetailsActivity target;

  /**
   * References kept only so unbind can clear the click listeners set on these three views.
   */
  private View shopHomeView;
  private View shopClassifyView;
  private View shopCustomerServiceView;

  @UiThread
  public MallSelectDetailsActivity_ViewBinding(MallSelectDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSelectDetailsActivity_ViewBinding(final MallSelectDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has another type, so the layout
    // must contain all these ids.
    target.mHomeRl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'mHomeRl'", RelativeLayout.class);
    target.linearSearch = Utils.findRequiredViewAsType(source, R.id.serch_lienar, "field 'linearSearch'", LinearLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.guanzhuTv = Utils.findRequiredViewAsType(source, R.id.guanzhu_tv, "field 'guanzhuTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.zongheLinear = Utils.findRequiredViewAsType(source, R.id.zonghe_linear, "field 'zongheLinear'", LinearLayout.class);
    target.xiaoliangLinear = Utils.findRequiredViewAsType(source, R.id.xiaoliang_linear, "field 'xiaoliangLinear'", LinearLayout.class);
    target.priceLinear = Utils.findRequiredViewAsType(source, R.id.price_linear, "field 'priceLinear'", LinearLayout.class);
    target.newLinear = Utils.findRequiredViewAsType(source, R.id.new_linear, "field 'newLinear'", LinearLayout.class);
    target.shaixuanLinear = Utils.findRequiredViewAsType(source, R.id.shaixuan_linear, "field 'shaixuanLinear'", LinearLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.zongheTv = Utils.findRequiredViewAsType(source, R.id.zonghe_tv, "field 'zongheTv'", TextView.class);
    target.xiaoliangTv = Utils.findRequiredViewAsType(source, R.id.xiaoliang_tv, "field 'xiaoliangTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.newTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'newTv'", TextView.class);
    target.shaixuanTv = Utils.findRequiredViewAsType(source, R.id.shaixuan_tv, "field 'shaixuanTv'", TextView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.mClassifyRl = Utils.findRequiredViewAsType(source, R.id.classify_rl, "field 'mClassifyRl'", RelativeLayout.class);
    target.noDataClassifyRL = Utils.findRequiredViewAsType(source, R.id.no_data_classify_rl, "field 'noDataClassifyRL'", RelativeLayout.class);
    target.mClassifyPage = Utils.findRequiredViewAsType(source, R.id.classify_page, "field 'mClassifyPage'", LinearLayout.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_, "field 'listView'", ListView.class);
    target.fenleiImage = Utils.findRequiredViewAsType(source, R.id.fenlei_image, "field 'fenleiImage'", ImageView.class);
    target.mCustomerServiceRl = Utils.findRequiredViewAsType(source, R.id.customer_service_rl, "field 'mCustomerServiceRl'", RelativeLayout.class);
    target.mCutomerService = Utils.findRequiredViewAsType(source, R.id.customer_service, "field 'mCutomerService'", WebView.class);
    // The error text names both the field and the method, since this one view feeds both.
    view = Utils.findRequiredView(source, R.id.shop_home, "field 'mShopHome' and method 'onRadioButtonClick'");
    // castView checks the found view is a RadioButton before the field is assigned.
    target.mShopHome = Utils.castView(view, R.id.shop_home, "field 'mShopHome'", RadioButton.class);
    shopHomeView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click's handling has
    // been released on the main thread. A fast double tap therefore reaches onRadioButtonClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same handler with the clicked view, so the activity must tell
        // them apart by the view it receives.
        target.onRadioButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_classify, "field 'mShopClassify' and method 'onRadioButtonClick'");
    target.mShopClassify = Utils.castView(view, R.id.shop_classify, "field 'mShopClassify'", RadioButton.class);
    shopClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_customer_service, "field 'mShopCustomerService' and method 'onRadioButtonClick'");
    target.mShopCustomerService = Utils.castView(view, R.id.shop_customer_service, "field 'mShopCustomerService'", RadioButton.class);
    shopCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSelectDetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRl = null;
    target.linearSearch = null;
    target.frame = null;
    target.imgIv = null;
    target.titleTv = null;
    target.guanzhuTv = null;
    target.countTv = null;
    target.zongheLinear = null;
    target.xiaoliangLinear = null;
    target.priceLinear = null;
    target.newLinear = null;
    target.shaixuanLinear = null;
    target.backIv = null;
    target.mRecycler = null;
    target.zongheTv = null;
    target.xiaoliangTv = null;
    target.priceTv = null;
    target.newTv = null;
    target.shaixuanTv = null;
    target.noDataRl = null;
    target.mClassifyRl = null;
    target.noDataClassifyRL = null;
    target.mClassifyPage = null;
    target.leftRecycler = null;
    target.listView = null;
    target.fenleiImage = null;
    target.mCustomerServiceRl = null;
    target.mCutomerService = null;
    target.mShopHome = null;
    target.mShopClassify = null;
    target.mShopCustomerService = null;

    // Each listener holds the activity, so removing them keeps the views from pointing back to it
    // after unbind.
    shopHomeView.setOnClickListener(null);
    shopHomeView = null;
    shopClassifyView.setOnClickListener(null);
    shopClassifyView = null;
    shopCustomerServiceView.setOnClickListener(null);
    shopCustomerServiceView = null;
  }
}
