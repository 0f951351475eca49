/*
 * Binds all twelve @BindView fields of the form fragment to their views in the inflated layout and
 * clears them on unbind. The fragment binds in onCreateView and unbinds in onDestroyView. Between
 * those two calls every field is set; outside them the getters that read the fields would meet
 * null.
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

public class NewAddDetailsVipFragment_ViewBinding implements Unbinder {
  private NewAddDetailsVipFragment target;

  @UiThread
  public NewAddDetailsVipFragment_ViewBinding(NewAddDetailsVipFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, so the
    // layout and the field types must match.
    target.inputVipKeyBorad = Utils.findRequiredViewAsType(source, R.id.input_vip_key_borad, "field 'inputVipKeyBorad'", InputView.class);
    target.textUserNameVip = Utils.findRequiredViewAsType(source, R.id.text_user_name_vip, "field 'textUserNameVip'", EditText.class);
    target.textUserMobileVip = Utils.findRequiredViewAsType(source, R.id.text_user_mobile_vip, "field 'textUserMobileVip'", EditText.class);
    target.textSelectCarTypeVip = Utils.findRequiredViewAsType(source, R.id.text_select_car_type_vip, "field 'textSelectCarTypeVip'", TextView.class);
    target.editNewKilmoter = Utils.findRequiredViewAsType(source, R.id.edit_new_kilmoter, "field 'editNewKilmoter'", EditText.class);
    target.editMouthKilmetor = Utils.findRequiredViewAsType(source, R.id.edit_mouth_kilmetor, "field 'editMouthKilmetor'", EditText.class);
    target.imageAddPicFace = Utils.findRequiredViewAsType(source, R.id.image_add_pic_face, "field 'imageAddPicFace'", RoundImageView.class);
    target.imageVipFaceDel = Utils.findRequiredViewAsType(source, R.id.image_vip_face_del, "field 'imageVipFaceDel'", ImageView.class);
    target.imageVipPicInside = Utils.findRequiredViewAsType(source, R.id.image_vip_pic_inside, "field 'imageVipPicInside'", RoundImageView.class);
    target.imageVipInsideDel = Utils.findRequiredViewAsType(source, R.id.image_vip_inside_del, "field 'imageVipInsideDel'", ImageView.class);
    target.textUpAllData = Utils.findRequiredViewAsType(source, R.id.text_up_all_data, "field 'textUpAllData'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddDetailsVipFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the fragment holds no views after its view is destroyed.
    target.inputVipKeyBorad = null;
    target.textUserNameVip = null;
    target.textUserMobileVip = null;
    target.textSelectCarTypeVip = null;
    target.editNewKilmoter = null;
    target.editMouthKilmetor = null;
    target.imageAddPicFace = null;
    target.imageVipFaceDel = null;
    target.imageVipPicInside = null;
    target.imageVipInsideDel = null;
    target.textUpAllData = null;
    target.tvChange = null;
  }
}
