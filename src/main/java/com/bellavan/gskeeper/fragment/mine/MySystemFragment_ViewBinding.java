/*
 * Connects the MySystemFragment view fields to views in the inflated layout and later disconnects
 * them. The constructor looks up each id in source and casts it to the field's type. If a required
 * view is missing or has the wrong type, it fails with the quoted field name in the message.
 * unbind nulls every bound field and may run only once.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MySystemFragment_ViewBinding implements Unbinder {
  private MySystemFragment target;

  @UiThread
  public MySystemFragment_ViewBinding(MySystemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null, so each of these fields is non-null
    // once the constructor finishes.
    target.relateMineNewMessageView = Utils.findRequiredViewAsType(source, R.id.relate_mine_new_message_view, "field 'relateMineNewMessageView'", RelativeLayout.class);
    target.relateMySystemNetWorkToolsView = Utils.findRequiredViewAsType(source, R.id.relate_my_system_net_work_tools_view, "field 'relateMySystemNetWorkToolsView'", RelativeLayout.class);
    target.textOutLog = Utils.findRequiredViewAsType(source, R.id.text_out_log, "field 'textOutLog'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.rlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    target.rlPrivacyStatement = Utils.findRequiredViewAsType(source, R.id.rl_privacy_statement, "field 'rlPrivacyStatement'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySystemFragment target = this.target;
    // A second unbind call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call reaches the check above.
    this.target = null;

    target.relateMineNewMessageView = null;
    target.relateMySystemNetWorkToolsView = null;
    target.textOutLog = null;
    target.version = null;
    target.rlAboutUs = null;
    target.rlPrivacyStatement = null;
  }
}
