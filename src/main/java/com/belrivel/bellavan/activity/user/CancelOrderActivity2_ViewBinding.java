/*
 * Looks up CancelOrderActivity2's five view fields by id and casts them to their declared types.
 * The one-argument constructor searches the activity window's decor view, so the layout must
 * already be set with setContentView; the two-argument constructor searches any root it is given.
 * unbind works once: it drops its activity reference before nulling the fields.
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

/**
 * Assigns CancelOrderActivity2's view fields from the layout by id, and unbind clears them.
 */
public class CancelOrderActivity2_ViewBinding implements Unbinder {
  private CancelOrderActivity2 target;

  @UiThread
  public CancelOrderActivity2_ViewBinding(CancelOrderActivity2 target) {
    // Delegates with the decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity2_ViewBinding(CancelOrderActivity2 target, View source) {
    this.target = target;

    // Each lookup throws if activity_cancel_order2 lacks the id or holds a different view type there.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderActivity2 target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected while the activity object may still
    // be referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tv01 = null;
    target.bt01 = null;
  }
}
