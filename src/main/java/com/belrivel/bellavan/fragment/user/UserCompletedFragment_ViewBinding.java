/*
 * Connects UserCompletedFragment's four view fields to views found by id in the inflated layout,
 * and clears them on unbind. ButterKnife.bind calls the constructor, which stores the fragment.
 * unbind works once, because it nulls target and throws if called again.
 */
package com.belrivel.bellavan.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belrivel.bellavan.R;

public class UserCompletedFragment_ViewBinding implements Unbinder {
  private UserCompletedFragment target;

  @UiThread
  public UserCompletedFragment_ViewBinding(UserCompletedFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCompletedFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.llNoContent = null;
  }
}
