/*
 * Fills RepairOrderDetailsActivity2's view fields from its layout by id and clears them again in
 * unbind. The one-argument constructor searches the window's decor view, so it only works once the
 * activity has set its content. The two-argument form accepts any root view that contains the ids.
 * unbind may run once per binding: it forgets the activity before nulling the fields, so a second
 * call throws.
 */
package com.belrivel.bellavan.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class RepairOrderDetailsActivity2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value here means the binding has
     * already been released.
     */
    private RepairOrderDetailsActivity2 target;

    @UiThread
    public RepairOrderDetailsActivity2_ViewBinding(RepairOrderDetailsActivity2 target) {
        // The decor view is the root of the whole window, so ids anywhere in the content given to
        // setContentView are found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairOrderDetailsActivity2_ViewBinding(RepairOrderDetailsActivity2 target, View source) {
        this.target = target;

        // Each lookup throws if the layout under source lacks the id or holds a different view
        // type there; the quoted field name only labels that error. recycle and recyclePhoto are
        // checked only as plain RecyclerView.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
        target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv07'", TextView.class);
        target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv08'", TextView.class);
        target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv09'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.recycle_photo, "field 'recyclePhoto'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairOrderDetailsActivity2 target = this.target;
        // This guard turns a repeated unbind into an immediate error instead of a silent second
        // pass over fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding its old views. Any use of
        // these fields in the activity after unbind meets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.rlTitle = null;
        target.tv01 = null;
        target.tv02 = null;
        target.tv04 = null;
        target.tv07 = null;
        target.tv08 = null;
        target.tv09 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.ivHead = null;
        target.ll02 = null;
        target.recycle = null;
        target.llVoice = null;
        target.ivVoice = null;
        target.recyclePhoto = null;
    }
}
