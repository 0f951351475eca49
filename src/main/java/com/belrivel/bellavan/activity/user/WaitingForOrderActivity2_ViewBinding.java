/*
 * Connects WaitingForOrderActivity2's view fields to the views of its layout and clears them
 * again. Each field is found by its R.id and cast to the declared type; a missing view or a wrong
 * type raises an exception whose message names the field from the description string. The
 * one-argument constructor searches the whole window through the decor view, so the views can only
 * be found after setContentView. unbind nulls every field it set and refuses a second call.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belrivel.bellavan.R;

public class WaitingForOrderActivity2_ViewBinding implements Unbinder {
  private WaitingForOrderActivity2 target;

  @UiThread
  public WaitingForOrderActivity2_ViewBinding(WaitingForOrderActivity2 target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingForOrderActivity2_ViewBinding(WaitingForOrderActivity2 target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivTimeRote = Utils.findRequiredViewAsType(source, R.id.iv_time_rote, "field 'ivTimeRote'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.bt02 = Utils.findRequiredViewAsType(source, R.id.bt_02, "field 'bt02'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingForOrderActivity2 target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; it covers the same eleven
    // fields the constructor set.
    target.mRecyclerView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.ivTimeRote = null;
    target.tvTime = null;
    target.bt01 = null;
    target.rl01 = null;
    target.tvState = null;
    target.bt02 = null;
  }
}
