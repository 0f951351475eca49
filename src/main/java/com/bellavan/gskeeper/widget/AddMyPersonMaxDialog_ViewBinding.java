/*
 * Connects AddMyPersonMaxDialog's OK text field to the view with id text_dialog_ok in the dialog
 * window, and clears that field again on unbind.
 */
package com.bellavan.gskeeper.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class AddMyPersonMaxDialog_ViewBinding implements Unbinder {
  private AddMyPersonMaxDialog target;

  @UiThread
  public AddMyPersonMaxDialog_ViewBinding(AddMyPersonMaxDialog target) {
    // Uses the dialog's decor view as the search root, so the window content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyPersonMaxDialog_ViewBinding(AddMyPersonMaxDialog target, View source) {
    this.target = target;

    target.textDialogOk = Utils.findRequiredViewAsType(source, R.id.text_dialog_ok, "field 'textDialogOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMyPersonMaxDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDialogOk = null;
  }
}
