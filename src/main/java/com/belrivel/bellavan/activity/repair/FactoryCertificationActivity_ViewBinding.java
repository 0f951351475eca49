/*
 * Ties the activity's view fields to its layout through ButterKnife. The constructor looks up each
 * id in the source view and casts it to the field's type, and unbind sets those fields back to
 * null. The one-argument constructor uses the window's decor view as the source. Unbinding works
 * only once: a second call finds target null and throws.
 */
package com.belrivel.bellavan.activity.repair;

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

public class FactoryCertificationActivity_ViewBinding implements Unbinder {
  private FactoryCertificationActivity target;

  @UiThread
  public FactoryCertificationActivity_ViewBinding(FactoryCertificationActivity target) {
    // The decor view holds the whole window content, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactoryCertificationActivity_ViewBinding(FactoryCertificationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has a different type, and the
    // quoted field name appears in that error. et02 to et05 are bound as TextView, not EditText.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.et02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et02'", TextView.class);
    target.et03 = Utils.findRequiredViewAsType(source, R.id.et_03, "field 'et03'", TextView.class);
    target.et04 = Utils.findRequiredViewAsType(source, R.id.et_04, "field 'et04'", TextView.class);
    target.et05 = Utils.findRequiredViewAsType(source, R.id.et_05, "field 'et05'", TextView.class);
    target.et06 = Utils.findRequiredViewAsType(source, R.id.et_06, "field 'et06'", EditText.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tvState = null;
    target.tvReason = null;
    target.llState = null;
    target.et01 = null;
    target.etName = null;
    target.etPhone = null;
    target.et02 = null;
    target.et03 = null;
    target.et04 = null;
    target.et05 = null;
    target.et06 = null;
    target.iv02 = null;
    target.bt01 = null;
  }
}
