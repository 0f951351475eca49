package com.galrovan.tangramdialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * The dialog that ButtonCallback and InputCallback report from.
 */
public class DialogBase extends Dialog {

    public DialogBase(@NonNull Context context) {
        super(context);
    }
}
