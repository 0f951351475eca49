/*
 * Receives the DialogBase and the entered text; only the dialog is @NonNull.
 */
package com.galrovan.tangramdialog;

import android.support.annotation.NonNull;

public interface InputCallback {

    void onInput(@NonNull DialogBase dialog, CharSequence text);
}
