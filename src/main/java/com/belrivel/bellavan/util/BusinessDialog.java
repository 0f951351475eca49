/*
 * Builds its two time pickers in onCreate and reports their times when the confirm button is
 * tapped. Either button closes the dialog, and cancel reports nothing.
 */
package com.belrivel.bellavan.util;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TimePicker;

import com.belrivel.bellavan.R;

import java.util.Locale;

/**
 * Picks a garage's business hours: an opening and a closing time, reported to listener.time as
 * "HH:mm" texts when confirmed.
 */
public class BusinessDialog extends AlertDialog implements View.OnClickListener {
    private final DialogListener listener;
    private TimePicker tpStart;
    private TimePicker tpEnd;

    public BusinessDialog(@NonNull Context context, DialogListener listener) {
        super(context, R.style.RepairDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business);
        tpStart = findViewById(R.id.tp_business_start);
        tpEnd = findViewById(R.id.tp_business_end);
        // Both pickers show 24-hour times, which matches the hours 00 to 23 that format writes.
        tpStart.setIs24HourView(true);
        tpEnd.setIs24HourView(true);
        findViewById(R.id.tv_business_cancel).setOnClickListener(this);
        findViewById(R.id.tv_business_affirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on either button; only the confirm id goes on to report the times.
        dismiss();
        if (v.getId() == R.id.tv_business_affirm) {
            listener.time(format(tpStart), format(tpEnd));
        }
    }

    private static String format(TimePicker picker) {
        // Pads each part to two digits, using Locale.US so the digits are ASCII. For example, 9
        // hours and 5 minutes gives "09:05".
        return String.format(Locale.US, "%02d:%02d", picker.getCurrentHour(), picker.getCurrentMinute());
    }
}
