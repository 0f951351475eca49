/*
 * ButterKnife binding for ToBePerfectedVipFragment: the constructor assigns its LuRecyclerView,
 * swipe layout and placeholder from the root view, and unbind nulls the three fields.
 */
package com.bellavan.gskeeper.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

public class ToBePerfectedVipFragment_ViewBinding implements Unbinder {
  private ToBePerfectedVipFragment target;

  @UiThread
  public ToBePerfectedVipFragment_ViewBinding(ToBePerfectedVipFragment target, View source) {
    this.target = target;

    // The recycler here is an LuRecyclerView, so the fragment's field and the layout view must
    // both be that type or the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBePerfectedVipFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.llContent = null;
  }
}
