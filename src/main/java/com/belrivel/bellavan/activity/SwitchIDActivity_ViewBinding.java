/*
 * Assigns the seven view fields of the identity switch screen from activity_switch_id by id, and
 * unbind clears them in the same order. The one-argument constructor searches the window's decor
 * view, so it needs the layout set. Each lookup fails with an exception if the id is missing or
 * the view has another type.
 */
package com.belrivel.bellavan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

/**
 * Assigns SwitchIDActivity's view fields from the layout by id, and unbind clears them.
 */
public class SwitchIDActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind and never restored.
   */
  private SwitchIDActivity target;

  @UiThread
  public SwitchIDActivity_ViewBinding(SwitchIDActivity target) {
    // This form passes the decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchIDActivity_ViewBinding(SwitchIDActivity target, View source) {
    this.target = target;

    // Each lookup throws if activity_switch_id lacks the id or holds a different view type there.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl02'", RelativeLayout.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchIDActivity target = this.target;
    // Calling unbind twice throws, which flags double cleanup instead of hiding it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding cannot write into the activity again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.rl01 = null;
    target.tv01 = null;
    target.rl02 = null;
    target.tv02 = null;
  }
}
