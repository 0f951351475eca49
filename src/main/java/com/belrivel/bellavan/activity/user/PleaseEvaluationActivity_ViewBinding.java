/*
 * Wires the twelve annotated view fields of PleaseEvaluationActivity, including the tag grid,
 * comment box and star icons, to views in its layout, and clears them on unbind. Lookup happens
 * once at construction under a single root view, and unbind can be called only once.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class PleaseEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, which marks the binding as cleared.
   */
  private PleaseEvaluationActivity target;

  @UiThread
  public PleaseEvaluationActivity_ViewBinding(PleaseEvaluationActivity target) {
    // The window's decor view is the root, so the layout must be set first; onCreate sets it
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PleaseEvaluationActivity_ViewBinding(PleaseEvaluationActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting the field text, when an id is missing from the layout
    // or its view is not the expected class, so every bound id must exist even if the activity
    // never uses the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivStar01 = Utils.findRequiredViewAsType(source, R.id.iv_star_01, "field 'ivStar01'", ImageView.class);
    target.ivStar02 = Utils.findRequiredViewAsType(source, R.id.iv_star_02, "field 'ivStar02'", ImageView.class);
    target.ivStar03 = Utils.findRequiredViewAsType(source, R.id.iv_star_03, "field 'ivStar03'", ImageView.class);
    target.ivStar04 = Utils.findRequiredViewAsType(source, R.id.iv_star_04, "field 'ivStar04'", ImageView.class);
    target.ivStar05 = Utils.findRequiredViewAsType(source, R.id.iv_star_05, "field 'ivStar05'", ImageView.class);
    // The grid must be a RecyclerView, since initView gives it a layout manager and an adapter.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PleaseEvaluationActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.ivStar01 = null;
    target.ivStar02 = null;
    target.ivStar03 = null;
    target.ivStar04 = null;
    target.ivStar05 = null;
    target.recycle = null;
    target.bt01 = null;
    // Afterwards all of the activity's view fields are null and must not be used.
    target.et01 = null;
  }
}
