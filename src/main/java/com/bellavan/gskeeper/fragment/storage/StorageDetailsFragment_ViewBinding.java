/*
 * The constructor finds twenty-two views of the storage details layout by id and stores them in
 * the fragment's fields; unbind sets all of them back to null. Every lookup is required, so a
 * missing id throws at bind time. Typed lookups also throw when the view has another class. The
 * three tab underlines and the red view use untyped lookups, because their fields are plain View.
 * The target reference is cleared first in unbind, so a second call fails with
 * IllegalStateException instead of running twice.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.gskeeper.view.StickyScrollView;
import com.bellavan.gskeeper.widget.ViewPagerForScrollView;
import com.belrivel.bellavan.R;
import com.youth.banner.Banner;

public class StorageDetailsFragment_ViewBinding implements Unbinder {
  private StorageDetailsFragment target;

  @UiThread
  public StorageDetailsFragment_ViewBinding(StorageDetailsFragment target, View source) {
    this.target = target;

    target.relate_storage_in = Utils.findRequiredViewAsType(source, R.id.relate_storage_in, "field 'relate_storage_in'", RelativeLayout.class);
    target.text_storage_in = Utils.findRequiredViewAsType(source, R.id.text_storage_in, "field 'text_storage_in'", TextView.class);
    // A plain View lookup with no class check, matching the field's View type.
    target.view_line_storage_in = Utils.findRequiredView(source, R.id.view_line_storage_in, "field 'view_line_storage_in'");
    target.relate_storage_out = Utils.findRequiredViewAsType(source, R.id.relate_storage_out, "field 'relate_storage_out'", RelativeLayout.class);
    target.text_storage_out = Utils.findRequiredViewAsType(source, R.id.text_storage_out, "field 'text_storage_out'", TextView.class);
    target.view_line_storage_out = Utils.findRequiredView(source, R.id.view_line_storage_out, "field 'view_line_storage_out'");
    target.relate_storage_inventory = Utils.findRequiredViewAsType(source, R.id.relate_storage_inventory, "field 'relate_storage_inventory'", RelativeLayout.class);
    target.text_storage_inventory = Utils.findRequiredViewAsType(source, R.id.text_storage_inventory, "field 'text_storage_inventory'", TextView.class);
    target.view_line_storage_inventory = Utils.findRequiredView(source, R.id.view_line_storage_inventory, "field 'view_line_storage_inventory'");
    // The field name differs from its id; the view with id image_pic_storage_details is stored as
    // banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.image_pic_storage_details, "field 'banner'", Banner.class);
    target.viewRedStorageShop = Utils.findRequiredView(source, R.id.view_red_storage_shop, "field 'viewRedStorageShop'");
    target.textStorageBrandName = Utils.findRequiredViewAsType(source, R.id.text_storage_brand_name, "field 'textStorageBrandName'", TextView.class);
    target.textStorageBrandType = Utils.findRequiredViewAsType(source, R.id.text_storage_brand_type, "field 'textStorageBrandType'", TextView.class);
    target.textStorageBrandTypeName = Utils.findRequiredViewAsType(source, R.id.text_storage_brand_type_name, "field 'textStorageBrandTypeName'", TextView.class);
    // This id is resolved from the com.winterpei R class rather than the app's, so the layout must
    // use that id for the scroll view.
    target.scrollView = Utils.findRequiredViewAsType(source, com.winterpei.R.id.scrollView, "field 'scrollView'", StickyScrollView.class);
    target.textInCallPrice = Utils.findRequiredViewAsType(source, R.id.text_in_call_price, "field 'textInCallPrice'", TextView.class);
    target.textOutPrice = Utils.findRequiredViewAsType(source, R.id.text_out_price, "field 'textOutPrice'", TextView.class);
    target.textWarmUp = Utils.findRequiredViewAsType(source, R.id.text_warm_up, "field 'textWarmUp'", TextView.class);
    target.textWarmDown = Utils.findRequiredViewAsType(source, R.id.text_warm_down, "field 'textWarmDown'", TextView.class);
    target.textInventory = Utils.findRequiredViewAsType(source, R.id.text_inventory, "field 'textInventory'", TextView.class);
    target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
    // Bound as ViewPagerForScrollView, so the layout's view_pager must be that class or a subclass
    // of it.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPagerForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast instead of nulling
    // fields a second time.
    this.target = null;

    // Each field assigned in the constructor is nulled here; a new binding needs a matching line
    // in both places.
    target.relate_storage_in = null;
    target.text_storage_in = null;
    target.view_line_storage_in = null;
    target.relate_storage_out = null;
    target.text_storage_out = null;
    target.view_line_storage_out = null;
    target.relate_storage_inventory = null;
    target.text_storage_inventory = null;
    target.view_line_storage_inventory = null;
    target.banner = null;
    target.viewRedStorageShop = null;
    target.textStorageBrandName = null;
    target.textStorageBrandType = null;
    target.textStorageBrandTypeName = null;
    target.scrollView = null;
    target.textInCallPrice = null;
    target.textOutPrice = null;
    target.textWarmUp = null;
    target.textWarmDown = null;
    target.textInventory = null;
    target.textGoodsName = null;
    target.viewpager = null;
  }
}
