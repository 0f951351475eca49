/*
 * Collects free-text remarks in a dialog that raises the soft keyboard when it opens. Confirm
 * passes the text to the caller's confirmListener, while the close icon and cancel button dismiss
 * the dialog. Confirm does not close the dialog itself, so the listener decides when to call
 * dismiss, which also hides the keyboard.
 */
package com.bellavan.gskeeper.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belrivel.bellavan.R;

public class AddRemarksDialog extends AlertDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    /**
     * Must be an Activity, because dismiss casts it to one to query and hide the keyboard.
     */
    private Context context;

    private confirmListener confirmListener;

    public AddRemarksDialog(Context context, confirmListener confirmListener) {
        super(context, R.style.myDialog);
        this.context = context;
        this.confirmListener = confirmListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_remarks);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this AlertDialog receive the input
        // method, and the soft input mode then shows the keyboard as soon as the window gains
        // focus.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_confirm:
                // Passes the raw text, which may be empty; no trimming or validation happens here.
                confirmListener.confirm(etRemarks.getText().toString());
                break;
        }
    }

    @Override
    public void dismiss() {
        if (KeyboardUtils.isSoftInputVisible((Activity) context)) {
            KeyboardUtils.hideSoftInput((Activity) context);
        }
        super.dismiss();
    }

    public interface confirmListener {
        void confirm(String remarks);
    }
}
