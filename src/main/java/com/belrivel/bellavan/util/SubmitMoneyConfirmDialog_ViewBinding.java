/*
 * Wires SubmitMoneyConfirmDialog's annotated fields and its click method to views in the dialog's
 * window, in the shape ButterKnife expects from a binding class. The constructor finds the amount
 * TextView and both buttons and stores them into the dialog's fields. It also routes clicks on
 * both buttons to click(View). unbind reverses all of this and can run only once.
 */
package com.belrivel.bellavan.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class SubmitMoneyConfirmDialog_ViewBinding implements Unbinder {
  private SubmitMoneyConfirmDialog target;

  private View btnDialogCancelView;
  private View btnDialogConfirmView;

  @UiThread
  public SubmitMoneyConfirmDialog_ViewBinding(SubmitMoneyConfirmDialog target) {
    // The single-argument form searches the dialog's decor view, so it only works after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitMoneyConfirmDialog_ViewBinding(final SubmitMoneyConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Each required-view lookup throws if the id is absent from the layout, and the quoted
    // description names the field in the error message.
    target.mTvDialogMoney = Utils.findRequiredViewAsType(source, R.id.tv_dialog_money, "field 'mTvDialogMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "field 'mBtnDialogCancel' and method 'click'");
    target.mBtnDialogCancel = Utils.castView(view, R.id.btn_dialog_cancel, "field 'mBtnDialogCancel'", Button.class);
    // The raw view is kept so unbind can remove its listener even after the typed field on the
    // dialog has been cleared.
    btnDialogCancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_confirm, "field 'mBtnDialogConfirm' and method 'click'");
    target.mBtnDialogConfirm = Utils.castView(view, R.id.btn_dialog_confirm, "field 'mBtnDialogConfirm'", Button.class);
    btnDialogConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitMoneyConfirmDialog target = this.target;
    // Nulling target first makes a second unbind fail with IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDialogMoney = null;
    target.mBtnDialogCancel = null;
    target.mBtnDialogConfirm = null;

    btnDialogCancelView.setOnClickListener(null);
    btnDialogCancelView = null;
    btnDialogConfirmView.setOnClickListener(null);
    btnDialogConfirmView = null;
  }
}
