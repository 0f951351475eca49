/*
 * Binds the views of a RepairMineFragment layout into the fragment's fields and clears them again.
 * The constructor looks up eighteen required views in the given root view and stores each one in
 * its matching target field. unbind nulls the same fields and detaches the target, and it may be
 * called only once.
 */
package com.belrivel.bellavan.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class RepairMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is null after unbind, and that is how a second unbind is
   * detected.
   */
  private RepairMineFragment target;

  /**
   * Must run on the UI thread, with source being the inflated fragment layout. Every lookup is
   * required, so a missing id or a view of the wrong class makes the constructor throw, and the
   * quoted field description names the field that failed.
   */
  @UiThread
  public RepairMineFragment_ViewBinding(RepairMineFragment target, View source) {
    this.target = target;

    // Each call pairs a layout id with the field it fills and the expected widget class. The found
    // view is cast to that class.
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvRepairName = Utils.findRequiredViewAsType(source, R.id.tv_repair_name, "field 'tvRepairName'", TextView.class);
    target.ivRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'ivRenzheng'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivLian = Utils.findRequiredViewAsType(source, R.id.iv_lian, "field 'ivLian'", ImageView.class);
    target.ivXiugai = Utils.findRequiredViewAsType(source, R.id.iv_xiugai, "field 'ivXiugai'", ImageView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl02'", RelativeLayout.class);
    target.rl03 = Utils.findRequiredViewAsType(source, R.id.rl_03, "field 'rl03'", RelativeLayout.class);
    target.rl04 = Utils.findRequiredViewAsType(source, R.id.rl_04, "field 'rl04'", RelativeLayout.class);
    target.rl05 = Utils.findRequiredViewAsType(source, R.id.rl_05, "field 'rl05'", RelativeLayout.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    target.rlRepair = Utils.findRequiredViewAsType(source, R.id.rl_repair, "field 'rlRepair'", RelativeLayout.class);
    target.llRepairName = Utils.findRequiredViewAsType(source, R.id.ll_repair_name, "field 'llRepairName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairMineFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment while the local copy
    // is used below.
    this.target = null;

    // Dropping these view references means the fragment no longer holds the destroyed view
    // hierarchy.
    target.iv01 = null;
    target.tvUserName = null;
    target.tvRepairName = null;
    target.ivRenzheng = null;
    target.ivVip = null;
    target.ivLian = null;
    target.ivXiugai = null;
    target.ll01 = null;
    target.ll02 = null;
    target.tvPhone = null;
    target.rl01 = null;
    target.rl02 = null;
    target.rl03 = null;
    target.rl04 = null;
    target.rl05 = null;
    target.tvRenzheng = null;
    target.rlRepair = null;
    target.llRepairName = null;
  }
}
