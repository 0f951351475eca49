// Stand-in for the plate keyboard (com.parkingwang.keyboard), written from the project's callers.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    /** After every key: the plate typed so far and whether it is a whole plate (7 or 8 characters). */
    void onChanged(String number, boolean isCompleted);

    /** The plate became whole by typing (or the OK key was pressed on a whole plate). */
    void onCompleted(String number, boolean isAutoCompleted);
}
