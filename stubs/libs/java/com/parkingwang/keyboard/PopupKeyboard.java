// Stand-in for the plate keyboard (com.parkingwang.keyboard), written from the project's callers.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;

/**
 * A plate-number keyboard shown in a popup window at the bottom of the activity. The keys depend on
 * the selected field of the attached InputView: province abbreviations for the first, letters for
 * the second, letters and digits after that (plus special suffixes for the 7th). A key fills the
 * selected field and moves to the next; a plate of 7 or 8 characters is complete.
 */
public class PopupKeyboard {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "1234567890";
    private static final String SUFFIXES = "学警港澳挂领";
    private static final String DELETE = "删除", OK = "确定";

    private final Context context;
    private final KeyboardInputController controller = new KeyboardInputController();
    private final KeyboardEngine engine = new KeyboardEngine();
    private final LinearLayout keyboard;
    private final PopupWindow popup;
    private InputView inputView;
    private int selected;

    public PopupKeyboard(Context context) {
        this.context = context;
        keyboard = new LinearLayout(context);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        keyboard.setBackgroundColor(Color.rgb(0xE0, 0xE3, 0xE8));
        keyboard.setClickable(true);
        popup = new PopupWindow(keyboard, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    /** Tapping a field of inputView selects it and shows this keyboard over activity. */
    public void attach(final InputView view, final Activity activity) {
        inputView = view;
        for (int i = 0; i < InputView.FIELDS; i++) {
            final int index = i;
            view.getChildAt(i).setOnClickListener(v -> {
                select(index);
                show(activity);
            });
        }
    }

    public boolean isShown() {
        return popup.isShowing();
    }

    public void dismiss(Activity activity) {
        popup.dismiss();
    }

    private void show(Activity activity) {
        final View anchor = activity.getWindow().getDecorView();
        if (popup.isShowing()) {
            return;
        }
        if (anchor.getWindowToken() == null) {
            anchor.post(() -> {
                if (!popup.isShowing() && anchor.getWindowToken() != null) {
                    popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
                }
            });
        } else {
            popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    private void select(int index) {
        selected = inputView.select(index);
        String keys = selected == 0 ? PROVINCES : selected == 1 ? LETTERS
                : DIGITS + LETTERS + (selected == 6 ? SUFFIXES : "");
        keyboard.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % 10 == 0) {
                row = addRow();
            }
            addKey(row, String.valueOf(keys.charAt(i)));
        }
        row = addRow();
        addKey(row, DELETE);
        if (!engine.hideOKKey) {
            addKey(row, OK);
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(context);
        row.setWeightSum(10);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        keyboard.addView(row);
        return row;
    }

    private void addKey(LinearLayout row, final String key) {
        TextView view = new TextView(context);
        view.setText(key);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.WHITE);
        int pad = Math.round(10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, key.length() > 1 ? 2 : 1);
        lp.setMargins(2, 2, 2, 2);
        view.setOnClickListener(v -> press(key));
        row.addView(view, lp);
    }

    private void press(String key) {
        boolean typed = false;
        if (OK.equals(key)) {
            String number = inputView.getNumber();
            if (number.length() >= 7) {
                for (OnInputChangedListener l : new ArrayList<>(controller.listeners)) {
                    l.onCompleted(number, false);
                }
            }
            return;
        } else if (DELETE.equals(key)) {
            int at = inputView.getField(selected).length() == 0 && selected > 0 ? selected - 1 : selected;
            inputView.getField(at).setText("");
            select(at);
        } else {
            inputView.getField(selected).setText(key);
            typed = selected >= 6;
            select(selected + 1);
        }
        String number = inputView.getNumber();
        boolean complete = number.length() >= 7;
        for (OnInputChangedListener l : new ArrayList<>(controller.listeners)) {
            l.onChanged(number, complete);
        }
        if (typed && complete) {
            for (OnInputChangedListener l : new ArrayList<>(controller.listeners)) {
                l.onCompleted(number, false);
            }
        }
    }
}
