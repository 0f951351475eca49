/*
 * Binds the six views of a rescue-record row into DetailsRescueAdapter.ViewHolder by resource id,
 * and nulls them all in unbind. Compared with the repair row it adds an address view, and every
 * other id is rescue-specific except relate_deltails_repair_title, which is shared. unbind can run
 * only once; the second call throws IllegalStateException.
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

public class DetailsRescueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means already unbound.
   */
  private DetailsRescueAdapter.ViewHolder target;

  @UiThread
  public DetailsRescueAdapter$ViewHolder_ViewBinding(DetailsRescueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, when item_details_rescue lacks the id or holds a view of
    // another class. That ties the holder's fields to that layout.
    target.textDetalisRepairRescueName = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_rescue_name, "field 'textDetalisRepairRescueName'", TextView.class);
    target.textDetalisRepairRescueMoney = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_rescue_money, "field 'textDetalisRepairRescueMoney'", TextView.class);
    target.relateDeltailsRepairTitle = Utils.findRequiredViewAsType(source, R.id.relate_deltails_repair_title, "field 'relateDeltailsRepairTitle'", RelativeLayout.class);
    target.textDetalisRepairRescueAddress = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_rescue_address, "field 'textDetalisRepairRescueAddress'", TextView.class);
    target.textDetalisRepairRescueContent = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_rescue_content, "field 'textDetalisRepairRescueContent'", TextView.class);
    target.textDetalisRepairRescueDate = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_rescue_date, "field 'textDetalisRepairRescueDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls the field before clearing the views, so the already-cleared check works for
    // any repeated call.
    DetailsRescueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDetalisRepairRescueName = null;
    target.textDetalisRepairRescueMoney = null;
    target.relateDeltailsRepairTitle = null;
    target.textDetalisRepairRescueAddress = null;
    target.textDetalisRepairRescueContent = null;
    target.textDetalisRepairRescueDate = null;
  }
}
