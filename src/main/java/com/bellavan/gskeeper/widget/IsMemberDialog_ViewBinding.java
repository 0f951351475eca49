/*
 * Binds IsMemberDialog's close icon, phone prefix label and code input by id, sending close-icon
 * taps through a debouncing listener to the dialog's click method. unbind nulls the three fields
 * and removes the one listener it registered.
 */
package com.bellavan.gskeeper.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class IsMemberDialog_ViewBinding implements Unbinder {
  private IsMemberDialog target;

  /**
   * Only the close icon gets a listener here, so it is the only view kept for later detaching.
   */
  private View ivCloseView;

  @UiThread
  public IsMemberDialog_ViewBinding(IsMemberDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsMemberDialog_ViewBinding(final IsMemberDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvPhoneBefore = Utils.findRequiredViewAsType(source, R.id.tv_phone_before, "field 'tvPhoneBefore'", TextView.class);
    // The input view's auto-commit callback is set in the dialog's onCreate, not here.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", VerifycationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsMemberDialog target = this.target;
    // Throws on a repeated unbind because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPhoneBefore = null;
    target.etVerificationCode = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
