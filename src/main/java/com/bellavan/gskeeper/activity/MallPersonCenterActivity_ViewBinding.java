/*
 * Performs ButterKnife's view lookups for MallPersonCenterActivity. The constructor finds each of
 * the six annotated ids in a root view, casts each to its declared type and writes it into the
 * activity's field. unbind clears the same fields again. Each lookup is required, so a missing id
 * or a view of the wrong type throws during construction rather than leaving a null field.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MallPersonCenterActivity_ViewBinding implements Unbinder {
  private MallPersonCenterActivity target;

  @UiThread
  public MallPersonCenterActivity_ViewBinding(MallPersonCenterActivity target) {
    // With the window's decor view as root, ids are searched across the whole window, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallPersonCenterActivity_ViewBinding(MallPersonCenterActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.iconLinear = Utils.findRequiredViewAsType(source, R.id.icon_linear, "field 'iconLinear'", LinearLayout.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.birthTv = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'birthTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallPersonCenterActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails at the null check above.
    this.target = null;

    target.img = null;
    target.iconLinear = null;
    target.numberTv = null;
    target.nicknameTv = null;
    target.sexTv = null;
    target.birthTv = null;
  }
}
