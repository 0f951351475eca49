/*
 * Binds MallOderActivity's tab bar and pager from the layout into its fields, and clears both
 * again on unbind.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallOderActivity_ViewBinding implements Unbinder {
  private MallOderActivity target;

  @UiThread
  public MallOderActivity_ViewBinding(MallOderActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOderActivity_ViewBinding(MallOderActivity target, View source) {
    this.target = target;

    // Throws if tabLayout or first_viewPager is missing from the layout or has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.firstViewPager = Utils.findRequiredViewAsType(source, R.id.first_viewPager, "field 'firstViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOderActivity target = this.target;
    // target is nulled below, so calling unbind again throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.firstViewPager = null;
  }
}
