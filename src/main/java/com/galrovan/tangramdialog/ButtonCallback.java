/*
 * Click handler that receives the DialogBase and the clicked View.
 */
package com.galrovan.tangramdialog;

import android.support.annotation.NonNull;
import android.view.View;

public interface ButtonCallback {

    void onClick(@NonNull DialogBase dialog, @NonNull View v);
}
