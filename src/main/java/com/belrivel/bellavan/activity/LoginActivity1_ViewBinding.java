/*
 * Butter Knife binding for LoginActivity1. The constructor finds the activity's nine annotated
 * views in the given root and writes them into its fields. unbind nulls all nine and throws if it
 * runs a second time.
 */
package com.belrivel.bellavan.activity;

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
import com.belrivel.bellavan.util.gridpassword.GridPasswordView;

/**
 * Assigns LoginActivity1's view fields from the layout by id, and unbind clears them.
 */
public class LoginActivity1_ViewBinding implements Unbinder {
  private LoginActivity1 target;

  @UiThread
  public LoginActivity1_ViewBinding(LoginActivity1 target) {
    // Searches from the decor view, so onCreate must set the content view before it binds, and it
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity1_ViewBinding(LoginActivity1 target, View source) {
    this.target = target;

    // Each lookup throws if activity_binding_phone lacks the id or holds a different view type there.
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    // The type check here is the app's GridPasswordView, so the layout must use that class for
    // gpv_customUi.
    target.gpvCustomUi = Utils.findRequiredViewAsType(source, R.id.gpv_customUi, "field 'gpvCustomUi'", GridPasswordView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.bt02 = Utils.findRequiredViewAsType(source, R.id.bt_02, "field 'bt02'", Button.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    // The WeChat text view is not bound here; the activity finds it itself in setOnClick.
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the reference before nulling the fields, so a second call stops at the null check.
    LoginActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv01 = null;
    target.et01 = null;
    target.bt01 = null;
    target.gpvCustomUi = null;
    target.ll01 = null;
    target.bt02 = null;
    target.ll02 = null;
    target.tvToast = null;
    target.rlCode = null;
  }
}
