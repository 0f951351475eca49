/*
 * ButterKnife binding for MyPersonnelFragment: its personnel list, swipe layout and data container
 * are looked up in the root view.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

/**
 * Assigns each bound field from the given root view; unbind nulls them again.
 */
public class MyPersonnelFragment_ViewBinding implements Unbinder {
  private MyPersonnelFragment target;

  @UiThread
  public MyPersonnelFragment_ViewBinding(MyPersonnelFragment target, View source) {
    this.target = target;

    // The list is bound as LuRecyclerView and the container as LinearLayout; a missing id or
    // another view type throws at binding time.
    target.lRecycleViewMyPersonnel = Utils.findRequiredViewAsType(source, R.id.l_recycle_view_my_personnel, "field 'lRecycleViewMyPersonnel'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.linerMyPersonData = Utils.findRequiredViewAsType(source, R.id.liner_my_person_data, "field 'linerMyPersonData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPersonnelFragment target = this.target;
    // The target is released before the fields are nulled, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the fragment with null views until it binds again.
    target.lRecycleViewMyPersonnel = null;
    target.mSwipeRefreshLayout = null;
    target.linerMyPersonData = null;
  }
}
