/*
 * Connects the seventeen view fields of MainFragment to views found by id in its inflated layout,
 * and clears them all on unbind. The constructor assigns each field in turn. unbind sets the same
 * fields back to null, so the fragment holds no views once its view is destroyed.
 */
package com.bellavan.gskeeper.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the requested type, so a
    // layout missing any of these ids fails at bind time rather than on first use.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.rlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    target.rlRepair = Utils.findRequiredViewAsType(source, R.id.rl_repair, "field 'rlRepair'", RelativeLayout.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    target.rlStorage = Utils.findRequiredViewAsType(source, R.id.rl_storage, "field 'rlStorage'", RelativeLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.rlMine = Utils.findRequiredViewAsType(source, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    // The indicator lines are typed as plain View, so these lookups only check that the view
    // exists and do no cast.
    target.homeBottom = Utils.findRequiredView(source, R.id.home_bottom, "field 'homeBottom'");
    target.repairBottom = Utils.findRequiredView(source, R.id.repair_bottom, "field 'repairBottom'");
    target.storageBottom = Utils.findRequiredView(source, R.id.storage_bottom, "field 'storageBottom'");
    target.vipBottom = Utils.findRequiredView(source, R.id.vip_bottom, "field 'vipBottom'");
    target.mineBottom = Utils.findRequiredView(source, R.id.mine_bottom, "field 'mineBottom'");
    target.mineDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mine_drawer_layout, "field 'mineDrawerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must also be
    // added to the other.
    target.framelayout = null;
    target.tvHome = null;
    target.rlHome = null;
    target.tvRepair = null;
    target.rlRepair = null;
    target.tvStorage = null;
    target.rlStorage = null;
    target.tvVip = null;
    target.rlVip = null;
    target.tvMine = null;
    target.rlMine = null;
    target.homeBottom = null;
    target.repairBottom = null;
    target.storageBottom = null;
    target.vipBottom = null;
    target.mineBottom = null;
    target.mineDrawerLayout = null;
  }
}
