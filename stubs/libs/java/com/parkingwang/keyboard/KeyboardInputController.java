// Stand-in for the plate keyboard (com.parkingwang.keyboard), written from the project's callers.
package com.parkingwang.keyboard;

import java.util.ArrayList;
import java.util.List;

/** Holds the listeners told about the input of a {@link PopupKeyboard}. */
public class KeyboardInputController {
    final List<OnInputChangedListener> listeners = new ArrayList<>();

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }
}
