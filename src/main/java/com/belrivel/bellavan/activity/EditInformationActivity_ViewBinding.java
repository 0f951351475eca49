/*
 * Butter Knife binding for EditInformationActivity. The constructor finds five views, the
 * title-bar parts and one edit field, in the given root and writes them into the activity's
 * fields. unbind nulls those fields, and a second unbind throws.
 */
package com.belrivel.bellavan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class EditInformationActivity_ViewBinding implements Unbinder {
    private EditInformationActivity target;

    @UiThread
    public EditInformationActivity_ViewBinding(EditInformationActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditInformationActivity_ViewBinding(EditInformationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or holds a different view type under it,
        // so a renamed id fails at bind time rather than later.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes a local copy and clears the field first, so a repeated call stops at the null
        // check.
        EditInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.rlTitle = null;
        target.et01 = null;
    }
}
