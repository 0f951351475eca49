/*
 * Binds the four views of a news row into a NewsVersionAdapter.ViewHolder and releases them again.
 * The constructor looks up each view by id and casts it to the requested type, and fails at once
 * if a view is missing or has another type. unbind nulls the same fields and works once per
 * instance.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.R;

public class NewsVersionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsVersionAdapter.ViewHolder target;

  @UiThread
  public NewsVersionAdapter$ViewHolder_ViewBinding(NewsVersionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVersionAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
