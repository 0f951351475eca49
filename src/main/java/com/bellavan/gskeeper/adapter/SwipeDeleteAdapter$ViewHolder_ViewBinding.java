/*
 * Looks up the six view fields of SwipeDeleteAdapter.ViewHolder in a row view, and clears them
 * again later. The constructor fills the fields from the given source view. unbind nulls them and
 * drops the reference to the holder, and it may run only once per binding.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SwipeDeleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwipeDeleteAdapter.ViewHolder target;

  @UiThread
  public SwipeDeleteAdapter$ViewHolder_ViewBinding(SwipeDeleteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source
    // or the view is not of the given class. A row lacking any of these six views therefore cannot
    // be bound.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.swipe_content, "field 'swipeContent'", LinearLayout.class);
    target.btnTop = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.btnTop, "field 'btnTop'", Button.class);
    target.btnUnRead = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.btnUnRead, "field 'btnUnRead'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.btnDelete, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeDeleteAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at once instead of nulling the
    // fields again.
    this.target = null;

    target.icon = null;
    target.title = null;
    target.swipeContent = null;
    target.btnTop = null;
    target.btnUnRead = null;
    target.btnDelete = null;
  }
}
