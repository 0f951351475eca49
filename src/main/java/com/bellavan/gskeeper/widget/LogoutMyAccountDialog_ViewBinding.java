/*
 * Looks up LogoutMyAccountDialog's cancel, OK and message text views by id and assigns them to its
 * fields. No click listeners are set here, since the dialog attaches its own lambdas in onCreate.
 * unbind nulls the three fields.
 */
package com.bellavan.gskeeper.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class LogoutMyAccountDialog_ViewBinding implements Unbinder {
  private LogoutMyAccountDialog target;

  @UiThread
  public LogoutMyAccountDialog_ViewBinding(LogoutMyAccountDialog target) {
    // Uses the dialog window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutMyAccountDialog_ViewBinding(LogoutMyAccountDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.textLogoutCancel = Utils.findRequiredViewAsType(source, R.id.text_logout_cancel, "field 'textLogoutCancel'", TextView.class);
    target.textLogoutOk = Utils.findRequiredViewAsType(source, R.id.text_logout_ok, "field 'textLogoutOk'", TextView.class);
    target.textLogoutContent = Utils.findRequiredViewAsType(source, R.id.text_logout_content, "field 'textLogoutContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutMyAccountDialog target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLogoutCancel = null;
    target.textLogoutOk = null;
    target.textLogoutContent = null;
  }
}
