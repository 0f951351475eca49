/*
 * Binds the file-type icon and file-name text of an attachment row into
 * NoticeFileAdapter.ViewHolder. unbind nulls both fields. Because target is cleared first, a
 * repeated unbind throws instead of running again.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class NoticeFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeFileAdapter.ViewHolder target;

  @UiThread
  public NoticeFileAdapter$ViewHolder_ViewBinding(NoticeFileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the id is absent or the view is of another class.
    target.ivFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'ivFileType'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFileAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFileType = null;
    target.tvFileName = null;
  }
}
