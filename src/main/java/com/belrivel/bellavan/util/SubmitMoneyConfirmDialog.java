/*
 * A confirmation dialog that shows an amount and reports a confirm tap to a listener supplied by
 * the caller. The constructor stores the cost and the listener; onCreate inflates the layout,
 * binds views through ButterKnife and writes the amount. Cancel and confirm both dismiss the
 * dialog, and confirm notifies the listener first.
 */
package com.belrivel.bellavan.util;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivel.bellavan.R;

public class SubmitMoneyConfirmDialog extends AlertDialog {
    private int mCost;
    @BindView(R.id.tv_dialog_money)
    TextView mTvDialogMoney;
    private OnDialogClickListener mOnDialogClickListener;

    public SubmitMoneyConfirmDialog(@NonNull Context context, int cost, OnDialogClickListener onDialogClickListener) {
        super(context, R.style.RepairDialog);
        this.mCost = cost;
        this.mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_submit_money);
        // Binding must follow setContentView because the bound views are looked up inside the
        // dialog's window content.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The cost is a whole number with a fixed .00 suffix, so 25 is shown as ￥25.00.
        mTvDialogMoney.setText("￥" + mCost + ".00");
    }

    @BindView(R.id.btn_dialog_cancel)
    Button mBtnDialogCancel;
    @BindView(R.id.btn_dialog_confirm)
    Button mBtnDialogConfirm;

    @OnClick({R.id.btn_dialog_cancel, R.id.btn_dialog_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_cancel:
                dismiss();
                break;
            case R.id.btn_dialog_confirm:
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                mOnDialogClickListener.confirm();
                dismiss();
                break;
        }
    }

    public interface OnDialogClickListener {
        void confirm();
    }
}
