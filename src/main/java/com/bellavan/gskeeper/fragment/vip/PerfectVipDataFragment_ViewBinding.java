/*
 * Connects PerfectVipDataFragment's view fields to the inflated layout and later clears them. The
 * constructor looks up each view by id inside the source view and assigns it to the matching
 * fragment field. unbind drops its own reference to the fragment and nulls every one of those
 * fields, so the fragment stops holding views from a destroyed view tree.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;
import com.parkingwang.keyboard.view.InputView;

public class PerfectVipDataFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it becomes null after unbind, which marks this
   * binding as used up.
   */
  private PerfectVipDataFragment target;

  @UiThread
  public PerfectVipDataFragment_ViewBinding(PerfectVipDataFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not of the requested class, so the layout and these field types must stay in step.
    target.inputVipKeyBorad = Utils.findRequiredViewAsType(source, R.id.input_vip_key_borad, "field 'inputVipKeyBorad'", InputView.class);
    target.textUpAllData = Utils.findRequiredViewAsType(source, R.id.text_up_all_data, "field 'textUpAllData'", TextView.class);
    target.textRejectError = Utils.findRequiredViewAsType(source, R.id.text_reject_error, "field 'textRejectError'", TextView.class);
    target.textMoblie = Utils.findRequiredViewAsType(source, R.id.text_moblie, "field 'textMoblie'", EditText.class);
    target.textCarType = Utils.findRequiredViewAsType(source, R.id.text_car_type, "field 'textCarType'", TextView.class);
    target.editBeforeKilometre = Utils.findRequiredViewAsType(source, R.id.edit_before_kilometre, "field 'editBeforeKilometre'", EditText.class);
    target.imageAddPicFace = Utils.findRequiredViewAsType(source, R.id.image_add_pic_face, "field 'imageAddPicFace'", RoundImageView.class);
    target.imageVipFaceDel = Utils.findRequiredViewAsType(source, R.id.image_vip_face_del, "field 'imageVipFaceDel'", ImageView.class);
    target.imageVipPicInside = Utils.findRequiredViewAsType(source, R.id.image_vip_pic_inside, "field 'imageVipPicInside'", RoundImageView.class);
    target.imageVipInsideDel = Utils.findRequiredViewAsType(source, R.id.image_vip_inside_del, "field 'imageVipInsideDel'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", EditText.class);
    target.editMouthKilometre = Utils.findRequiredViewAsType(source, R.id.edit_mouth_kilometre, "field 'editMouthKilometre'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectVipDataFragment target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here are the same twelve the constructor filled; a field added to one
    // list must also be added to the other.
    target.inputVipKeyBorad = null;
    target.textUpAllData = null;
    target.textRejectError = null;
    target.textMoblie = null;
    target.textCarType = null;
    target.editBeforeKilometre = null;
    target.imageAddPicFace = null;
    target.imageVipFaceDel = null;
    target.imageVipPicInside = null;
    target.imageVipInsideDel = null;
    target.textName = null;
    target.editMouthKilometre = null;
  }
}
