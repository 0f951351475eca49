/*
 * Binds the phone-binding screen's views, including the custom GridPasswordView, to fields of its
 * activity and clears them on unbind. The one-argument constructor uses the window's decor view as
 * the root and delegates to the two-argument one. That constructor performs one required,
 * type-checked lookup per field. unbind nulls the activity reference first and then each field,
 * and throws if it is called again.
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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private BindingPhoneActivity target;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // The decor view contains the whole layout, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
    this.target = target;

    // Each call fails with a message naming the field if the id is missing or its view is of
    // another type.
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    // The lookup is checked against the custom grid view class as well as the framework widget
    // types.
    target.gpvCustomUi = Utils.findRequiredViewAsType(source, R.id.gpv_customUi, "field 'gpvCustomUi'", GridPasswordView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.bt02 = Utils.findRequiredViewAsType(source, R.id.bt_02, "field 'bt02'", Button.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // Clearing the reference before the fields makes a second unbind throw here.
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
