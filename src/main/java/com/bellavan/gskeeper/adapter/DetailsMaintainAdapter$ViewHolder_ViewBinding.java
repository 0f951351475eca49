/*
 * Looks up the five views of a maintenance-record row by resource id and stores them in the
 * matching DetailsMaintainAdapter.ViewHolder fields, then clears them again in unbind. The
 * constructor is the only place the fields are set. unbind works once: a second call finds target
 * null and throws.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class DetailsMaintainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private DetailsMaintainAdapter.ViewHolder target;

  @UiThread
  public DetailsMaintainAdapter$ViewHolder_ViewBinding(DetailsMaintainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the field from its description string, if the id is missing from
    // source or the view is not of the given class. The row layout must therefore contain all five
    // ids.
    target.textDetalisRepairName = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_name, "field 'textDetalisRepairName'", TextView.class);
    target.textDetalisRepairMoney = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_money, "field 'textDetalisRepairMoney'", TextView.class);
    target.relateDeltailsRepairTitle = Utils.findRequiredViewAsType(source, R.id.relate_deltails_repair_title, "field 'relateDeltailsRepairTitle'", RelativeLayout.class);
    target.textDetalisRepairContent = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_content, "field 'textDetalisRepairContent'", TextView.class);
    target.textDetalisRepairDate = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_date, "field 'textDetalisRepairDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the method still reach the holder's views
    // after the binding itself is marked cleared.
    DetailsMaintainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDetalisRepairName = null;
    target.textDetalisRepairMoney = null;
    target.relateDeltailsRepairTitle = null;
    target.textDetalisRepairContent = null;
    target.textDetalisRepairDate = null;
  }
}
