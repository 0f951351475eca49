/*
 * Binds IsTotalMemberDialog's close icon and code input by id, and forwards debounced close-icon
 * taps to the dialog's click method. unbind nulls both fields, then detaches the listener from the
 * kept close view.
 */
package com.bellavan.gskeeper.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class IsTotalMemberDialog_ViewBinding implements Unbinder {
  private IsTotalMemberDialog target;

  private View ivCloseView;

  @UiThread
  public IsTotalMemberDialog_ViewBinding(IsTotalMemberDialog target) {
    // Searches the dialog's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsTotalMemberDialog_ViewBinding(final IsTotalMemberDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown if the layout has
    // no iv_close.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", VerifycationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsTotalMemberDialog target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etVerificationCode = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
