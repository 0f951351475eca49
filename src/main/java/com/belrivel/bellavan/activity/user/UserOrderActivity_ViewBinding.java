/*
 * Connects UserOrderActivity's bound view fields to views in its layout, namely a title bar, four
 * tab labels with their containers and a view pager, and clears them again. Lookup starts from the
 * window's decor view unless a root view is given, and each id must exist with the field's type.
 * unbind nulls all fields and may run only once.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class UserOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as already cleared.
   */
  private UserOrderActivity target;

  @UiThread
  public UserOrderActivity_ViewBinding(UserOrderActivity target) {
    // Uses the window's decor view as the root, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderActivity_ViewBinding(UserOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not of the named class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl02'", RelativeLayout.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.rl03 = Utils.findRequiredViewAsType(source, R.id.rl_03, "field 'rl03'", RelativeLayout.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.rl04 = Utils.findRequiredViewAsType(source, R.id.rl_04, "field 'rl04'", RelativeLayout.class);
    // The pager is cast to the support-library ViewPager, so the layout must use that class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the binding keeps no reference to the activity once unbound.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tv01 = null;
    target.rl01 = null;
    target.tv02 = null;
    target.rl02 = null;
    target.tv03 = null;
    target.rl03 = null;
    target.tv04 = null;
    target.rl04 = null;
    target.viewpager = null;
  }
}
