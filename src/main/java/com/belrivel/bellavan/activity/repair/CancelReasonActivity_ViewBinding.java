/*
 * Assigns the seven view fields of the cancel screen from the activity_repair_cance_order layout
 * by id, and unbind clears them. Both constructors meet in the two-argument one, and the shorter
 * form searches the window's decor view, so the layout must already be set. A missing id or a
 * wrong view type makes the lookup throw.
 */
package com.belrivel.bellavan.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

/**
 * Assigns CancelReasonActivity's view fields from the layout by id, and unbind clears them.
 */
public class CancelReasonActivity_ViewBinding implements Unbinder {
  /**
   * The target activity. It is null once the bindings have been cleared.
   */
  private CancelReasonActivity target;

  @UiThread
  public CancelReasonActivity_ViewBinding(CancelReasonActivity target) {
    // The decor view is the root in which all the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelReasonActivity_ViewBinding(CancelReasonActivity target, View source) {
    this.target = target;

    // Each lookup throws if activity_repair_cance_order lacks the id or holds a different view type there.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonActivity target = this.target;
    // A second unbind throws IllegalStateException and has no other effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled, so a later call fails the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.recycle = null;
    target.tv01 = null;
    target.bt01 = null;
  }
}
