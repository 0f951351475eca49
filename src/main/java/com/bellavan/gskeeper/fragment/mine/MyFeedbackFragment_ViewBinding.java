/*
 * Fills MyFeedbackFragment's text field and submit button from the inflated layout, and clears
 * them in unbind. Each view is required and type-checked at bind time. Calling unbind a second
 * time throws IllegalStateException, because the target is already null.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MyFeedbackFragment_ViewBinding implements Unbinder {
    private MyFeedbackFragment target;

    @UiThread
    public MyFeedbackFragment_ViewBinding(MyFeedbackFragment target, View source) {
        this.target = target;

        target.helpFeedback = Utils.findRequiredViewAsType(source, R.id.help_feedback, "field 'helpFeedback'", EditText.class);
        target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFeedbackFragment target = this.target;
        // target works as the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.helpFeedback = null;
        target.btSubmit = null;

    }

}
