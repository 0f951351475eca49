/*
 * Connects the activity's map, header, rating, list and bottom-panel views to its fields by
 * resource id, and clears those fields on unbind. The one-argument constructor searches the
 * window's decor view; the two-argument constructor does the lookups against any given root. Every
 * lookup is required and checks the view's class. unbind clears the stored activity reference
 * first, then nulls each field, and throws if called again.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.util.StarView;

public class MapRepairActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. Null once unbind has run.
   */
  private MapRepairActivity target;

  @UiThread
  public MapRepairActivity_ViewBinding(MapRepairActivity target) {
    // Uses the decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapRepairActivity_ViewBinding(MapRepairActivity target, View source) {
    this.target = target;

    // Binding only assigns the map field. It calls none of the map view's own lifecycle methods.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The field is bound as a TextView. Any TextView subclass placed under this id, an EditText
    // included, passes the type check.
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", TextView.class);
    target.ivMyLocation = Utils.findRequiredViewAsType(source, R.id.iv_my_location, "field 'ivMyLocation'", ImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    // The layout's view for this id must be a StarView or a subclass.
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", StarView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Here the field name differs from the id, buttom_menu. Renaming the id in the layout needs
    // the same change here.
    target.buttomLayout = Utils.findRequiredViewAsType(source, R.id.buttom_menu, "field 'buttomLayout'", FrameLayout.class);
    // The fields here and on the next two lines also use ids that differ from their names:
    // iv_user, iv_right and iv_logo.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'userImage'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'phone'", ImageView.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logoImage'", ImageView.class);
    // The scroll view and app bar are also required lookups, so both ids must exist in the layout.
    target.buttonPanelLayout = Utils.findRequiredViewAsType(source, R.id.buttonPanelLayout, "field 'buttonPanelLayout'", NestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapRepairActivity target = this.target;
    // The first unbind leaves target null, so a repeat call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field only drops the activity's reference to the map view; it does not destroy
    // the map.
    target.mapView = null;
    target.ivBack = null;
    target.et01 = null;
    target.ivMyLocation = null;
    target.tv01 = null;
    target.iv01 = null;
    target.start = null;
    target.tv02 = null;
    target.ivLocation = null;
    target.tv03 = null;
    target.tv04 = null;
    target.recycle = null;
    target.ll01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.rlBottom = null;
    target.buttomLayout = null;
    target.userImage = null;
    target.phone = null;
    target.logoImage = null;
    target.buttonPanelLayout = null;
    target.appBarLayout = null;
  }
}
