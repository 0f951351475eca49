/*
 * Fills the view fields of BillingFragment from a root view and clears them again when the binding
 * is released. The constructor finds each of the twelve fields by id with findRequiredViewAsType.
 * That call also takes the expected class and a field description, which is used in the error when
 * a view is missing or has the wrong type. unbind can run once: it drops the target and nulls
 * every field it set.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;
import com.parkingwang.keyboard.view.InputView;

public class BillingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private BillingFragment target;

  /**
   * Must run on the UI thread, and source must hold a view of the named class for every id below,
   * or binding throws at once rather than failing later on first use.
   */
  @UiThread
  public BillingFragment_ViewBinding(BillingFragment target, View source) {
    this.target = target;

    target.inputVipKeyBorad = Utils.findRequiredViewAsType(source, R.id.input_vip_key_borad, "field 'inputVipKeyBorad'", InputView.class);
    target.textUserNameVip = Utils.findRequiredViewAsType(source, R.id.text_user_name_vip, "field 'textUserNameVip'", EditText.class);
    target.textUserMobileVip = Utils.findRequiredViewAsType(source, R.id.text_user_mobile_vip, "field 'textUserMobileVip'", EditText.class);
    target.tvBillingType = Utils.findRequiredViewAsType(source, R.id.tv_billing_type, "field 'tvBillingType'", TextView.class);
    target.rlBillingType = Utils.findRequiredViewAsType(source, R.id.rl_billing_type, "field 'rlBillingType'", RelativeLayout.class);
    target.ivRepair = Utils.findRequiredViewAsType(source, R.id.iv_repair, "field 'ivRepair'", ImageView.class);
    target.ivJiuyuan = Utils.findRequiredViewAsType(source, R.id.iv_jiuyuan, "field 'ivJiuyuan'", ImageView.class);
    target.ivBaoyang = Utils.findRequiredViewAsType(source, R.id.iv_baoyang, "field 'ivBaoyang'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingFragment target = this.target;
    // A second call throws instead of passing silently, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the view tree can be
    // released while the fragment instance lives on.
    target.inputVipKeyBorad = null;
    target.textUserNameVip = null;
    target.textUserMobileVip = null;
    target.tvBillingType = null;
    target.rlBillingType = null;
    target.ivRepair = null;
    target.ivJiuyuan = null;
    target.ivBaoyang = null;
    target.llContent = null;
    target.tvChange = null;
    target.tvTotalPrice = null;
    target.btSubmit = null;
  }
}
