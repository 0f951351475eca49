/*
 * Attaches the views of an order details layout to the matching fields of an OrderDetailsActivity,
 * and later detaches them. The constructor looks up each view id under a source view and casts it
 * to the field's type. unbind clears the same fields, so the activity no longer holds its views.
 * Construction must happen after the activity's layout is in place, and unbind may run only once
 * per binding.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.util.MRecyclerView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value means unbind has already run.
   */
  private OrderDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity must have called
   * setContentView first, or every required lookup fails.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is absent under
   * source or the view is not of the requested class. The layout must therefore contain every id
   * below. The first missing one stops the binding, and the fields assigned before it stay set.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.ivStar01 = Utils.findRequiredViewAsType(source, R.id.iv_star_01, "field 'ivStar01'", ImageView.class);
    target.ivStar02 = Utils.findRequiredViewAsType(source, R.id.iv_star_02, "field 'ivStar02'", ImageView.class);
    target.ivStar03 = Utils.findRequiredViewAsType(source, R.id.iv_star_03, "field 'ivStar03'", ImageView.class);
    target.ivStar04 = Utils.findRequiredViewAsType(source, R.id.iv_star_04, "field 'ivStar04'", ImageView.class);
    target.ivStar05 = Utils.findRequiredViewAsType(source, R.id.iv_star_05, "field 'ivStar05'", ImageView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", TextView.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv07'", TextView.class);
    target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv08'", TextView.class);
    target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv09'", TextView.class);
    // Both lists are bound as MRecyclerView, so these ids must refer to that view class in the
    // layout, not to a plain RecyclerView.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", MRecyclerView.class);
    target.recycle2 = Utils.findRequiredViewAsType(source, R.id.recycle2, "field 'recycle2'", MRecyclerView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv13'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl02'", RelativeLayout.class);
    target.bt03 = Utils.findRequiredViewAsType(source, R.id.bt_03, "field 'bt03'", Button.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    target.bt02 = Utils.findRequiredViewAsType(source, R.id.bt_02, "field 'bt02'", Button.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.tvBao = Utils.findRequiredViewAsType(source, R.id.tv_bao, "field 'tvBao'", TextView.class);
  }

  /**
   * Copies the target into a local and nulls the field before releasing any views, so a second
   * call finds null and throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, in the same order, so the activity drops its
    // references to the discarded layout's views.
    target.tv01 = null;
    target.tv02 = null;
    target.ivStar01 = null;
    target.ivStar02 = null;
    target.ivStar03 = null;
    target.ivStar04 = null;
    target.ivStar05 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.tv08 = null;
    target.tv09 = null;
    target.recycle = null;
    target.recycle2 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.iv01 = null;
    target.rl01 = null;
    target.iv02 = null;
    target.rl02 = null;
    target.bt03 = null;
    target.bt01 = null;
    target.bt02 = null;
    target.ll01 = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.ll02 = null;
    target.tvBao = null;
  }
}
