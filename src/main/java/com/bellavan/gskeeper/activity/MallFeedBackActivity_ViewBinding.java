/*
 * Binds MallFeedBackActivity's text field and submit button by id from a root view, and nulls them
 * in unbind. The one-argument constructor uses the activity's decor view as root. A second unbind
 * is rejected with an exception.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallFeedBackActivity_ViewBinding implements Unbinder {
  private MallFeedBackActivity target;

  @UiThread
  public MallFeedBackActivity_ViewBinding(MallFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallFeedBackActivity_ViewBinding(MallFeedBackActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found there has the wrong type.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.commitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFeedBackActivity target = this.target;
    // A repeated unbind throws; the target is then cleared so the activity is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEt = null;
    target.commitTv = null;
  }
}
