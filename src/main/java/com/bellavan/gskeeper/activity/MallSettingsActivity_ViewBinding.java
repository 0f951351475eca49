/*
 * Assigns MallSettingsActivity's two row fields from the views with matching ids and nulls them in
 * unbind. A second unbind throws.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallSettingsActivity_ViewBinding implements Unbinder {
  private MallSettingsActivity target;

  @UiThread
  public MallSettingsActivity_ViewBinding(MallSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSettingsActivity_ViewBinding(MallSettingsActivity target, View source) {
    this.target = target;

    target.personLinear = Utils.findRequiredViewAsType(source, R.id.person_linear, "field 'personLinear'", LinearLayout.class);
    target.aboutLinear = Utils.findRequiredViewAsType(source, R.id.about_linear, "field 'aboutLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSettingsActivity target = this.target;
    // Target is cleared before the fields, so the check above catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personLinear = null;
    target.aboutLinear = null;
  }
}
