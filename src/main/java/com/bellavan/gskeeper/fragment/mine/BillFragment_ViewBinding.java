/*
 * Looks up BillFragment's eight bound views by id under the given root and writes them into its
 * fields, then nulls all of them on unbind. Each lookup goes through findRequiredViewAsType, so a
 * missing id or a view of the wrong class stops construction instead of leaving a null field. The
 * binder holds the fragment only until unbind, which may be called once.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  @UiThread
  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRescuePrice = Utils.findRequiredViewAsType(source, R.id.tv_rescue_price, "field 'tvRescuePrice'", TextView.class);
    target.tvMaintenancePrice = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_price, "field 'tvMaintenancePrice'", TextView.class);
    target.tvRepairPrice = Utils.findRequiredViewAsType(source, R.id.tv_repair_price, "field 'tvRepairPrice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // BillFragment.onCreateView configures the recycler straight after binding, so this view must
    // exist in the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind throws instead of clearing again.
    this.target = null;

    target.ivBack = null;
    target.tvTotalPrice = null;
    target.tvRescuePrice = null;
    target.tvMaintenancePrice = null;
    target.tvRepairPrice = null;
    target.llContent = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
