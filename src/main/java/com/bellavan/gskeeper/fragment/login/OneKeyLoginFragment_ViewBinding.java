/*
 * Links OneKeyLoginFragment's four view fields to views found by id under the given root, and
 * clears them on unbind. findRequiredViewAsType makes construction fail when a view is missing or
 * of another type. unbind may run once; a second call throws.
 */
package com.bellavan.gskeeper.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class OneKeyLoginFragment_ViewBinding implements Unbinder {
  private OneKeyLoginFragment target;

  @UiThread
  public OneKeyLoginFragment_ViewBinding(OneKeyLoginFragment target, View source) {
    this.target = target;

    target.tvVerificationCodeLonin = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_lonin, "field 'tvVerificationCodeLonin'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.llUseAgreement = Utils.findRequiredViewAsType(source, R.id.ll_use_Agreement, "field 'llUseAgreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyLoginFragment target = this.target;
    // Nulling target first makes a repeated unbind detectable and keeps it from touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerificationCodeLonin = null;
    target.tvPhone = null;
    target.btLogin = null;
    target.llUseAgreement = null;
  }
}
