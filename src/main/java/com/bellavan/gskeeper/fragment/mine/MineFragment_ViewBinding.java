/*
 * ButterKnife binding for MineFragment covering two text views and four row layouts.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

/**
 * Assigns each bound field from the given root view; unbind nulls them again.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws here, so the layout
    // must contain all six views.
    target.tvMineGarageName = Utils.findRequiredViewAsType(source, R.id.tv_mine_garage_name, "field 'tvMineGarageName'", TextView.class);
    target.tvMineMobile = Utils.findRequiredViewAsType(source, R.id.tv_mine_mobile, "field 'tvMineMobile'", TextView.class);
    // The four rows are bound as RelativeLayout, so changing their type in the layout breaks the
    // cast.
    target.rlMinePersonnel = Utils.findRequiredViewAsType(source, R.id.rl_mine_personnel, "field 'rlMinePersonnel'", RelativeLayout.class);
    target.rlMineBill = Utils.findRequiredViewAsType(source, R.id.rl_mine_bill, "field 'rlMineBill'", RelativeLayout.class);
    target.rlMineFeedback = Utils.findRequiredViewAsType(source, R.id.rl_mine_feedback, "field 'rlMineFeedback'", RelativeLayout.class);
    target.rlMineSystem = Utils.findRequiredViewAsType(source, R.id.rl_mine_system, "field 'rlMineSystem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared before the fields, so the binding can be released only once; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these fields until a new binding is made.
    target.tvMineGarageName = null;
    target.tvMineMobile = null;
    target.rlMinePersonnel = null;
    target.rlMineBill = null;
    target.rlMineFeedback = null;
    target.rlMineSystem = null;
  }
}
