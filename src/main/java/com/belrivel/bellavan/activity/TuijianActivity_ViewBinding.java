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
 * Assigns TuijianActivity's view fields from the layout by id, and unbind clears them.
 */
public class TuijianActivity_ViewBinding implements Unbinder {
  private TuijianActivity target;

  @UiThread
  public TuijianActivity_ViewBinding(TuijianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuijianActivity_ViewBinding(TuijianActivity target, View source) {
    this.target = target;

    // Each lookup throws if activity_tuijian lacks the id or holds a different view type there.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuijianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
  }
}
