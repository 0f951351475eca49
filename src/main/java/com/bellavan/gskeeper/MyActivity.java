package com.bellavan.gskeeper;

import android.view.MotionEvent;

import com.bellavan.baselibrary.base.BaseBackActivity;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

/**
 * Host activity of the gskeeper screens. A screen with a plate keyboard registers it here, so a
 * touch outside the plate field closes the keyboard.
 */
public abstract class MyActivity extends BaseBackActivity {

    private InputView inputView;
    private PopupKeyboard popupKeyboard;

    public void setInputView(InputView inputView, PopupKeyboard popupKeyboard) {
        this.inputView = inputView;
        this.popupKeyboard = popupKeyboard;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && popupKeyboard != null && popupKeyboard.isShown()
                && !isInside(ev)) {
            popupKeyboard.dismiss(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isInside(MotionEvent ev) {
        int[] location = new int[2];
        inputView.getLocationOnScreen(location);
        return ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + inputView.getWidth()
                && ev.getRawY() >= location[1] && ev.getRawY() <= location[1] + inputView.getHeight();
    }
}
