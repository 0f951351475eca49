/*
 * Binds MallFlashActivity's twenty-one annotated fields from a root view and nulls the same fields
 * in unbind. The one-argument constructor uses the activity's decor view as root. Every lookup is
 * required, so a layout missing any of these ids, or holding a view of the wrong type, fails
 * during binding. unbind may run only once; it then drops the target so the binding no longer
 * references the activity or its views.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallFlashActivity_ViewBinding implements Unbinder {
  private MallFlashActivity target;

  @UiThread
  public MallFlashActivity_ViewBinding(MallFlashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallFlashActivity_ViewBinding(MallFlashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast to the
    // requested class.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    // The separator fields are declared as plain View, so they use findRequiredView, which only
    // checks that the view exists.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.linear5 = Utils.findRequiredViewAsType(source, R.id.linear5, "field 'linear5'", LinearLayout.class);
    // The three countdown text views are bound like the others; nothing shown here writes to them.
    target.tvMiaoshaShi = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tvMiaoshaShi'", TextView.class);
    target.tvMiaoshaMinter = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tvMiaoshaMinter'", TextView.class);
    target.tvMiaoshaSecond = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tvMiaoshaSecond'", TextView.class);
    target.timeLinear = Utils.findRequiredViewAsType(source, R.id.time_linear, "field 'timeLinear'", LinearLayout.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    // The field name reycler must match the activity's field exactly as spelled.
    target.reycler = Utils.findRequiredViewAsType(source, R.id.reycler, "field 'reycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFlashActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fields bound above are nulled, so the activity stops holding its views after
    // unbinding.
    target.imgIv = null;
    target.tv1 = null;
    target.linear1 = null;
    target.view1 = null;
    target.tv2 = null;
    target.linear2 = null;
    target.view2 = null;
    target.tv3 = null;
    target.linear3 = null;
    target.view3 = null;
    target.tv4 = null;
    target.linear4 = null;
    target.view4 = null;
    target.tv5 = null;
    target.linear5 = null;
    target.tvMiaoshaShi = null;
    target.tvMiaoshaMinter = null;
    target.tvMiaoshaSecond = null;
    target.timeLinear = null;
    target.endTv = null;
    target.reycler = null;
  }
}
