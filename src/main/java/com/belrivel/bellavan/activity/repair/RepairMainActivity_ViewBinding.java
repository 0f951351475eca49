/*
 * Looks up every view RepairMainActivity uses (map, header icons, toggle, menu rows, bottom-sheet
 * list and the auth-state panels) in a root view and stores each in the activity's fields, then
 * clears those fields on unbind. All lookups happen in the constructor, so a missing id or wrong
 * view type fails at once rather than on first use. unbind drops the target as well, so the
 * binding can be released only once.
 */
package com.belrivel.bellavan.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.belrivel.bellavan.R;

public class RepairMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private RepairMainActivity target;

  @UiThread
  public RepairMainActivity_ViewBinding(RepairMainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairMainActivity_ViewBinding(RepairMainActivity target, View source) {
    // Kept so unbind can later reach the same activity and null its fields.
    this.target = target;

    // Each lookup casts the found view to the given class. It throws IllegalStateException, naming
    // the quoted field, if the id is absent from source. None of these views is optional.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mIvRepairUser = Utils.findRequiredViewAsType(source, R.id.iv_repair_user, "field 'mIvRepairUser'", ImageView.class);
    target.mIvRepairLogo = Utils.findRequiredViewAsType(source, R.id.iv_repair_logo, "field 'mIvRepairLogo'", ImageView.class);
    target.mTbRepairRight = Utils.findRequiredViewAsType(source, R.id.tb_repair_right, "field 'mTbRepairRight'", ToggleButton.class);
    target.mIvMyLocation = Utils.findRequiredViewAsType(source, R.id.iv_my_location, "field 'mIvMyLocation'", ImageView.class);
    target.mLlMyOrder = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'mLlMyOrder'", LinearLayout.class);
    target.mLlBellavanMall = Utils.findRequiredViewAsType(source, R.id.ll_bellavan_mall, "field 'mLlBellavanMall'", LinearLayout.class);
    target.mLlBellavanYindao = Utils.findRequiredViewAsType(source, R.id.ll_bellavan_yindao, "field 'mLlBellavanYindao'", LinearLayout.class);
    target.mLlTuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'mLlTuijian'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheet'", NestedScrollView.class);
    target.mCoodinatorLayout = Utils.findRequiredViewAsType(source, R.id.coodinator_layout, "field 'mCoodinatorLayout'", CoordinatorLayout.class);
    target.mBtnToAuth = Utils.findRequiredViewAsType(source, R.id.btn_to_auth, "field 'mBtnToAuth'", Button.class);
    target.mLlToAuth = Utils.findRequiredViewAsType(source, R.id.ll_to_auth, "field 'mLlToAuth'", LinearLayout.class);
    target.mLlAuthing = Utils.findRequiredViewAsType(source, R.id.ll_authing, "field 'mLlAuthing'", LinearLayout.class);
    target.mIvToAuthUser = Utils.findRequiredViewAsType(source, R.id.iv_to_auth_user, "field 'mIvToAuthUser'", ImageView.class);
    target.mIvAuthingUser = Utils.findRequiredViewAsType(source, R.id.iv_authing_user, "field 'mIvAuthingUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before any view field is touched. A
    // repeated call therefore sees null and throws instead of quietly doing nothing.
    RepairMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the views and their context are not held after the activity
    // is done. This list matches the constructor's lookups one for one.
    target.mMapView = null;
    target.mIvRepairUser = null;
    target.mIvRepairLogo = null;
    target.mTbRepairRight = null;
    target.mIvMyLocation = null;
    target.mLlMyOrder = null;
    target.mLlBellavanMall = null;
    target.mLlBellavanYindao = null;
    target.mLlTuijian = null;
    target.mRecyclerview = null;
    target.mBottomSheet = null;
    target.mCoodinatorLayout = null;
    target.mBtnToAuth = null;
    target.mLlToAuth = null;
    target.mLlAuthing = null;
    target.mIvToAuthUser = null;
    target.mIvAuthingUser = null;
  }
}
