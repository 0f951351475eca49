/*
 * Connects LoginFragment's seven @BindView fields to views in the inflated layout and disconnects
 * them on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which fails
 * with an exception that names the field if a view is missing or has the wrong type. unbind sets
 * every field back to null, so the fragment no longer refers to views after onDestroyView. It may
 * run once per binding: clearing target makes a second call throw IllegalStateException.
 */
package com.bellavan.gskeeper.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.btSendVerificationCode = Utils.findRequiredViewAsType(source, R.id.bt_send_verification_code, "field 'btSendVerificationCode'", Button.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvPasswordLogin = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check above detect a repeated
    // unbind.
    this.target = null;

    target.ivBack = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.btSendVerificationCode = null;
    target.btLogin = null;
    target.llContent = null;
    target.tvPasswordLogin = null;
  }
}
