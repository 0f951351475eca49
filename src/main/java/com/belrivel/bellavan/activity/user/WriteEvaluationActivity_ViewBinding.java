/*
 * Binds WriteEvaluationActivity's six annotated fields (the title bar views, the et_01 input and
 * the bt_01 button) by looking each id up under a root view and assigning it straight into the
 * activity's package-private fields. unbind() nulls them again and can run only once.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class WriteEvaluationActivity_ViewBinding implements Unbinder {
  private WriteEvaluationActivity target;

  @UiThread
  public WriteEvaluationActivity_ViewBinding(WriteEvaluationActivity target) {
    // Uses the window decor view as the root, so it only works after the activity's layout
    // containing these ids has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteEvaluationActivity_ViewBinding(WriteEvaluationActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Throws IllegalStateException naming the field if et_01 is missing or is not an EditText.
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteEvaluationActivity target = this.target;
    // A second unbind() finds target already null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.et01 = null;
    target.bt01 = null;
  }
}
