/*
 * Maps the type to a question text and, for types 3 and 4, to different buttons. After closing, it
 * reports the tapped button to the listener. Types 2 to 10 each have their own question, and any
 * other type gets the default question.
 */
package com.belrivel.bellavan.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belrivel.bellavan.R;

/**
 * The yes/no dialog of the drivers' and repair shops' screens. The type picks the question and
 * the two button words; the confirm button calls affirm, the other one cancal, and both close it.
 */
public class DeleteDialog extends Dialog implements View.OnClickListener {
    private final DialogListener listener;
    /**
     * Set by the caller; it is read only in onCreate and content.
     */
    private final int type;

    public DeleteDialog(@NonNull Context context, DialogListener listener, int type) {
        super(context, R.style.RepairDialog);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        TextView tvContent = findViewById(R.id.tv_dialog_content);
        TextView tvCancel = findViewById(R.id.tv_dialog_cancel);
        TextView tvAffirm = findViewById(R.id.tv_dialog_affirm);
        tvContent.setText(content());
        // With cancel hidden, the only button left reports affirm.
        if (type == 3) {
            // The login has run out: the only way on is to sign in again.
            tvCancel.setVisibility(View.GONE);
            tvAffirm.setText(R.string.delete_dialog_relogin);
        } else if (type == 4) {
            tvCancel.setText(R.string.delete_dialog_close_order);
            tvAffirm.setText(R.string.delete_dialog_recommend);
        }
        tvCancel.setOnClickListener(this);
        tvAffirm.setOnClickListener(this);
    }

    /**
     * Returns a string resource id. For example, type 5 gives the logout question, while type 1 or
     * 11 gives the default one.
     */
    private int content() {
        switch (type) {
            case 2:
                return R.string.delete_dialog_photo;
            case 3:
                return R.string.delete_dialog_token;
            case 4:
                return R.string.delete_dialog_no_answer;
            case 5:
                return R.string.delete_dialog_logout;
            case 6:
                return R.string.delete_dialog_history_item;
            case 7:
                return R.string.delete_dialog_history_all;
            case 8:
                return R.string.delete_dialog_evaluation;
            case 9:
                return R.string.delete_dialog_cache;
            case 10:
                return R.string.delete_dialog_repair_items;
            default:
                return R.string.delete_dialog_default;
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any click that is not the affirm button, which here means cancel, reports cancal.
        if (v.getId() == R.id.tv_dialog_affirm) {
            listener.affirm();
        } else {
            listener.cancal();
        }
    }
}
