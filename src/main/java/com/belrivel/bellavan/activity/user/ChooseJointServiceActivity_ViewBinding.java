/*
 * Connects the activity's view fields to the views in its layout, and disconnects them again when
 * asked. The one-argument constructor passes the window's decor view to the two-argument
 * constructor. That constructor finds each view by resource id under the root and assigns it to
 * the matching field on the activity. unbind sets every one of those fields back to null, and it
 * works only once per binding.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belrivel.bellavan.R;

public class ChooseJointServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is set to null by unbind, and that null is
   * how a second unbind call is detected.
   */
  private ChooseJointServiceActivity target;

  @UiThread
  public ChooseJointServiceActivity_ViewBinding(ChooseJointServiceActivity target) {
    // Searching from the decor view covers the activity's whole content, so the activity must
    // already have set its content view. Otherwise the required lookups below cannot find their
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseJointServiceActivity_ViewBinding(ChooseJointServiceActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, stops binding with an
    // error. The quoted text names the field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.llChooseDoubt = Utils.findRequiredViewAsType(source, R.id.ll_choose_doubt, "field 'llChooseDoubt'", LinearLayout.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    // This field needs the LRecyclerView type, unlike recycle above, which is a support
    // RecyclerView. The layout's view for this id must be of that class or a subclass.
    target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.recycle_photo, "field 'recyclePhoto'", LRecyclerView.class);
    target.et03 = Utils.findRequiredViewAsType(source, R.id.et_03, "field 'et03'", EditText.class);
    target.llOtherDescription = Utils.findRequiredViewAsType(source, R.id.ll_other_description, "field 'llOtherDescription'", LinearLayout.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseJointServiceActivity target = this.target;
    // A second call reaches this check after the first call has cleared target, so it throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the activity is kept in a local, so the fields can still
    // be nulled and any later call fails.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.iv01 = null;
    target.ll01 = null;
    target.recycle = null;
    target.llChooseDoubt = null;
    target.iv02 = null;
    target.ll02 = null;
    target.recyclePhoto = null;
    target.et03 = null;
    target.llOtherDescription = null;
    target.bt01 = null;
  }
}
