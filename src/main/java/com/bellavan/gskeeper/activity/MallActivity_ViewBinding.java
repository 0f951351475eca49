/*
 * Fills MallActivity's bound view fields from a view tree and clears them again in unbind, which
 * may run only once. Each lookup is required: a missing view, or one of the wrong type, raises an
 * error naming the field.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    // With no source given, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(MallActivity target, View source) {
    this.target = target;

    // container takes its id from the imported com.github.jdsjlzx.R, as the activity's annotation
    // does; the other fields use the app's R.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.divide = Utils.findRequiredView(source, com.belrivel.bellavan.R.id.divide, "field 'divide'");
    target.mallHome = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.mall_home, "field 'mallHome'", RadioButton.class);
    target.mallClassify = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.mall_classify, "field 'mallClassify'", RadioButton.class);
    target.mallCar = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.mall_car, "field 'mallCar'", RadioButton.class);
    target.mallMy = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.mall_my, "field 'mallMy'", RadioButton.class);
    target.activityGroupRadioGroup = Utils.findRequiredViewAsType(source, com.belrivel.bellavan.R.id.activity_group_radioGroup, "field 'activityGroupRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any repeat call hits the check above.
    this.target = null;

    target.container = null;
    target.divide = null;
    target.mallHome = null;
    target.mallClassify = null;
    target.mallCar = null;
    target.mallMy = null;
    target.activityGroupRadioGroup = null;
  }
}
