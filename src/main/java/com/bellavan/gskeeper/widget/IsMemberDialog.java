/*
 * Asks for the rest of a member's phone number in a dialog with a code-style input view. With a
 * known phone, the part before its last four characters is shown and the user types the remaining
 * digits; with no phone, the whole number is typed. When the input view auto-commits, the dialog
 * closes and reports the full number to AutoCommitListener.
 */
package com.bellavan.gskeeper.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.belrivel.bellavan.R;

public class IsMemberDialog extends AlertDialog {

    private Context context;
    private String phone;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_phone_before)
    TextView tvPhoneBefore;
    @BindView(R.id.et_verification_code)
    VerifycationCodeView etVerificationCode;

    private AutoCommitListener autoCommitListener;

    public IsMemberDialog(Context context, String phone, AutoCommitListener autoCommitListener) {
        super(context, R.style.myDialog);
        this.context = context;
        this.phone = phone;
        this.autoCommitListener = autoCommitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_is_member);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // StringUtils.isEmpty treats null and "" alike, so a null phone also takes this branch.
        if (StringUtils.isEmpty(phone)) {
            tvPhoneBefore.setVisibility(View.GONE);// 手机号为空则隐藏手机号头部显示
            etVerificationCode.setmCodeLength(11);//一次性输入完整手机号的长度
        } else {
            tvPhoneBefore.setVisibility(View.VISIBLE);
            // Requires at least four characters, otherwise substring throws; for "1234567" the
            // label shows "123".
            tvPhoneBefore.setText(phone.substring(0, phone.length() - 4));
        }

        // Dismisses before reporting. For phone "1234567" with the user entering "4567", compelete
        // receives "1234567"; with an empty phone the entered text is passed unchanged.
        etVerificationCode.setAutoCommitListener(s -> {
            dismiss();
            if (StringUtils.isEmpty(phone)) {
                autoCommitListener.compelete(s);
            } else {
                autoCommitListener.compelete(phone.substring(0, phone.length()-4)+s);
            }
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
