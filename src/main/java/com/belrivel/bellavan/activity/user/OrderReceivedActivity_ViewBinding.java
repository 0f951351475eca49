/*
 * Attaches the views of the accepted-order layout to the fields of an OrderReceivedActivity, and
 * detaches them again. The constructor resolves each id under a source view and casts it to the
 * field's declared type. unbind nulls the same fields. A binding can be unbound once, after which
 * it cannot be used again.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class OrderReceivedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  private OrderReceivedActivity target;

  /**
   * Looks up the ids from the window's decor view, which holds the content set by setContentView,
   * so the layout must already be set.
   */
  @UiThread
  public OrderReceivedActivity_ViewBinding(OrderReceivedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another class, makes the lookup throw an IllegalStateException
   * whose message names the field, e.g. field 'tvPhone'. Fields bound before the failing one stay
   * assigned.
   */
  @UiThread
  public OrderReceivedActivity_ViewBinding(OrderReceivedActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.ivStar01 = Utils.findRequiredViewAsType(source, R.id.iv_star_01, "field 'ivStar01'", ImageView.class);
    target.ivStar02 = Utils.findRequiredViewAsType(source, R.id.iv_star_02, "field 'ivStar02'", ImageView.class);
    target.ivStar03 = Utils.findRequiredViewAsType(source, R.id.iv_star_03, "field 'ivStar03'", ImageView.class);
    target.ivStar04 = Utils.findRequiredViewAsType(source, R.id.iv_star_04, "field 'ivStar04'", ImageView.class);
    target.ivStar05 = Utils.findRequiredViewAsType(source, R.id.iv_star_05, "field 'ivStar05'", ImageView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    // Binds the list as a plain RecyclerView, matching the field type declared in the activity.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.iv03 =  Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'",ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFavorableRate = Utils.findRequiredViewAsType(source, R.id.tv_favorable_rate, "field 'tvFavorableRate'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    target.bt02 = Utils.findRequiredViewAsType(source, R.id.bt_02, "field 'bt02'", Button.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
  }

  /**
   * Reads and clears the target before releasing the views, so a second call throws instead of
   * nulling the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderReceivedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases exactly the fields set in the constructor, so the activity keeps no references to
    // the old view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tv01 = null;
    target.ivStar01 = null;
    target.ivStar02 = null;
    target.ivStar03 = null;
    target.ivStar04 = null;
    target.ivStar05 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.recycle = null;
    target.iv03 = null;
    target.tvPhone = null;
    target.tvFavorableRate = null;
    target.tvDistance = null;
    target.tvOrderTime = null;
    target.tvArrivalTime = null;
    target.bt01 = null;
    target.bt02 = null;
    target.ll01 = null;
  }
}
