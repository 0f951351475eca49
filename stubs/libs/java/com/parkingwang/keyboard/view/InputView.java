// Stand-in for the plate keyboard (com.parkingwang.keyboard), written from the project's callers.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of 8 one-character fields showing a plate number (the 8th is for 8-character plates).
 * The selected field is the one being typed into; PopupKeyboard.attach makes tapping a field open
 * the keyboard.
 */
public class InputView extends LinearLayout {
    public static final int FIELDS = 8;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < FIELDS; i++) {
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setTextSize(18);
            field.setTextColor(Color.BLACK);
            field.setMinHeight(Math.round(44 * density));
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_selected}, border(Color.rgb(0x41, 0x8A, 0xF9), density));
            bg.addState(new int[0], border(Color.LTGRAY, density));
            field.setBackground(bg);
            final int index = i;
            field.setOnClickListener(v -> select(index));
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(Math.round(2 * density), 0, Math.round(2 * density), 0);
            addView(field, lp);
        }
    }

    private static GradientDrawable border(int color, float density) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.WHITE);
        d.setStroke(Math.round(density), color);
        d.setCornerRadius(3 * density);
        return d;
    }

    /** Marks field index (at most one past the last filled field) as the one being typed into. */
    public int select(int index) {
        int selected = Math.min(Math.min(index, getNumber().length()), FIELDS - 1);
        for (int i = 0; i < FIELDS; i++) {
            getChildAt(i).setSelected(i == selected);
        }
        return selected;
    }

    public TextView getField(int index) {
        return (TextView) getChildAt(index);
    }

    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < FIELDS; i++) {
            number.append(getField(i).getText());
        }
        return number.toString();
    }

    /** Shows number in the fields, one character each (beyond 8 characters is dropped). */
    public void updateNumber(String number) {
        String n = number == null ? "" : number;
        for (int i = 0; i < FIELDS; i++) {
            getField(i).setText(i < n.length() ? String.valueOf(n.charAt(i)) : "");
        }
    }

    /** Taps the first field: selects it and, once attached to a PopupKeyboard, shows the keyboard. */
    public void performFirstFieldView() {
        getChildAt(0).performClick();
    }
}
