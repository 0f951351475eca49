/*
 * Connects MapSearchRepairActivity's annotated fields to views in its layout, and clears them
 * again in unbind. Each field is found by id and cast to its declared type; a missing view or a
 * wrong type fails during binding, not when the field is later used.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belrivel.bellavan.R;

public class MapSearchRepairActivity_ViewBinding implements Unbinder {
    private MapSearchRepairActivity target;

    @UiThread
    public MapSearchRepairActivity_ViewBinding(MapSearchRepairActivity target) {
        // With no view given, the activity window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSearchRepairActivity_ViewBinding(MapSearchRepairActivity target, View source) {
        this.target = target;

        // The field description is used in the error message if R.id.iv_back is absent or is not
        // an ImageView.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
        target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapSearchRepairActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes this binder unusable, even though the fields are cleared
        // after.
        this.target = null;

        target.ivBack = null;
        target.et01 = null;
        target.bt01 = null;
        target.mRecyclerView = null;
        target.ivNoContent = null;
        target.tvNoContent = null;
        target.llNoContent = null;
    }
}
