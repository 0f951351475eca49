/*
 * Binds the view fields of VipDetailsFragment to views looked up by id under one root view, and
 * clears them again. The constructor fills every field in turn through ButterKnife's Utils, which
 * throws if an id is absent or the view has an unexpected class, naming the quoted field in the
 * message. unbind reverses the constructor and may run only once, because the target reference
 * doubles as the "still bound" flag.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.view.StickyScrollView;
import com.bellavan.gskeeper.widget.ViewPagerForScrollView;
import com.belrivel.bellavan.R;

public class VipDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, and a second unbind call
   * detects that null.
   */
  private VipDetailsFragment target;

  @UiThread
  public VipDetailsFragment_ViewBinding(VipDetailsFragment target, View source) {
    this.target = target;

    target.textVipDetailPlate = Utils.findRequiredViewAsType(source, R.id.text_vip_detail_plate, "field 'textVipDetailPlate'", TextView.class);
    target.textVipDetailName = Utils.findRequiredViewAsType(source, R.id.text_vip_detail_name, "field 'textVipDetailName'", TextView.class);
    target.textVipDetaliTel = Utils.findRequiredViewAsType(source, R.id.text_vip_detali_tel, "field 'textVipDetaliTel'", TextView.class);
    target.textVipDetaliId = Utils.findRequiredViewAsType(source, R.id.text_vip_detali_id, "field 'textVipDetaliId'", TextView.class);
    target.textVipDetaliCarType = Utils.findRequiredViewAsType(source, R.id.text_vip_detali_car_type, "field 'textVipDetaliCarType'", TextView.class);
    target.textVipDetaliCarContent = Utils.findRequiredViewAsType(source, R.id.text_vip_detali_car_content, "field 'textVipDetaliCarContent'", TextView.class);
    target.textVipDetaliBeforeKil = Utils.findRequiredViewAsType(source, R.id.text_vip_detali_before_kil, "field 'textVipDetaliBeforeKil'", TextView.class);
    target.textVipDetaliAfterKil = Utils.findRequiredViewAsType(source, R.id.text_vip_detali_after_kil, "field 'textVipDetaliAfterKil'", TextView.class);
    // Both photo fields are cast to the base library's RoundImageView, so the layout must use that
    // class for these ids.
    target.roundViewFacePic = Utils.findRequiredViewAsType(source, R.id.round_view_face_pic, "field 'roundViewFacePic'", RoundImageView.class);
    target.roundViewInsidePic = Utils.findRequiredViewAsType(source, R.id.round_view_inside_pic, "field 'roundViewInsidePic'", RoundImageView.class);
    target.textVipRepair = Utils.findRequiredViewAsType(source, R.id.text_vip_repair, "field 'textVipRepair'", TextView.class);
    // The separator lines are fetched with findRequiredView, so they are stored as plain View with
    // no class check; only presence is required.
    target.viewLineVipRepair = Utils.findRequiredView(source, R.id.view_line_vip_repair, "field 'viewLineVipRepair'");
    target.relateVipRepair = Utils.findRequiredViewAsType(source, R.id.relate_vip_repair, "field 'relateVipRepair'", RelativeLayout.class);
    target.textVipRescue = Utils.findRequiredViewAsType(source, R.id.text_vip_rescue, "field 'textVipRescue'", TextView.class);
    target.viewLineVipRescue = Utils.findRequiredView(source, R.id.view_line_vip_rescue, "field 'viewLineVipRescue'");
    target.relateVipRescue = Utils.findRequiredViewAsType(source, R.id.relate_vip_rescue, "field 'relateVipRescue'", RelativeLayout.class);
    target.textVipMaintain = Utils.findRequiredViewAsType(source, R.id.text_vip_maintain, "field 'textVipMaintain'", TextView.class);
    target.viewLineVipMaintain = Utils.findRequiredView(source, R.id.view_line_vip_maintain, "field 'viewLineVipMaintain'");
    target.relateVipMaintain = Utils.findRequiredViewAsType(source, R.id.relate_vip_maintain, "field 'relateVipMaintain'", RelativeLayout.class);
    // The pager and scroll view are cast to the project's own ViewPagerForScrollView and
    // StickyScrollView classes, so a layout that uses stock widgets for these ids fails here.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPagerForScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.vip_details_scroll_view, "field 'scrollView'", StickyScrollView.class);
    target.textVipDetaliRegistrationDate = Utils.findRequiredViewAsType(source, R.id.text_vip_detali_registration_date, "field 'textVipDetaliRegistrationDate'", TextView.class);
    target.textVipDetaliMaintenanceDate = Utils.findRequiredViewAsType(source, R.id.text_vip_detali_maintenance_date, "field 'textVipDetaliMaintenanceDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local, checked and only then nulled, so a repeated call fails fast
    // before touching any field.
    VipDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the destroyed view tree be freed while the fragment object lives
    // on; any later code reading these fields sees null.
    target.textVipDetailPlate = null;
    target.textVipDetailName = null;
    target.textVipDetaliTel = null;
    target.textVipDetaliId = null;
    target.textVipDetaliCarType = null;
    target.textVipDetaliCarContent = null;
    target.textVipDetaliBeforeKil = null;
    target.textVipDetaliAfterKil = null;
    target.roundViewFacePic = null;
    target.roundViewInsidePic = null;
    target.textVipRepair = null;
    target.viewLineVipRepair = null;
    target.relateVipRepair = null;
    target.textVipRescue = null;
    target.viewLineVipRescue = null;
    target.relateVipRescue = null;
    target.textVipMaintain = null;
    target.viewLineVipMaintain = null;
    target.relateVipMaintain = null;
    target.viewpager = null;
    target.scrollView = null;
    target.textVipDetaliRegistrationDate = null;
    target.textVipDetaliMaintenanceDate = null;
  }
}
