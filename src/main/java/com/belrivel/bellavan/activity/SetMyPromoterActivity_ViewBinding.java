/*
 * Binds the five view fields of SetMyPromoterActivity. The constructor finds each view by id in
 * the given view, or in the window's decor view, and assigns it to the activity; unbind sets them
 * back to null. Each lookup uses findRequiredViewAsType, which names the field it fills.
 */
package com.belrivel.bellavan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class SetMyPromoterActivity_ViewBinding implements Unbinder {
  private SetMyPromoterActivity target;

  @UiThread
  public SetMyPromoterActivity_ViewBinding(SetMyPromoterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMyPromoterActivity_ViewBinding(SetMyPromoterActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMyPromoterActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.et01 = null;
  }
}
