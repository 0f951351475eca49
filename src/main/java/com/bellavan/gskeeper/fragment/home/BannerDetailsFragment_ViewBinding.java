/*
 * Binds tvHeadlineContent in BannerDetailsFragment to its view and releases it again; the fragment
 * reaches this binding through ButterKnife.bind in onCreateView and unbinds it in onDestroyView.
 * The constructor throws if the view is missing or has the wrong type.
 */
package com.bellavan.gskeeper.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class BannerDetailsFragment_ViewBinding implements Unbinder {
  private BannerDetailsFragment target;

  @UiThread
  public BannerDetailsFragment_ViewBinding(BannerDetailsFragment target, View source) {
    this.target = target;

    target.tvHeadlineContent = Utils.findRequiredViewAsType(source, R.id.tv_headline_content, "field 'tvHeadlineContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDetailsFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means that later calls hit the check above.
    this.target = null;

    target.tvHeadlineContent = null;
  }
}
