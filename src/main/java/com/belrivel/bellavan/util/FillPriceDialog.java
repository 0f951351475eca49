/*
 * Shows the project name above a price field. Confirm checks the trimmed text: if it is empty, the
 * dialog stays open with a toast; otherwise it closes and passes the text on. Cancel just closes
 * the dialog without calling the listener.
 */
package com.belrivel.bellavan.util;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.R;

/**
 * Asks the repair shop for the price of one repair project (name); a whole number of yuan goes to
 * listener.Reply. An empty field keeps the dialog open.
 */
public class FillPriceDialog extends AlertDialog implements View.OnClickListener {
    private final DialogListener listener;
    private final String name;
    private EditText etPrice;

    public FillPriceDialog(@NonNull Context context, DialogListener listener, String name) {
        super(context, R.style.RepairDialog);
        this.listener = listener;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fill_price);
        TextView tvName = findViewById(R.id.tv_fill_price_name);
        tvName.setText(name);
        etPrice = findViewById(R.id.et_fill_price);
        findViewById(R.id.tv_fill_price_cancel).setOnClickListener(this);
        findViewById(R.id.tv_fill_price_affirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_fill_price_affirm) {
            // Trimming makes a field holding only spaces count as empty.
            String price = etPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showShort(R.string.fill_price_empty);
                return;
            }
            dismiss();
            // The trimmed text goes to Reply as it is, without being parsed into a number here.
            // The dialog is closed before Reply runs.
            listener.Reply(price);
        } else {
            // Cancel reports nothing: Reply never runs.
            dismiss();
        }
    }
}
