/*
 * Wires AddRemarksDialog's four view fields by id and routes clicks on the close icon, cancel and
 * confirm buttons to its click method, which switches on the view id. Each clickable view is also
 * kept here so unbind can remove its listener. A lookup fails with an exception naming the field
 * if the layout lacks that id.
 */
package com.bellavan.gskeeper.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class AddRemarksDialog_ViewBinding implements Unbinder {
  private AddRemarksDialog target;

  /**
   * Held only so unbind can detach the click listeners after the dialog's fields are cleared.
   */
  private View ivCloseView;
  private View btCancelView;
  private View btConfirmView;

  @UiThread
  public AddRemarksDialog_ViewBinding(AddRemarksDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRemarksDialog_ViewBinding(final AddRemarksDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing wrapper ignores rapid repeat taps and passes the tapped view on, so click can
    // tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The text field is bound without a listener, so it has no entry among the views kept for
    // unbind.
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'click'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'click'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRemarksDialog target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etRemarks = null;
    target.btCancel = null;
    target.btConfirm = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
