/*
 * Binds MallCommitSuccessActivity's two text views by id from a root view and nulls them in
 * unbind; the one-argument constructor uses the activity's decor view as that root.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallCommitSuccessActivity_ViewBinding implements Unbinder {
  private MallCommitSuccessActivity target;

  @UiThread
  public MallCommitSuccessActivity_ViewBinding(MallCommitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCommitSuccessActivity_ViewBinding(MallCommitSuccessActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent from the layout or the view there is not a TextView.
    target.lookDetailsTv = Utils.findRequiredViewAsType(source, R.id.look_details_tv, "field 'lookDetailsTv'", TextView.class);
    target.backHomeTv = Utils.findRequiredViewAsType(source, R.id.back_home_tv, "field 'backHomeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCommitSuccessActivity target = this.target;
    // Guards against a second unbind; the target is then nulled so the binding no longer
    // references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookDetailsTv = null;
    target.backHomeTv = null;
  }
}
