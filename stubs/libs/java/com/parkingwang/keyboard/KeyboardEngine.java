// Stand-in for the plate keyboard (com.parkingwang.keyboard), written from the project's callers.
package com.parkingwang.keyboard;

/** Keyboard layout options of a {@link PopupKeyboard}. */
public class KeyboardEngine {
    boolean hideOKKey;

    public void setHideOKKey(boolean hide) {
        hideOKKey = hide;
    }
}
