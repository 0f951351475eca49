// Stand-in for TimePickerDialog (com.jzxiang.pickerview), written from the project's callers.
package com.jzxiang.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A dialog with a toolbar (cancel, title, sure; theme colour background) over one NumberPicker per
 * field of the type, each labelled with its unit text. The choice stays within [min, max] (moving
 * past a bound snaps to it); sure reports it to the callback in milliseconds (seconds zeroed; fields
 * the type does not show keep the starting time's values) and closes the dialog.
 */
public class TimePickerDialog extends DialogFragment {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private Builder b = new Builder();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar cur = Calendar.getInstance(), lo = Calendar.getInstance(), hi = Calendar.getInstance();

    public TimePickerDialog() {}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        float dp = c.getResources().getDisplayMetrics().density;
        long now = System.currentTimeMillis();
        lo.setTimeInMillis(b.min != 0 ? b.min : 0);
        hi.setTimeInMillis(b.max != 0 ? b.max : now + 50L * 365 * 24 * 3600 * 1000);
        cur.setTimeInMillis(b.current != 0 ? b.current : now);
        cur.set(Calendar.SECOND, 0);
        cur.set(Calendar.MILLISECOND, 0);
        clamp();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        bar.setBackgroundColor(b.themeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(c, b.cancel, dp), title = text(c, b.title, dp), sure = text(c, b.sure, dp);
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (b.callback != null) b.callback.onDateSet(this, cur.getTimeInMillis());
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));
        LinearLayout row = new LinearLayout(c);
        String[] units = {b.yearText, b.monthText, b.dayText, b.hourText, b.minuteText};
        for (int i = 0; i < fields(); i++) {
            final boolean month = FIELDS[i] == Calendar.MONTH;
            final String unit = units[i];
            // The library draws its own wheel views; this stub builds one platform NumberPicker
            // per field instead, so the look of the wheels follows the theme.
            NumberPicker p = new NumberPicker(c);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            p.setFormatter(v -> (month ? v + 1 : v) + unit);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> read());
            pickers[i] = p;
            row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        refresh();
        return root;
    }

    private TextView text(Context c, String s, float dp) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        return t;
    }

    private int fields() { return b.type == Type.YEAR_MONTH ? 2 : FIELDS.length; }

    /** Builds the time from the pickers (the day kept within its month), then keeps it in bounds. */
    private void read() {
        int[] v = new int[FIELDS.length];
        for (int i = 0; i < v.length; i++) v[i] = i < fields() ? pickers[i].getValue() : cur.get(FIELDS[i]);
        cur.set(Calendar.DAY_OF_MONTH, 1);
        cur.set(Calendar.YEAR, v[0]);
        cur.set(Calendar.MONTH, v[1]);
        cur.set(Calendar.DAY_OF_MONTH, Math.min(v[2], cur.getActualMaximum(Calendar.DAY_OF_MONTH)));
        cur.set(Calendar.HOUR_OF_DAY, v[3]);
        cur.set(Calendar.MINUTE, v[4]);
        clamp();
        refresh();
    }

    private void clamp() {
        if (cur.before(lo)) cur.setTimeInMillis(lo.getTimeInMillis());
        if (cur.after(hi)) cur.setTimeInMillis(hi.getTimeInMillis());
    }

    /** Each field's range: the bound's value while every larger field sits on that bound, else the calendar's. */
    private void refresh() {
        boolean atLo = true, atHi = true;
        for (int i = 0; i < fields(); i++) {
            int f = FIELDS[i], v = cur.get(f);
            NumberPicker p = pickers[i];
            p.setMinValue(atLo ? lo.get(f) : cur.getActualMinimum(f));
            p.setMaxValue(atHi ? hi.get(f) : cur.getActualMaximum(f));
            p.setValue(v);
            p.setWrapSelectorWheel(b.cyclic);
            atLo &= v == lo.get(f);
            atHi &= v == hi.get(f);
        }
    }

    public static class Builder {
        private OnDateSetListener callback;
        private String cancel = "取消", sure = "确定", title = "", yearText = "", monthText = "", dayText = "", hourText = "", minuteText = "";
        private boolean cyclic = true;
        private long min, max, current;
        private int themeColor = 0xFF1E88E5, normalColor = 0xFF999999, selectorColor = 0xFF404040, textSize = 12;
        private Type type = Type.ALL;

        public Builder setCallBack(OnDateSetListener l) { callback = l; return this; }

        public Builder setCancelStringId(String s) { cancel = s; return this; }

        public Builder setSureStringId(String s) { sure = s; return this; }

        public Builder setTitleStringId(String s) { title = s; return this; }

        public Builder setYearText(String s) { yearText = s; return this; }

        public Builder setMonthText(String s) { monthText = s; return this; }

        public Builder setDayText(String s) { dayText = s; return this; }

        public Builder setHourText(String s) { hourText = s; return this; }

        public Builder setMinuteText(String s) { minuteText = s; return this; }

        public Builder setCyclic(boolean c) { cyclic = c; return this; }

        public Builder setMinMillseconds(long ms) { min = ms; return this; }

        public Builder setMaxMillseconds(long ms) { max = ms; return this; }

        public Builder setCurrentMillseconds(long ms) { current = ms; return this; }

        public Builder setThemeColor(int color) { themeColor = color; return this; }

        public Builder setType(Type t) { type = t; return this; }

        /** The wheel colours and text size are kept; platform NumberPickers draw with their theme's. */
        public Builder setWheelItemTextNormalColor(int color) { normalColor = color; return this; }

        public Builder setWheelItemTextSelectorColor(int color) { selectorColor = color; return this; }

        public Builder setWheelItemTextSize(int sp) { textSize = sp; return this; }

        public TimePickerDialog build() {
            TimePickerDialog d = new TimePickerDialog();
            d.b = this;
            return d;
        }
    }
}
