/*
 * Binds MallCommitReturnActivity's six annotated view fields by id, and clears them again in
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches whatever root it is given. unbind may run only once; it then drops the target so
 * the binding stops referencing the activity.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallCommitReturnActivity_ViewBinding implements Unbinder {
  private MallCommitReturnActivity target;

  @UiThread
  public MallCommitReturnActivity_ViewBinding(MallCommitReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCommitReturnActivity_ViewBinding(MallCommitReturnActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout mismatch fails here instead of leaving a null field.
    target.reasonLinear = Utils.findRequiredViewAsType(source, R.id.reason_linear, "field 'reasonLinear'", LinearLayout.class);
    target.descEt = Utils.findRequiredViewAsType(source, R.id.desc_et, "field 'descEt'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'telEt'", EditText.class);
    target.commitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commitTv'", TextView.class);
    target.resonTv = Utils.findRequiredViewAsType(source, R.id.reson_tv, "field 'resonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCommitReturnActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.reasonLinear = null;
    target.descEt = null;
    target.nameEt = null;
    target.telEt = null;
    target.commitTv = null;
    target.resonTv = null;
  }
}
