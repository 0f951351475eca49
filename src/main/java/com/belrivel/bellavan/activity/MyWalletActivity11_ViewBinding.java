/*
 * Assigns the nine view fields of the repair shop's wallet screen from the activity_my_wallet11
 * layout by id, and unbind sets them back to null. ButterKnife.bind(activity) uses this class, and
 * both constructors end in the two-argument one. The one-argument form takes the window's decor
 * view as its root, so it only finds views after setContentView has run. Binding and unbinding
 * change only the target's fields and this object's reference to the target.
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
 * Assigns MyWalletActivity11's view fields from the layout by id, and unbind clears them.
 */
public class MyWalletActivity11_ViewBinding implements Unbinder {
  /**
   * This is the only state the class holds. A null value marks a binding that has already been
   * cleared.
   */
  private MyWalletActivity11 target;

  @UiThread
  public MyWalletActivity11_ViewBinding(MyWalletActivity11 target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity11_ViewBinding(MyWalletActivity11 target, View source) {
    this.target = target;

    // Each lookup throws if activity_my_wallet11 lacks the id or holds a different view type there.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity11 target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call fails at the check
    // above even if clearing were interrupted.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.et01 = null;
    target.bt01 = null;
  }
}
