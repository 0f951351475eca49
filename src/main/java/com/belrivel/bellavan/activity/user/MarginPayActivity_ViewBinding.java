/*
 * Connects MarginPayActivity's fifteen annotated view fields to their layout ids, and clears them
 * in unbind. The fields are package-private, so this class in the same package assigns them
 * directly. Each lookup checks that the view exists and casts it to the declared type; the
 * description string names the field in the error when it does not.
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

public class MarginPayActivity_ViewBinding implements Unbinder {
  private MarginPayActivity target;

  @UiThread
  public MarginPayActivity_ViewBinding(MarginPayActivity target) {
    // Without an explicit root, the activity window's decor view is the source for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginPayActivity_ViewBinding(MarginPayActivity target, View source) {
    this.target = target;

    // Every view is required. A missing id or a wrong type throws during binding, so the activity
    // never runs with a null field from here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl02'", RelativeLayout.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.rl03 = Utils.findRequiredViewAsType(source, R.id.rl_03, "field 'rl03'", RelativeLayout.class);
    // bt01 is bound last; the order of these lookups has no effect on the result.
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginPayActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was already nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes this object unusable for any further unbind.
    this.target = null;

    // Clearing each reference lets the views be released while the activity object itself may
    // still be alive.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.iv01 = null;
    target.rl01 = null;
    target.iv02 = null;
    target.rl02 = null;
    target.iv03 = null;
    target.tv04 = null;
    target.rl03 = null;
    target.bt01 = null;
  }
}
