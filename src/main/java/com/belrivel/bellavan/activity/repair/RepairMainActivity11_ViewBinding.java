/*
 * Binds the repair main screen's container, its two tab layouts with their icons and labels, and
 * the one-click button into the activity's eight fields. The activity sets its own click
 * listeners, and unbind nulls the eight fields and throws if called twice.
 */
package com.belrivel.bellavan.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class RepairMainActivity11_ViewBinding implements Unbinder {
  private RepairMainActivity11 target;

  @UiThread
  public RepairMainActivity11_ViewBinding(RepairMainActivity11 target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairMainActivity11_ViewBinding(RepairMainActivity11 target, View source) {
    this.target = target;

    // Each call throws when the id is missing or the view has a different type, so a layout change
    // that breaks a binding fails at bind time.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.ivOneClick = Utils.findRequiredViewAsType(source, R.id.iv_one_click, "field 'ivOneClick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairMainActivity11 target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;
    target.iv01 = null;
    target.tv01 = null;
    target.ll01 = null;
    target.iv02 = null;
    target.tv02 = null;
    target.ll02 = null;
    target.ivOneClick = null;
  }
}
