/*
 * Implements ButterKnife's Unbinder for PayFailureActivity. It assigns the activity's six bound
 * views by id from a root view and clears them in unbind. A second unbind throws because target is
 * nulled on the first call.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class PayFailureActivity_ViewBinding implements Unbinder {
    private PayFailureActivity target;

    @UiThread
    public PayFailureActivity_ViewBinding(PayFailureActivity target) {
        // Defaults the root to the window's decor view, so activity_pay_failure must already be
        // set as the content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayFailureActivity_ViewBinding(PayFailureActivity target, View source) {
        this.target = target;

        // Each call throws if its id is absent or the view has another type. A layout missing
        // bt_01 therefore fails here instead of at the later click setup.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayFailureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes the null check above catch any repeated call.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.rlTitle = null;
        target.tv01 = null;
        target.bt01 = null;
    }
}
