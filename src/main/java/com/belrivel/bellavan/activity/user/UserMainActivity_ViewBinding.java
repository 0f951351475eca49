/*
 * Connects UserMainActivity's bound view fields to views found in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view; the two-argument
 * one looks up each id under the given root and casts it to the field's type. unbind nulls every
 * field and may run only once per binding object.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class UserMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private UserMainActivity target;

  @UiThread
  public UserMainActivity_ViewBinding(UserMainActivity target) {
    // The decor view is the window's root, so every id set by setContentView is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMainActivity_ViewBinding(UserMainActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the quoted field name in
    // the message.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.ivOneClick = Utils.findRequiredViewAsType(source, R.id.iv_one_click, "field 'ivOneClick'", ImageView.class);
    // Kept as a plain View, so no cast is applied.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivTimeRote = Utils.findRequiredViewAsType(source, R.id.iv_time_rote, "field 'ivTimeRote'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvTime'", TextView.class);
    target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMainActivity target = this.target;
    // A second unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the binding holds no reference to the
    // activity afterwards.
    this.target = null;

    target.framelayout = null;
    target.iv01 = null;
    target.tv01 = null;
    target.ll01 = null;
    target.iv02 = null;
    target.tv02 = null;
    target.ll02 = null;
    target.ivOneClick = null;
    target.view = null;
    target.ivTimeRote = null;
    target.tvTime = null;
    target.rlVoice = null;
    target.rlOne = null;
  }
}
