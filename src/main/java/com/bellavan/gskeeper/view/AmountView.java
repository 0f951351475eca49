/*
 * Builds its minus button, number field and plus button in code and keeps amount in step with the
 * field's text. The buttons and setAmount only write text. afterTextChanged is the one place that
 * parses the text, clamps it, stores it in amount and notifies the listener. A value that is too
 * large is replaced in the editable, which runs afterTextChanged again with the clamped text.
 */
package com.bellavan.gskeeper.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "- amount +" counter. The amount can also be typed; it never goes above goods_storage, and the
 * minus button stops at 1. Every change of the amount, including setAmount, reaches the listener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * Mirrors the last accepted text; starts at 1 to match the text the constructor sets.
     */
    private int amount = 1;
    /**
     * Upper bound checked by the plus button and by afterTextChanged; it has no practical limit
     * until setGoods_storage is called.
     */
    private int goods_storage = Integer.MAX_VALUE;
    private OnAmountChangeListener mListener;
    private final TextView btnDecrease;
    private final TextView btnIncrease;
    private final EditText etAmount;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10 dp in pixels, used as button padding and, multiplied by four, as the field's minimum
        // width; at density 2 that is 20 px padding and an 80 px minimum width.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        btnDecrease = button(context, "-", pad);
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinWidth(4 * pad);
        etAmount.setBackground(null);
        // Set before the watcher is attached, so the initial 1 neither passes through
        // afterTextChanged nor reaches a listener.
        etAmount.setText(String.valueOf(amount));
        etAmount.addTextChangedListener(this);
        btnIncrease = button(context, "+", pad);
        addView(btnDecrease);
        // Weight 1 gives the field the room left between the two buttons.
        addView(etAmount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
        addView(btnIncrease);
    }

    private TextView button(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(18);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(this);
        return view;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /** The largest amount allowed. */
    public void setGoods_storage(int goods_storage) {
        // The current amount is not checked again here; a lower bound takes effect at the next
        // edit or click.
        this.goods_storage = goods_storage;
    }

    public void setAmount(int amount) {
        // No range check here; afterTextChanged clamps any value above goods_storage.
        etAmount.setText(String.valueOf(amount));
    }

    @Override
    public void onClick(View v) {
        // Reads amount rather than the text, so each step starts from the last value
        // afterTextChanged accepted.
        if (v == btnDecrease && amount > 1) {
            setAmount(amount - 1);
        } else if (v == btnIncrease && amount < goods_storage) {
            setAmount(amount + 1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Empty text counts as 0; anything above goods_storage is replaced by goods_storage. */
    @Override
    public void afterTextChanged(Editable s) {
        // Text longer than 12 digits is taken as Long.MAX_VALUE so parseLong cannot overflow; it
        // then fails the bound check and is replaced. With goods_storage 3, typing 5 yields 3.
        long value = s.length() == 0 ? 0 : s.length() > 12 ? Long.MAX_VALUE : Long.parseLong(s.toString());
        if (value > goods_storage) {
            // replace runs afterTextChanged again with the bound as text, which passes and is
            // stored; the return keeps this outer call from storing the oversized value.
            s.replace(0, s.length(), String.valueOf(goods_storage));
            return;
        }
        // The cast keeps every digit, because value is at most goods_storage, which is an int.
        amount = (int) value;
        // Moves the caret to the end, for example after a clamp has rewritten the text.
        etAmount.setSelection(s.length());
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
