/*
 * Butter Knife binding for AddBackCardActivity. The constructor looks up each of the seven
 * annotated views in the given root and stores it in the activity's package-visible field. unbind
 * nulls all of them, and it may run only once.
 */
package com.belrivel.bellavan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

/**
 * Assigns AddBackCardActivity's view fields from the layout by id, and unbind clears them.
 */
public class AddBackCardActivity_ViewBinding implements Unbinder {
  private AddBackCardActivity target;

  @UiThread
  public AddBackCardActivity_ViewBinding(AddBackCardActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    // onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBackCardActivity_ViewBinding(AddBackCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if activity_add_back_card lacks the id or holds a different view type there.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
    target.et02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et02'", EditText.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field first, so a second unbind fails at the
    // null check instead of running twice.
    AddBackCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tv01 = null;
    target.et01 = null;
    target.et02 = null;
    target.bt01 = null;
  }
}
