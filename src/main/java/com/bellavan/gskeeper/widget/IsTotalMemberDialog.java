/*
 * Dialog with a code-style input and a close icon that raises the keyboard when it opens. When the
 * input view auto-commits, the dialog dismisses itself and hands the view's current input value to
 * AutoCommitListener; the close icon only dismisses.
 */
package com.bellavan.gskeeper.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivel.bellavan.R;

/**
 * 是否已是总店会员
 */
public class IsTotalMemberDialog extends AlertDialog {
    private Context context;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_verification_code)
    VerifycationCodeView etVerificationCode;

    private AutoCommitListener autoCommitListener;

    public IsTotalMemberDialog(Context context, AutoCommitListener autoCommitListener) {
        super(context, R.style.myDialog);
        this.context = context;
        this.autoCommitListener = autoCommitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_is_total_member);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the input view take the soft keyboard, which the
        // input mode then shows once the window is focused.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        etVerificationCode.setAutoCommitListener(s -> {
            dismiss();
            // Reads getInputValue() from the view rather than using s, so the reported text is
            // whatever the view holds at this moment.
            autoCommitListener.compelete(etVerificationCode.getInputValue().toString());
        });
    }

    @OnClick({R.id.iv_close})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public interface AutoCommitListener {
        void compelete(String s);
    }

}
